/*
 * Sets the analytics lock state to LOCKED, then, if a block was given, waits for a derived view of
 * the analytics state before running it.
 */
package app.consent

import kotlinx.coroutines.CoroutineScope
import app.sdk.MiaSdk
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import state.AppLockState

class LockedActionRunner(private val block: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new LockedActionRunner(block, null), the continuation being unused. */
    constructor(block: (() -> Unit)?, completion: kotlin.coroutines.Continuation<*>?) : this(block)

    override suspend fun invoke(scope: CoroutineScope) {
        MiaSdk.getAnalytics().stateFlow.update { AppLockState.LOCKED }
        block?.let {
            // first() suspends for a single emission and then stops collecting, so the block runs
            // at most once per invoke.
            DerivedFlow(MiaSdk.getAnalytics().state, 0).first()
            block.invoke()
        }
    }
}
