/*
 * Offers two static lookups: whether an EditText has a non-zero input type, and the value stored
 * under a semantics key, or null.
 */
package app.ui4;

import android.widget.EditText;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class EditTextHelper {
    public static boolean hasInputType(EditText editText) {
        // Input type 0 is InputType.TYPE_NULL, so only that type gives false.
        return editText.getInputType() != 0;
    }

    public static final Object findEntry(SemanticsConfiguration scope, SemanticsPropertyKey key) {
        Object value = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(scope, key);
        return value == null ? null : value;
    }
}
