/*
 * Saves the suspended state of FieldMapper.buildFieldsFromNameSpaces (resumed value, step label, a
 * working list) and re-enters that method when resumed.
 */
package app.fields;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ArrayListBatchContinuation extends ContinuationImpl {

    public Object result;
    public final FieldMapper mapper;
    public int label;
    public ArrayList list;

    public ArrayListBatchContinuation(FieldMapper fieldMapper, ContinuationImpl completionHandler) {
        super(completionHandler);
        this.mapper = fieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, so the saved label is used again.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.buildFieldsFromNameSpaces(null, null, this);
    }
}
