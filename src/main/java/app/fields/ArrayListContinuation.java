/*
 * Saves the suspended state of FieldMapper.collectFields (its resumed value, step label and
 * working list) and calls back into it when resumed.
 */
package app.fields;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ArrayListContinuation extends ContinuationImpl {
    public Object result;
    public final FieldMapper mapper;
    public int label;
    public ArrayList list;

    public ArrayListContinuation(FieldMapper fieldMapper, ContinuationImpl completionHandler) {
        super(completionHandler);
        this.mapper = fieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.collectFields(null, null, false, this);
    }
}
