package content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The label of a button (kind 1: the label text in the button's style); called with the composer and its change flags. */
public final class ButtonContent implements Function2<Object, Object, Object> {
    public final String label;
    public final int kind;

    public ButtonContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            widgets.TextComposables.Text(null, null, null, null, label, 1, null, composer, 0, 79);
        }
        return Unit.INSTANCE;
    }
}
