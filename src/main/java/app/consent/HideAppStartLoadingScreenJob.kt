package app.consent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Marks the app start as done, which hides the start loading screen (StartupRouter routes only
 * once appStartDone is set). Launched in the view model scope so leaving the screen does not
 * cancel it.
 */
class HideAppStartLoadingScreenJob(private val owner: AppStartViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new HideAppStartLoadingScreenJob(owner, null), the continuation being unused. */
    constructor(owner: AppStartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        owner.uiState.update {
            // Mask 254 keeps every field but appStartDone, which copy sets to true.
            AppStartLoadingUiState.copy(it as AppStartLoadingUiState, false, null, false, null, null, 254)
        }
    }
}
