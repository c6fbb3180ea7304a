/*
 * Flow that wraps an upstream flow. When collected, it passes the downstream collector through one
 * of three guard collectors, chosen by mode as 0, 1 or any other value, and collects the upstream
 * with that guard. Each collection builds a fresh guard around the collector it was given.
 */
package app.consent;

import app.compose.focus.ChangesGuardFlow;
import app.compose.focus.StateConsentedInitializedGuardFlow;
import app.compose.focus.StateGuard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ModeFlow implements Flow {
    public final int $mode;
    public final Flow $this_unsafeFlow;

    public ModeFlow(Flow flowSource, int n) {
        this.$mode = n;
        this.$this_unsafeFlow = flowSource;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.$mode) {
            case 0: {
                StateGuard stateGuard = new StateGuard(flowCollector);
                Object object = this.$this_unsafeFlow.collect(stateGuard, continuation);
                // Passes the suspension marker through when the upstream collect suspends;
                // otherwise it returns Unit, whatever value collect produced.
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 1: {
                StateConsentedInitializedGuardFlow stateGuard = new StateConsentedInitializedGuardFlow(flowCollector);
                Object object = this.$this_unsafeFlow.collect(stateGuard, continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            default: {
                ChangesGuardFlow stateGuard = new ChangesGuardFlow(flowCollector);
                Object object = this.$this_unsafeFlow.collect(stateGuard, continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
        }
    }
}
