package app.consent

import app.sdk.CoreSdk
import kotlinx.coroutines.flow.update

class ConsentStateUpdater(private val owner: AppStartViewModel) {

    suspend operator fun invoke() {

        // update may rerun this lambda under contention, so getKeyStatus can be called more than
        // once.
        owner.uiState.update {
            it.copy(lockState = CoreSdk.analytics.getKeyStatus())
        }
    }
}
