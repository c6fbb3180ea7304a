/*
 * Holds the state of a suspended DefinitionRepository.syncDefinitions call, including its
 * iterator, path, owner and repositories. When resumed, it calls syncDefinitions again with
 * itself.
 */
package app.definitions;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DefinitionsContinuation extends ContinuationImpl {
    public int state;
    public Iterator iterator;
    public String path;
    public final DefinitionRepository service;
    public DefinitionType owner;
    public DefinitionRepository service2;
    public Object value;

    public DefinitionsContinuation(DefinitionRepository definitionService, ContinuationImpl continuation) {
        super(continuation);
        this.service = definitionService;
    }

    @Override // d8.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered on resumption so the state machine can read it.
        this.value = obj;
        // Setting the sign bit is the Kotlin coroutine flag that marks this call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.service.syncDefinitions(this);
    }
}
