/*
 * Stateless Compose button labels taking (row scope, composer, flags); each shared instance draws
 * one ButtonText whose string resource is chosen by switching_field. The screen-lambda holders
 * wrap the four static instances once. RETRY_BUTTON and CANCEL_BUTTON are wrapped in
 * SetupScreenLambdas, TIMEOUT_DIALOG in SecondaryScreenLambdas and PROMPT_RETRY in
 * PromptScreenLambdas.
 */
package app.fido.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class FidoButtonLambda implements Function3 {

    public static final FidoButtonLambda TIMEOUT_DIALOG = new FidoButtonLambda(2);
    public static final FidoButtonLambda PROMPT_RETRY = new FidoButtonLambda(3);
    public static final FidoButtonLambda CANCEL_BUTTON = new FidoButtonLambda(1);
    /**
     * Values 0 to 2 have their own case; PROMPT_RETRY's 3, like any other value, takes the default
     * branch.
     */
    public static final FidoButtonLambda RETRY_BUTTON = new FidoButtonLambda(0);
    public final int switching_field;

    public FidoButtonLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        switch (this.switching_field) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer integerHolder = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                // Throws if the row scope is null; the quoted name only appears in that
                // exception's message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                // Renders unless the flags have bit 4 set and bit 0 clear while the composer is
                // skipping. Flags 16 gives 16 & 17 = 16 and may skip; flags 17 gives 17 and always
                // renders.
                if (((intValue & 17) != 16) || !integerHolder.getSkipping()) {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821525, integerHolder, 0), integerHolder, 0);
                } else {
                    // Skipping keeps the previously emitted text in place without resolving the
                    // string again.
                    integerHolder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                RowScope buttonScope2 = (RowScope) obj;
                Composer integerHolder2 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                // Same check as the other cases; only the name in the message differs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope2, "$this$ADSecondaryButton");
                if (((intValue & 17) != 16) || !integerHolder2.getSkipping()) {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821526, integerHolder2, 0), integerHolder2, 0);
                } else {
                    integerHolder2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                RowScope buttonScope3 = (RowScope) obj;
                Composer integerHolder3 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope3, "$this$ADPrimaryButton");
                if (((intValue & 17) != 16) || !integerHolder3.getSkipping()) {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821533, integerHolder3, 0), integerHolder3, 0);
                } else {
                    integerHolder3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                RowScope buttonScope4 = (RowScope) obj;
                Composer integerHolder4 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope4, "$this$ADPrimaryButton");
                if (((intValue & 17) != 16) || !integerHolder4.getSkipping()) {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821541, integerHolder4, 0), integerHolder4, 0);
                } else {
                    integerHolder4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
