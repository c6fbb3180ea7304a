package app.ui4;

import android.widget.EditText;
import semantics.SemanticsKey;
import semantics.SemanticsScope;

public abstract class EditTextHelper {
    /**
     * 0 is InputType.TYPE_NULL, so false means the field takes no typed input.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    /**
     * Returns null both when the key is absent and when it maps to null.
     */
    public static final Object findEntry(SemanticsScope scope, SemanticsKey key) {
        Object value = scope.entries.get(key);
        return value == null ? null : value;
    }
}
