package app.fields;

import d8.c_2;

import java.util.ArrayList;

public final class ArrayListBatchContinuation extends c_2 {

    public Object result;
    public final FieldMapper mapper;
    public int label;
    public ArrayList list;

    public ArrayListBatchContinuation(FieldMapper fieldMapper, c_2 completionHandler) {
        super(completionHandler);
        this.mapper = fieldMapper;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sign bit marks a resume; buildFieldsFromNameSpaces is re-entered with null arguments and
        // this object as its only state.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.buildFieldsFromNameSpaces(null, null, this);
    }
}
