/*
 * Wraps an upstream Flow in one of two operators, chosen by which constructor built it and
 * recorded in kind. The key constructor turns each Preferences snapshot into one typed value,
 * falling back to a default when the key is missing. The other constructor combines the upstream
 * with a SharedFlow through a three-argument function. Nothing runs until collect is called, and
 * each call starts a fresh collection of the upstream.
 */
package app.push;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowOperator implements Flow {
    // 0: collect upstream through a SuspendSink; 1: combine upstream with the shared flow
    public final int kind;
    public final Flow upstream;
    public final Object operand;
    public final Object value;

    /**
     * Used for the combine mode; operand and value hold the shared flow and the merge function
     * until collect runs.
     */
    public FlowOperator(Flow flow, SharedFlow sharedFlow, Function3 function3) {
        this.kind = 1;
        this.upstream = flow;
        this.operand = sharedFlow;
        this.value = (Lambda) function3;
    }

    /**
     * Used for the key-lookup mode; for example, a snapshot lacking the key emits obj unchanged.
     */
    public FlowOperator(Flow channelFlow, Preferences.Key key, Object obj) {
        this.kind = 0;
        this.upstream = channelFlow;
        this.operand = key;
        this.value = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Each Preferences snapshot is passed on as its value under the key, or the default
                // when the key is not set.
                final Preferences.Key key = (Preferences.Key) this.operand;
                final Object defaultValue = this.value;
                Object collect = this.upstream.collect(new FlowCollector() {
                    @Override
                    public Object emit(Object preferences, Continuation emitContinuation) {
                        Object stored = ((Preferences) preferences).get(key);
                        return flowCollector.emit(stored == null ? defaultValue : stored, emitContinuation);
                    }
                }, continuation);
                // Passes COROUTINE_SUSPENDED up so the caller suspends too; a completed collection
                // reports Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            default:
                Flow[] flowArr = {this.upstream, (SharedFlow) this.operand};
                Function3 function3 = (Function3) (Lambda) this.value;
                // combine waits until both flows have emitted at least once, then calls the
                // function with the latest value of each.
                Object combine = FlowKt.combine(flowArr[0], flowArr[1], function3).collect(flowCollector, continuation);
                if (combine != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    combine = unit;
                }
                return combine;
        }
    }
}
