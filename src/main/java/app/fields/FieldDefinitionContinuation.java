/*
 * Keeps the state of a suspended FieldMapper.loadImageField call, including the FieldDefinition
 * and FieldMapper held across the pause, and resumes it by calling loadImageField again with
 * itself as the second argument.
 */
package app.fields;

import com.pririvia.mia.sdk.sdk.definitions.FieldDefinition;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FieldDefinitionContinuation extends ContinuationImpl {
    public Object input;
    public FieldDefinition fieldDefinition;
    public FieldMapper stage;
    public int label;
    public final FieldMapper mapper;

    public FieldDefinitionContinuation(FieldMapper fieldMapper, ContinuationImpl completionHandler) {
        super(completionHandler);
        this.mapper = fieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.loadImageField(null, this, null);
    }
}
