/*
 * Holds the state of a suspended DefinitionRepository.fetchTimestamp call, including its path and
 * the received result. When resumed, it calls fetchTimestamp again with itself.
 */
package app.definitions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DefinitionRepository service;
    public String path;
    public DefinitionRepository service2;

    public FetchContinuation(DefinitionRepository definitionService, ContinuationImpl continuation) {
        super(continuation);
        this.service = definitionService;
    }

    @Override // d8.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption before fetchTimestamp is re-entered with this
        // continuation and a null path argument.
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchTimestamp(null, this);
    }
}
