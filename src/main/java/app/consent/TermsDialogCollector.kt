package app.consent

import kotlinx.coroutines.CoroutineScope
import app.compose.focus.FocusEvent
import app.sdk.MiaSdk

class TermsDialogCollector(private val owner: AppStartViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new TermsDialogCollector(owner, null), the continuation being unused. */
    constructor(owner: AppStartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only when the state flow completes or the caller is cancelled.
        MiaSdk.getAnalytics().state.collect(FocusEvent(5, owner))
    }
}
