package app.ui4;

/**
 * Row content of TextLayoutUtils.ClickableLabel's text button: the label text in the given color,
 * then the caller's content (by default the expand icon in the same color).
 */
public final class LabelLambda implements kotlin.jvm.functions.Function3 {
    public final long color;
    public final kotlin.jvm.functions.Function2 content;
    public final String text;

    public LabelLambda(long color, kotlin.jvm.functions.Function2 content, String text) {
        this.color = color;
        this.content = content;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$TextButton");
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Everything but the text and its color takes Text's defaults.
            ui.ComposeText.text(this.text, null, this.color, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, 131066, composer, 0, 0);
            this.content.invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
