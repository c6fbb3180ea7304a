package app.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import state.AppLockState

/**
 * The app lock states of source that mode selects. Mode 0, the one LockedActionRunner uses, keeps
 * LOCKED, so its first value arrives once the lock it has just set is in the state flow.
 */
class DerivedFlow(private val source: Flow<AppLockState>, private val mode: Int) : Flow<AppLockState> {
    override suspend fun collect(collector: FlowCollector<AppLockState>) {
        source.collect { state ->
            if (mode == 0 && state == AppLockState.LOCKED) {
                collector.emit(state)
            }
        }
    }
}
