package app.consent

import kotlinx.coroutines.CoroutineScope
import app.common.writeDataValue
import kotlinx.coroutines.flow.update

class TermsAcceptanceCheck(private val owner: AppStartViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new TermsAcceptanceCheck(owner, null), the continuation being unused. */
    constructor(owner: AppStartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // The write comes first, so if it throws, uiState is left unchanged.
        owner.context.writeDataValue("IS_TERMS_OF_SERVICE_ACCEPTED", true)
        owner.uiState.update {
            // Mask 239 keeps every field but tosAccepted.
            AppStartLoadingUiState.copy(it as AppStartLoadingUiState, false, null, true, null, null, 239)
        }
    }
}
