package app.ui4;

/**
 * The remembered click handler that ButtonComposables hands to the material button: it runs the
 * caller's onClick (kind 0 BorderedButton, kind 1 Button).
 */
public final class ButtonClick implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;

    public ButtonClick(int kind, kotlin.jvm.functions.Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
