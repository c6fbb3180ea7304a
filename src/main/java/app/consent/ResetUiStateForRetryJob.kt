package app.consent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import lock.LockState

/**
 * Puts the start state back for a retry: the start is no longer done, the app lock is LOCKED again
 * and the language is unread, while the update check result, the root notice and the certificate
 * flag stay; then OnboardingSetup reads the stored state (terms, language, app lock key) again,
 * so StartupRouter routes anew from app_start_loading.
 */
class ResetUiStateForRetryJob(private val owner: AppStartViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new ResetUiStateForRetryJob(owner, null), the continuation being unused. */
    constructor(owner: AppStartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        owner.uiState.update {
            val state = it as AppStartLoadingUiState
            AppStartLoadingUiState(
                false,
                state.appUpdateHandled,
                state.showRootDetection,
                null,
                false,
                LanguageSelectedState.NotReadFromDataStore,
                LockState.LOCKED,
                state.userCertificateInvalid,
            )
        }
        OnboardingSetup(owner)(scope)
    }
}
