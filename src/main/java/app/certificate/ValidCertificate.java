/*
 * Attestation result carrying a valid X509 certificate; instances are equal exactly when their
 * certificates are equal, and the hash and string form come from the certificate.
 */
package app.certificate;

import java.security.cert.X509Certificate;
import kotlin.jvm.internal.Intrinsics;

public final class ValidCertificate extends AttestationResult {

    public final X509Certificate certificate;

    public ValidCertificate(X509Certificate certificate) {

        this.certificate = certificate;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof ValidCertificate)) {

            return false;
        }

        ValidCertificate otherCertificate = (ValidCertificate) other;

        boolean match;

        match = Intrinsics.areEqual(certificate, otherCertificate.certificate);

        if (!match) {

            return false;
        }

        return true;
    }

    @Override
    public final String toString() {

        return "ValidCertificate(certificate=" + certificate + ")";
    }

    @Override
    public final int hashCode() {

        // Needs a non-null certificate, although equals tolerates null since Intrinsics.areEqual
        // treats two nulls as equal.
        return certificate.hashCode();
    }
}
