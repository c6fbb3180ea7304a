/*
 * Saved state for a suspended AppBehaviourCollector.b call. combination, flow and owner hold
 * values kept across the suspension. Resuming stores the outcome, sets the sign bit of stateFlags
 * and calls collector.b with null and this continuation, returning its result.
 */
package app.behaviour;

import app.flows.AppBehaviourCollector;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateFlags;
    public AppBehaviourFlowCombination combination;
    public AppBehaviourCollector flow;
    public RegistrationsFragment owner;
    /**
     * The collector whose b method is re-entered on every resume, fixed at construction.
     */
    public final AppBehaviourCollector collector;

    public FlowCollectContinuation(AppBehaviourCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.stateFlags |= Integer.MIN_VALUE;
        return collector.b(null, this);
    }
}
