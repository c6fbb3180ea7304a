/*
 * Pairs a session transcript with a docType, both required, and compares by both.
 * StructureBuilders case 18 copies these two fields into a SenderAuthenticationData, encodes that
 * with its serializer, and writes the bytes under tag 24 as an embedded CBOR item.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import app.cose.CoseCodec;
import app.session.result.SessionTranscript;

public final class SenderAuthentication {
    public static final CoseCodec serializer = new CoseCodec(21);
    public final SessionTranscript transcript;
    public final String docType;

    /**
     * A null for either argument throws NullPointerException before any field is set.
     */
    public SenderAuthentication(SessionTranscript transcript, String docType) {
        Intrinsics.checkNotNullParameter(transcript, "transcript");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.transcript = transcript;
        this.docType = docType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderAuthentication)) {
            return false;
        }
        SenderAuthentication that = (SenderAuthentication) other;
        SessionTranscript transcript = that.transcript;
        if (!Intrinsics.areEqual(this.transcript, transcript)) {
            return false;
        }
        if (!Intrinsics.areEqual(docType, that.docType)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes as transcript hash * 31 + docType hash; for hashes 2 and 5 the
     * result is 67.
     */
    public final int hashCode() {
        int result = transcript.hashCode() * 31;
        return docType.hashCode() + result;
    }

    public final String toString() {
        return "SenderAuthentication(transcript=" + transcript + ", docType=" + docType + ")";
    }
}
