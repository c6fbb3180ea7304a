/*
 * Records a receiver's public COSE key, the session transcript and a validUntil text, and requires
 * all three to be non-null at construction. Equality and hashing cover every field. ValueWriter
 * case 9 writes them as a CBOR map in that same order: the key and the transcript through their
 * codecs, and validUntil as text.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import app.cose.CoseConverter;
import app.session.result.SessionTranscript;
import engagement.security.PublicCoseKey;

public final class PermissionToReuse {

    public static final CoseConverter DESCRIPTOR = new CoseConverter(20);
    public final PublicCoseKey receiverPublicKey;
    public final SessionTranscript sessionTranscript;
    public final String validUntil;

    public PermissionToReuse(PublicCoseKey publicCoseKey, SessionTranscript sessionTranscript, String str) {
        Intrinsics.checkNotNullParameter(publicCoseKey, "receiverPublicKey");
        Intrinsics.checkNotNullParameter(sessionTranscript, "sessionTranscript");
        Intrinsics.checkNotNullParameter(str, "validUntil");
        this.receiverPublicKey = publicCoseKey;
        this.sessionTranscript = sessionTranscript;
        this.validUntil = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionToReuse)) {
            return false;
        }
        PermissionToReuse permissionToReuse = (PermissionToReuse) obj;
        return Intrinsics.areEqual(this.receiverPublicKey, permissionToReuse.receiverPublicKey) && Intrinsics.areEqual(this.sessionTranscript, permissionToReuse.sessionTranscript) && Intrinsics.areEqual(this.validUntil, permissionToReuse.validUntil);
    }

    public final int hashCode() {
        // Equals 961 * keyHash + 31 * transcriptHash + validUntilHash. Example: hashes 1, 2 and 3
        // give 961 + 62 + 3 = 1026.
        return this.validUntil.hashCode() + ((this.sessionTranscript.hashCode() + (this.receiverPublicKey.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PermissionToReuse(receiverPublicKey=");
        sb.append(this.receiverPublicKey);
        sb.append(", sessionTranscript=");
        sb.append(this.sessionTranscript);
        sb.append(", validUntil=");
        return sb.append(this.validUntil).append(")").toString();
    }
}
