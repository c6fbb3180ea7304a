/*
 * Replaces the loading UI state with a copy that takes the analytics key status; a state of any
 * other type fails the cast.
 */
package app.consent

import app.sdk.MiaSdk
import kotlinx.coroutines.flow.update

class ConsentStateUpdater(private val owner: AppStartViewModel) {

    suspend operator fun invoke() {

        owner.uiState.update {
            // Mask 247 keeps every field but appLockSetupState.
            AppStartLoadingUiState.copy(it as AppStartLoadingUiState, false, MiaSdk.getAnalytics().getKeyStatus(), false, null, null, 247)
        }
    }
}
