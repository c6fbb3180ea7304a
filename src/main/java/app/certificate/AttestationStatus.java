/*
 * Three fixed attestation status values, each its own AttestationResult instance created once when
 * the class is initialized.
 */
package app.certificate;

public final class AttestationStatus extends AttestationResult {

    public static final AttestationStatus notStarted;
    public static final AttestationStatus inProgress;
    public static final AttestationStatus completed;

    static {

        notStarted = new AttestationStatus();
        inProgress = new AttestationStatus();
        completed = new AttestationStatus();
    }
}
