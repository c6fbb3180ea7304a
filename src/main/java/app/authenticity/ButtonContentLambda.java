package app.authenticity;

import checks.NullChecks;
import core.UnitValue;
import functions.Lambda3;
import layout.ButtonScope;
import androidx.compose.runtime.Composer;

/**
 * Three-argument button content: a non-null ButtonScope, the composer, and change flags. Kind 0
 * labels the primary button and any other kind the secondary one.
 */
public final class ButtonContentLambda implements Lambda3 {
    public final int kind;
    public final VerifyInfoContent content;

    public ButtonContentLambda(VerifyInfoContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter("$this$ADPrimaryButton", buttonScope);
                // This lambda tests mask 17 against 16 rather than the 3 against 2 used by the
                // two-argument lambdas. Only a match with a skipping composer skips the label.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label text comes from content.primary and must be a String, or the cast
                    // throws.
                    ui.ButtonText.show(null, (String) this.content.primary.invoke(composer, 0), composer, 0);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter("$this$ADSecondaryButton", buttonScope);
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, (String) this.content.secondary.invoke(composer, 0), composer, 0);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
