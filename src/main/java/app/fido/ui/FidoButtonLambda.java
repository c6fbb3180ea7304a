package app.fido.ui;

import app.state2.Unit;
import app.ui4.AdButtons;
import app.ui4.StringResources;
import functions.Function3;
import l8.Intrinsics;
import layout.ButtonScope;
import runtime.IntegerHolder;

/**
 * Four button-label bodies taking (ButtonScope, composer, flags), selected by switching_field.
 * Value 3 and anything outside 0–2 take the default branch.
 */
public final class FidoButtonLambda implements Function3 {

    public static final FidoButtonLambda TIMEOUT_DIALOG = new FidoButtonLambda(2);
    public static final FidoButtonLambda PROMPT_RETRY = new FidoButtonLambda(3);
    public static final FidoButtonLambda CANCEL_BUTTON = new FidoButtonLambda(1);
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
                ButtonScope buttonScope = (ButtonScope) obj;
                IntegerHolder integerHolder = (IntegerHolder) obj2;
                intValue = ((Number) obj3).intValue();
                // Rejects a null scope. The string only names the receiver in the error message:
                // case 1 says Secondary, the others say Primary.
                Intrinsics.checkNotNullParameter("$this$ADPrimaryButton", buttonScope);
                // This three-argument form tests (flags & 17) != 16, not the & 3 test used by the
                // two-argument bodies. It renders unless that bit pattern holds and the composer
                // may skip.
                if (((intValue & 17) != 16) || !integerHolder.isSkipping()) {
                    AdButtons.AdButton(null, StringResources.getString(2131821525, integerHolder), integerHolder, 0);
                } else {
                    integerHolder.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                IntegerHolder integerHolder2 = (IntegerHolder) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$ADSecondaryButton", buttonScope2);
                if (((intValue & 17) != 16) || !integerHolder2.isSkipping()) {
                    AdButtons.AdButton(null, StringResources.getString(2131821526, integerHolder2), integerHolder2, 0);
                } else {
                    integerHolder2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                IntegerHolder integerHolder3 = (IntegerHolder) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$ADPrimaryButton", buttonScope3);
                if (((intValue & 17) != 16) || !integerHolder3.isSkipping()) {
                    AdButtons.AdButton(null, StringResources.getString(2131821533, integerHolder3), integerHolder3, 0);
                } else {
                    integerHolder3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                IntegerHolder integerHolder4 = (IntegerHolder) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$ADPrimaryButton", buttonScope4);
                if (((intValue & 17) != 16) || !integerHolder4.isSkipping()) {
                    AdButtons.AdButton(null, StringResources.getString(2131821541, integerHolder4), integerHolder4, 0);
                } else {
                    integerHolder4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
