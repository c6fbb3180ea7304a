package app.common;

import androidx.compose.runtime.Composer;

/**
 * The composable lambda that ListDetailPane hands to AdTheme.ProvideColors: it shows one slot
 * (kind 0 the body, kind 1 the header) under the colors provided around it.
 */
public final class PaneContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 content;
    public final int kind;

    public PaneContent(kotlin.jvm.functions.Function2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.content.invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
