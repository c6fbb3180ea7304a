package app.ui4;

/**
 * The material button's row content in ButtonComposables (kind 0 Button, kind 1 BorderedButton):
 * composes the caller's content inside the button's RowScope.
 */
public final class ButtonSlot implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2 content;
    public final int kind;

    public ButtonSlot(kotlin.jvm.functions.Function2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) scope, "$this$Button");
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skipped when the composer allows it and nothing forced a pass (bit 4 set, bit 0 clear).
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.content.invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
