package app.cards;

/** A documents row's leading picture (DocumentCardsContent): the drawable of the card's type. kind 6 is the one kind callers use. */
public final class ResourceLambda implements kotlin.jvm.functions.Function2 {
    public final int icon;
    public final int kind;

    public ResourceLambda(int icon, int kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DocumentsComposables.TypeIcon(icon, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
