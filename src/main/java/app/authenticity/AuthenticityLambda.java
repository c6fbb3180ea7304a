package app.authenticity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

/**
 * Button content of the authenticity result screen (AuthenticityVerifyScreenLambda mode 0): kind 1
 * labels the primary button with the content's primary text.
 */
public final class AuthenticityLambda implements Function3 {
    public final int kind;
    public final AuthenticityVerifyResultContent content;

    public AuthenticityLambda(int kind, AuthenticityVerifyResultContent content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (this.kind != 1) {
            throw new IllegalStateException("No lambda of kind " + this.kind);
        }
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.ButtonText.show(null, (String) this.content.primary.invoke(composer, 0), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
