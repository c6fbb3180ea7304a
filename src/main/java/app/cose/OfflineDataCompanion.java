/*
 * Hands out the shared OfflineDataSerializer singleton for OfflineData.
 */
package app.cose;

import kotlinx.serialization.KSerializer;

public final class OfflineDataCompanion {
    public final KSerializer serializer() {
        return OfflineDataSerializer.instance;
    }
}
