/*
 * Stores what a suspended FieldMapper.buildTableRows call keeps across a pause: a map, its keys
 * and values, two iterators marking how far each loop has got, a field definition, a flag and a
 * list.
 */
package app.fields;

import com.pririvia.mia.sdk.sdk.definitions.FieldDefinition;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FieldMapContinuation extends ContinuationImpl {
    public Object input;
    public Map map;
    public Collection collection;
    public List keys;
    public FieldDefinition fieldDefinition;
    public Iterator elementIterator;
    public List list;
    public Iterator mapIterator;
    public Collection values;
    public boolean flag;
    public FieldMapper stage;
    public int label;
    public final FieldMapper mapper;

    public FieldMapContinuation(FieldMapper fieldMapper, ContinuationImpl completionHandler) {
        super(completionHandler);
        this.mapper = fieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // The sign bit on label tells the re-entered call to pick up from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.buildTableRows(null, null, false, this);
    }
}
