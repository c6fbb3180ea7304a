package app.ui4;

/**
 * Trailing icon content of ToggleComposables.ToggleSwitch (kind 1): the password field's show/hide
 * button over the remembered visibility flag.
 */
public final class VisibilityToggleLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState visible;
    public final int kind;

    public VisibilityToggleLambda(androidx.compose.runtime.MutableState visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // Skipped while the composer allows it and nothing forced a pass (bits 0-1 read 2).
        if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            PasswordToggle.render(this.visible, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
