/*
 * Saves the given app identifier under the key fido_app_identifier through ScreenLayout, using the
 * store's context.
 */
package app.fido.client

import app.common.ScreenLayout

internal class StoreAppIdentifierJob(
    private val store: RegistrationStore,
    private val appIdentifier: String,
) {
    suspend operator fun invoke() {
        ScreenLayout.writeDataValue(store.context, "fido_app_identifier", appIdentifier)
    }
}
