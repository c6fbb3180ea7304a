package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

/**
 * A text slot of a screen content (a composable provider of a String, as the content classes keep
 * their texts): the string resource {@link #id}, read in composition.
 */
public final class ResourceText implements Function2 {
    public final int id;

    public ResourceText(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return StringResources_androidKt.stringResource(this.id, (Composer) composer, 0);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ResourceText && ((ResourceText) o).id == this.id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
