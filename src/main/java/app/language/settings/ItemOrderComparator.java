/*
 * Orders FieldInfo items by ascending getMaxLength using Kotlin's compareValues, which places null
 * values before non-null ones.
 */
package app.language.settings;

import app.fields.FieldInfo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((FieldInfo) t).getMaxLength(), ((FieldInfo) t2).getMaxLength());
    }
}
