/*
 * Holds the same transcript and docType as SenderAuthentication, but is the form that gets
 * serialized. StructureBuilders case 19 writes it as an array of the string DeviceAuthentication,
 * the transcript and the docType. Equality and hashing cover both fields.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import app.cose.CoseConverter;
import app.session.result.SessionTranscript;

public final class SenderAuthenticationData {
    public static final CoseConverter serializer = new CoseConverter(21);
    public final SessionTranscript transcript;
    public final String docType;

    /**
     * Both arguments must be non-null. Case 18 builds this object from a SenderAuthentication
     * whose fields already passed the same checks.
     */
    public SenderAuthenticationData(SessionTranscript transcript, String docType) {
        Intrinsics.checkNotNullParameter(transcript, "transcript");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.transcript = transcript;
        this.docType = docType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderAuthenticationData)) {
            return false;
        }
        SenderAuthenticationData that = (SenderAuthenticationData) other;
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
     * For a transcript hash of 3 and a docType hash of 4 this gives 3 * 31 + 4 = 97.
     */
    public final int hashCode() {
        int result = transcript.hashCode() * 31;
        return docType.hashCode() + result;
    }

    public final String toString() {
        return "SenderAuthenticationData(transcript=" + transcript + ", docType=" + docType + ")";
    }
}
