/*
 * Carries the paused state of FieldMapper.fillFieldsFromMap, notably an iterator that keeps the
 * loop position, the source and result lists and a flag, and resumes that method with itself as
 * the last argument.
 */
package app.fields;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class IteratingContinuation extends ContinuationImpl {
    public Object input;
    public List list;
    public Iterator iterator;
    public List elements;
    public boolean flag;
    public FieldMapper stage;
    public int label;
    public final FieldMapper mapper;

    public IteratingContinuation(FieldMapper fieldMapper, ContinuationImpl completionHandler) {
        super(completionHandler);
        this.mapper = fieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.fillFieldsFromMap(null, null, null, false, this);
    }
}
