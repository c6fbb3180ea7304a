package applock;

/**
 * Companion of BiometricAuthType; switch tables touch it to make sure the enum is loaded.
 */
public final class BiometricAuthTypeCompanion {
    BiometricAuthTypeCompanion() {
    }
}
