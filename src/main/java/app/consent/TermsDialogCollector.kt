package app.consent

import app.compose.focus.FocusEvent
import app.sdk.CoreSdk

class TermsDialogCollector(private val owner: AppStartViewModel) {

    suspend operator fun invoke() {
        // Returns only when the state flow completes or the caller is cancelled.
        CoreSdk.analytics.state.collect(FocusEvent(5, owner))
    }
}
