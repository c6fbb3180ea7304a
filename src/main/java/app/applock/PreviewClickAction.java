package app.applock;

/**
 * The click callback that previews hand to their buttons (app/ui3 PreviewLambda: kind 1 on every
 * "Textbutton" label): a preview has nowhere to go, so the click does nothing.
 */
public final class PreviewClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public PreviewClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
