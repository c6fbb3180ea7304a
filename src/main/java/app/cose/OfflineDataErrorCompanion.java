/*
 * Hands out the shared OfflineDataErrorSerializer singleton for OfflineDataError.
 */
package app.cose;

import kotlinx.serialization.KSerializer;

public final class OfflineDataErrorCompanion {
    public final KSerializer serializer() {
        return OfflineDataErrorSerializer.instance;
    }
}
