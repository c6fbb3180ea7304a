/*
 * Draws one button label per instance. The kind set at construction selects a string resource,
 * which invoke resolves through the composer and hands to ButtonText.show. The constants are
 * shared singletons that the *Composables holder classes wrap with composableLambdaInstance, so
 * the labels reach the UI through those wrappers. invoke keeps no state besides kind, so one
 * instance can serve any number of calls.
 */
package app.card2;

import ui.ButtonText;

import androidx.compose.foundation.layout.RowScope;


/**
 * Implements Function3 so it can serve as a row-scoped composable body taking the scope, the
 * composer and the flags, in that order.
 */
public final class ButtonContent implements kotlin.jvm.functions.Function3 {
    public static final ButtonContent primaryButton = new ButtonContent(0);
    public static final ButtonContent secondaryButton = new ButtonContent(1);
    public static final ButtonContent primaryButtonAlt = new ButtonContent(2);
    public static final ButtonContent secondaryButtonAlt = new ButtonContent(3);
    public static final ButtonContent primaryButtonWide = new ButtonContent(4);
    public static final ButtonContent secondaryButtonWide = new ButtonContent(5);
    /**
     * Kinds 0 to 6 each have their own case. secondaryButtonOutline (kind 7) and any other value
     * fall to the default branch.
     */
    public static final ButtonContent secondaryButtonCompact = new ButtonContent(6);
    public static final ButtonContent secondaryButtonOutline = new ButtonContent(7);
    /**
     * Fixed at construction and read on every invoke to pick the branch, so two instances with the
     * same kind draw the same label.
     */
    public final int kind;

    public ButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException if the caller passes the arguments in another order
        // or of other types.
        RowScope buttonScope = (RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // Each branch draws nothing, calling only composer.skipToGroupEnd(), when flags & 17 equals 16 and
        // composer.getSkipping() holds.
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                // Each branch rejects a null scope before it reads the flags; the string only
                // names the parameter in the error. Kinds 0, 2, 4 and the default use the
                // primary-button name, and kinds 1, 3, 5 and 6 use the secondary one.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the resource id differs between branches. The first slot always gets
                    // null and the trailing flags are always 0, so ButtonText.show gets the same
                    // call shape from every kind.
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820698, composer, 0), composer, 0);
                }
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADSecondaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820699, composer, 0), composer, 0);
                }
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820706, composer, 0), composer, 0);
                }
                break;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADSecondaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820707, composer, 0), composer, 0);
                }
                break;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820710, composer, 0), composer, 0);
                }
                break;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADSecondaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820711, composer, 0), composer, 0);
                }
                break;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADSecondaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820714, composer, 0), composer, 0);
                }
                break;
            // Example: secondaryButtonOutline has kind 7, which no case lists, so it lands here
            // and shows resource 2131820718.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820718, composer, 0), composer, 0);
                }
                break;
        }
        // Every kind returns kotlin.Unit.INSTANCE after the switch.
        return kotlin.Unit.INSTANCE;
    }
}
