/*
 * Supplies the text of the app lock dialog buttons through one Function3 whose index picks the
 * label. Each call receives the button's RowScope, the Composer and the change flags. It either
 * skips when Compose allows or shows the label through ButtonText.show, and always returns Unit.
 * The shared instances are wrapped as composable lambdas by holder classes, for example
 * confirmButton in LockComposables and cancelButton in LockScreens.
 */
package app.lock;

import li.llv.eidli.R;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import ui.ButtonText;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 is the enable label, 1 is cancel, 2 is continue, and any
     * other value gives the secondary cancel label.
     */
    public final int index;
    public static final ButtonContent confirmButton = new ButtonContent(0);
    public static final ButtonContent cancelButton = new ButtonContent(1);
    public static final ButtonContent continueButton = new ButtonContent(2);
    /**
     * Index 3 and every higher value use the default branch.
     */
    public static final ButtonContent secondaryButton = new ButtonContent(3);

    public ButtonContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer integerHolder = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // A null RowScope throws here; the quoted name is the receiver label reported in
                // that message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                // Skips only when the flag bits under mask 17 equal 16 and the composer may skip.
                // Flags 16 gives 16 and can skip, while flags 17 gives 17 and recomposes. A skip
                // keeps the previously composed label.
                if ((flags & 17) == 16 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    // The label is resolved through the Composer each time it is composed, so a
                    // locale change shows up on recomposition.
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.applock_enable_button, integerHolder, 0), integerHolder, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                RowScope buttonScope2 = (RowScope) obj;
                Composer integerHolder2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope2, "$this$ADPrimaryButton");
                if ((flags2 & 17) == 16 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.applock_cancel_button, integerHolder2, 0), integerHolder2, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                RowScope buttonScope3 = (RowScope) obj;
                Composer integerHolder3 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope3, "$this$ADPrimaryButton");
                if ((flags3 & 17) == 16 && integerHolder3.getSkipping()) {
                    integerHolder3.skipToGroupEnd();
                } else {
                    // Continue label of the turn-on suggestion dialog; the cancel label of that
                    // dialog is in the default branch.
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.applock_suggest_turn_on_continue_button, integerHolder3, 0), integerHolder3, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                RowScope buttonScope4 = (RowScope) obj;
                Composer integerHolder4 = (Composer) obj2;
                int flags4 = ((Number) obj3).intValue();
                // Default branch, reached for index 3 and any unlisted index; its null-check
                // message names the secondary button receiver instead of the primary one.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope4, "$this$ADSecondaryButton");
                if ((flags4 & 17) == 16 && integerHolder4.getSkipping()) {
                    integerHolder4.skipToGroupEnd();
                } else {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.applock_suggest_turn_on_cancel_button, integerHolder4, 0), integerHolder4, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
