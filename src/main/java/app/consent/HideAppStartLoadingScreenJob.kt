package app.consent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Marks the app start as done, which hides the start loading screen (StartupRouter routes only
 * once appStartDone is set), with the app lock key status read anew (ConsentStateUpdater): the
 * lock may have been set up since the start read it. Launched in the view model scope so leaving
 * the screen does not cancel it.
 */
class HideAppStartLoadingScreenJob(private val owner: AppStartViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new HideAppStartLoadingScreenJob(owner, null), the continuation being unused. */
    constructor(owner: AppStartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        ConsentStateUpdater(owner)()
        owner.uiState.update {
            // Mask 254 keeps every field but appStartDone, which copy sets to true.
            AppStartLoadingUiState.copy(it as AppStartLoadingUiState, false, null, false, null, null, 254)
        }
    }
}
