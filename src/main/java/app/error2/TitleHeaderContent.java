package app.error2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Parts of the error page drawn from its ErrorTypeContent (their texts are composable providers that return the
 * string): variant 0 the title and body (in the page's ContentSurface), 1 and 2 the primary button's label (with and
 * without a secondary button, ErrorContentLambda 0 and 1). The scope argument (the column or the button row) is not read.
 */
public final class TitleHeaderContent implements Function3 {
    public final ErrorTypeContent content;
    public final int variant;

    public TitleHeaderContent(ErrorTypeContent content, int variant) {
        this.content = content;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (variant == 0) {
            ErrorTexts.TitleAndBody((String) content.title.invoke(composer, 0), (String) content.body.invoke(composer, 0), composer, 0);
        } else {
            ui.ButtonText.show(null, (String) content.primary.invoke(composer, 0), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
