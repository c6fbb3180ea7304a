/*
 * Renders the text inside one of the verify screen's two buttons. VerifyScreenLambda wraps kind 0
 * for its ActionButton and kind 1 for its OutlinedActionButton. On each call the code either
 * skips, or reads the matching label lambda from VerifyInfoContent and passes the string to
 * ButtonText.
 */
package app.authenticity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

/**
 * Three-argument button content: a non-null RowScope, the composer, and change flags. Kind 0
 * labels the primary button and any other kind the secondary one.
 */
public final class ButtonContentLambda implements Function3 {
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
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                // Mask 17 tests bits 0 and 4 of the flags. With flags 16 the result is 16, so the
                // body is skipped if the composer is skipping. With flags 17 or 0 the result is
                // not 16, so the label is composed again.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label lambda receives the composer and flags 0, and must return a String
                    // or the cast throws.
                    ui.ButtonText.show(null, (String) this.content.primary.invoke(composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ADSecondaryButton");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, (String) this.content.secondary.invoke(composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
