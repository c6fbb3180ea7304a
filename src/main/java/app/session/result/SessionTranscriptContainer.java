/*
 * Wraps one required session transcript and compares, hashes and prints by that transcript alone.
 * The class also holds one static CoseConverter, created when the class loads and shared by all
 * instances.
 */
package app.session.result;

import app.cose.CoseConverter;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTranscriptContainer {
    public static final CoseConverter transcriptEncoder = new CoseConverter(4);
    public final SessionTranscript sessionTranscript;

    public SessionTranscriptContainer(SessionTranscript sessionTranscript) {
        // A null transcript makes the Kotlin check throw before the field is set, so
        // sessionTranscript is never null afterwards.
        Intrinsics.checkNotNullParameter(sessionTranscript, "sessionTranscript");
        this.sessionTranscript = sessionTranscript;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionTranscriptContainer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionTranscript, ((SessionTranscriptContainer) obj).sessionTranscript)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from the transcript, which the constructor guarantees is
        // non-null.
        return this.sessionTranscript.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionTranscriptContainer(sessionTranscript=" + this.sessionTranscript + ")";
    }
}
