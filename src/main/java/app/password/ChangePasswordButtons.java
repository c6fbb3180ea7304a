/*
 * Renders the text label inside a button row as one Function3 whose index picks the string
 * resource to show. Each call casts its three arguments to a RowScope, a Composer and a
 * change-flag number, and null-checks the scope. It then either draws the label through
 * ButtonText.show or lets the composer skip the group. The five static instances are the only ones
 * built here and are shared. ChangePasswordComposables and ChangePasswordExtras wrap indices 0, 1
 * and 2 in composable lambdas.
 */
package app.password;

import kotlin.Unit;
import ui.ButtonText;
import androidx.compose.foundation.layout.RowScope;

/**
 * The index picks one label string. The receiver name passed to kotlin.jvm.internal.Intrinsics.f marks primary or secondary,
 * and indices 0 to 4 follow declaration order.
 */
public final class ChangePasswordButtons implements kotlin.jvm.functions.Function3 {
    /**
     * Each instance holds nothing but its index, so one shared object serves every button that
     * shows the same label.
     */
    public static final ChangePasswordButtons primaryLabelButton = new ChangePasswordButtons(0);
    public static final ChangePasswordButtons secondaryLabelButton = new ChangePasswordButtons(1);
    public static final ChangePasswordButtons primaryIconButton = new ChangePasswordButtons(2);
    public static final ChangePasswordButtons primaryRetryButton = new ChangePasswordButtons(3);
    public static final ChangePasswordButtons secondaryRetryButton = new ChangePasswordButtons(4);
    public final int index;

    public ChangePasswordButtons(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        // Only 0 to 3 have their own branch. Index 4 and any other value, such as 7, reach the
        // default branch and show the last label.
        switch (this.index) {
            case 0:
                RowScope buttonScope = (RowScope) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = ((Number) changed).intValue();
                // The scope is passed to kotlin.jvm.internal.Intrinsics.f on every call, before the skip test.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                // The label is drawn unless two things both hold: the flags masked with 17 equal
                // 16, and the composer reports it may skip. For changed = 16 on a skipping
                // composer, 16 & 17 = 16, so the draw is skipped. For changed = 0 or 17 the masked
                // value is 0 or 17, so the label is drawn whatever the composer says.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820763, composer, 0), composer, 0);
                } else {
                    // Skipping keeps the label emitted on the previous composition instead of
                    // reading the string resource again.
                    composer.skipToGroupEnd();
                }
                // The result is always Unit, because the Function3 invoke contract needs an Object
                // return.
                return kotlin.Unit.INSTANCE;
            case 1:
                RowScope buttonScope2 = (RowScope) scope;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                int intValue2 = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope2, "$this$ADSecondaryButton");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820764, composer2, 0), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                RowScope buttonScope3 = (RowScope) scope;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObj;
                int intValue3 = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope3, "$this$ADPrimaryButton");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820768, composer3, 0), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                RowScope buttonScope4 = (RowScope) scope;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerObj;
                int intValue4 = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope4, "$this$ADPrimaryButton");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820753, composer4, 0), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                RowScope buttonScope5 = (RowScope) scope;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerObj;
                int intValue5 = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope5, "$this$ADSecondaryButton");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820754, composer5, 0), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
