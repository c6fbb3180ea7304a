package app.security.cert;

/**
 * Companion of CsrGenerator, reached through CsrGenerator.Companion.
 */
public final class CsrGeneratorCompanion {
}
