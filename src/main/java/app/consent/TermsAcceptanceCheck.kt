package app.consent

import app.common.writeDataValue
import kotlinx.coroutines.flow.update

class TermsAcceptanceCheck(private val owner: AppStartViewModel) {

    suspend operator fun invoke() {
        // The write comes first, so if it throws, uiState is left unchanged.
        owner.context.writeDataValue("IS_TERMS_OF_SERVICE_ACCEPTED", true)
        owner.uiState.update {
            it.copy(tosAccepted = true)
        }
    }
}
