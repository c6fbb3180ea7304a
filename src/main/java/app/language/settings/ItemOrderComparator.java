package app.language.settings;

import app.fields.FieldInfo;

import app.common.D3;

import java.util.Comparator;

/**
 * Orders FieldInfo items by getMaxLength; any other element type fails the cast.
 */
public final class ItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return D3.a(((FieldInfo) t).getMaxLength(), ((FieldInfo) t2).getMaxLength());
    }
}
