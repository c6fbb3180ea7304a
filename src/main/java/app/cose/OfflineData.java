/*
 * Wraps a single OfflineDataDocument as a serializable value with value-based equality, hash and
 * string form. Instances come from OfflineDataSerializer, which passes the constructor a bit mask
 * of the decoded fields.
 */
package app.cose;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class OfflineData {
    public static final OfflineDataCompanion Companion = new OfflineDataCompanion();
    public final OfflineDataDocument document;

    public OfflineData(int i, OfflineDataDocument offlineDataDocument) {
        // Bit 0 of the mask records that document was decoded. Without it
        // throwMissingFieldException throws, so the throw null after it is never reached.
        if (1 == (i & 1)) {
            this.document = offlineDataDocument;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, OfflineDataSerializer.instance.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineData)) {
            return false;
        }
        return Intrinsics.areEqual(this.document, ((OfflineData) obj).document);
    }

    public final int hashCode() {
        return this.document.hashCode();
    }

    public final String toString() {
        return "OfflineData(document=" + this.document + ")";
    }
}
