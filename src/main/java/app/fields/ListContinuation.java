/*
 * Records the resumed value, step label and a list for a suspended FieldMapper.fillField call, and
 * re-enters fillField with itself so the call continues where it stopped.
 */
package app.fields;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FieldMapper mapper;
    public List list;

    public ListContinuation(FieldMapper fieldMapper, ContinuationImpl completionHandler) {
        super(completionHandler);
        this.mapper = fieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.fillField(null, null, null, false, this);
    }
}
