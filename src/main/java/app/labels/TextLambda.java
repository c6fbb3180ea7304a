package app.labels;

import theme.AdTheme;
import theme.AdTypographies;

/** A code's text (DocumentScreenContent's token box, kind 15): drawn in the typography's last style, the one the box replaces. */
public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AdTypographies typography = (AdTypographies) composer.consume(AdTheme.typographyProvider);
            // Defaults for every argument but the text and the style (ui.ComposeText.text's bits 1-3, 7, 9-15).
            ui.ComposeText.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, typography.titleCapsLarge, 0xFE8E, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
