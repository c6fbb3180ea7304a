package app.lock;

import layout.ButtonScope;

import kotlin.Unit;
import app.ui4.ButtonLabels;
import app.ui4.ComposeResources;
import composition.IntegerHolder;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label bodies for buttons, selected by index. Indices 0 to 2 are used inside a primary button
 * scope. Every other index is treated as a secondary button.
 */
public final class ButtonContent implements Function3 {
    public final int index;
    /**
     * Shared instances that the holder classes wrap. confirmButton backs
     * LockComposables.primaryButton, and cancelButton backs LockScreens.secondaryButton.
     */
    public static final ButtonContent confirmButton = new ButtonContent(0);
    public static final ButtonContent cancelButton = new ButtonContent(1);
    public static final ButtonContent continueButton = new ButtonContent(2);
    public static final ButtonContent secondaryButton = new ButtonContent(3);

    public ButtonContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                IntegerHolder integerHolder = (IntegerHolder) obj2;
                int flags = ((Number) obj3).intValue();
                // The receiver scope is null-checked before the composer is touched. The name in
                // the message is the one a failure will report.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                // Skips only when bit 4 of the flags is set, bit 0 is clear (flags & 17 equals
                // 16), and the composer permits skipping. Otherwise the label is drawn.
                if ((flags & 17) == 16 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    ButtonLabels.ButtonLabel(null, ComposeResources.stringResource(R.string.applock_enable_button, integerHolder), integerHolder, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                IntegerHolder integerHolder2 = (IntegerHolder) obj2;
                int flags2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope2, "$this$ADPrimaryButton");
                if ((flags2 & 17) == 16 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {
                    ButtonLabels.ButtonLabel(null, ComposeResources.stringResource(R.string.applock_cancel_button, integerHolder2), integerHolder2, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                IntegerHolder integerHolder3 = (IntegerHolder) obj2;
                int flags3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope3, "$this$ADPrimaryButton");
                if ((flags3 & 17) == 16 && integerHolder3.getSkipping()) {
                    integerHolder3.skipToGroupEnd();
                } else {
                    ButtonLabels.ButtonLabel(null, ComposeResources.stringResource(R.string.applock_suggest_turn_on_continue_button, integerHolder3), integerHolder3, 0);
                }
                return kotlin.Unit.INSTANCE;
            // Also reached by any index above 3, so an unknown index shows the suggest-cancel
            // label.
            default:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                IntegerHolder integerHolder4 = (IntegerHolder) obj2;
                int flags4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope4, "$this$ADSecondaryButton");
                if ((flags4 & 17) == 16 && integerHolder4.getSkipping()) {
                    integerHolder4.skipToGroupEnd();
                } else {
                    ButtonLabels.ButtonLabel(null, ComposeResources.stringResource(R.string.applock_suggest_turn_on_cancel_button, integerHolder4), integerHolder4, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
