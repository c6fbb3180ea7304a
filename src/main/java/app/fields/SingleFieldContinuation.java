/*
 * Holds the resumed value, step label and FieldDefinition of a suspended FieldMapper.loadDrawable
 * call, and resumes it by calling loadDrawable with itself as the second argument.
 */
package app.fields;

import com.pririvia.mia.sdk.sdk.definitions.FieldDefinition;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleFieldContinuation extends ContinuationImpl {
    public Object input;
    public FieldDefinition fieldDefinition;
    public int label;
    public final FieldMapper mapper;

    public SingleFieldContinuation(FieldMapper fieldMapper, ContinuationImpl completionHandler) {
        super(completionHandler);
        this.mapper = fieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.loadDrawable(null, this, null);
    }
}
