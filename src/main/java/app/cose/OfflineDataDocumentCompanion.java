/*
 * Hands out the shared OfflineDataDocumentSerializer singleton for OfflineDataDocument.
 */
package app.cose;

import kotlinx.serialization.KSerializer;

public final class OfflineDataDocumentCompanion {
    public final KSerializer serializer() {
        return OfflineDataDocumentSerializer.instance;
    }
}
