package app.certificate;

/**
 * Outcome of loading the device certificate: a ValidCertificate, a NotAttestedCertificate or one of
 * the AttestationStatus markers.
 */
public abstract class AttestationResult {
}
