package app.text;

import androidx.compose.runtime.Composer;
import app.ui4.TextComposables;

/**
 * Restart lambda of TextComposables.TextContent (kind 1, the only one its callers build): composes the
 * label again with the values it resolved, forcing bit 0 of the change flags.
 */
public final class TextContentAction implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final int textAlign;
    public final int changed;
    public final int kind;

    public TextContentAction(String text, androidx.compose.ui.Modifier modifier, long color, int textAlign, int changed, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textAlign = textAlign;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        TextComposables.TextContent(this.textAlign, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, this.modifier, this.text, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
