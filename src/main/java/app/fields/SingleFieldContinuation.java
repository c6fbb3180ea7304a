package app.fields;

import com.pririvia.mia.sdk.sdk.definitions.FieldDefinition;

import d8.c_2;

public final class SingleFieldContinuation extends c_2 {
    public Object input;
    public FieldDefinition fieldDefinition;
    public int label;
    public final FieldMapper mapper;

    public SingleFieldContinuation(FieldMapper fieldMapper, c_2 completionHandler) {
        super(completionHandler);
        this.mapper = fieldMapper;
    }

    @Override
    public final Object r(Object input) {
        this.input = input;
        // Sign bit marks a resume; loadDrawable, like loadImageField, takes the continuation
        // second.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.loadDrawable(null, this, null);
    }
}
