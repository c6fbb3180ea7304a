/*
 * Renders one button label inside a Compose row scope, choosing the label by the id fixed at
 * construction. invoke casts its three arguments to a RowScope, a Composer and a Number of change
 * flags, and null-checks the scope. It then either skips the group or resolves a string resource
 * and hands it to ui.ButtonText.show. Twelve shared instances exist, and ComposeLambdaCache wraps
 * INSTANCE and INSTANCE$1 as composable lambdas. No state passes between calls apart from what the
 * Composer holds.
 */
package app.state3;

import androidx.compose.foundation.layout.RowScope;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Button label lambdas, one per id. */
public final class ButtonContent implements Function3 {

    /**
     * Ids 0 to 10 each have their own branch in invoke; INSTANCE$11, like any id outside 0 to 10,
     * takes the default branch. An instance carries nothing but its id, so every caller can share
     * it.
     */
    public static final ButtonContent INSTANCE = new ButtonContent(0);
    public static final ButtonContent INSTANCE$1 = new ButtonContent(1);
    public static final ButtonContent INSTANCE$2 = new ButtonContent(2);
    public static final ButtonContent INSTANCE$3 = new ButtonContent(3);
    public static final ButtonContent INSTANCE$4 = new ButtonContent(4);
    public static final ButtonContent INSTANCE$5 = new ButtonContent(5);
    public static final ButtonContent INSTANCE$6 = new ButtonContent(6);
    public static final ButtonContent INSTANCE$7 = new ButtonContent(7);
    public static final ButtonContent INSTANCE$8 = new ButtonContent(8);
    public static final ButtonContent INSTANCE$9 = new ButtonContent(9);
    public static final ButtonContent INSTANCE$10 = new ButtonContent(10);
    public static final ButtonContent INSTANCE$11 = new ButtonContent(11);

    /**
     * Read once per invoke to pick the branch; being final, it never changes which label an
     * instance renders.
     */
    public final int id;

    public ButtonContent(int id) {
        this.id = id;
    }

    /**
     * scopeArg must be a androidx.compose.foundation.layout.RowScope and changedArg a Number, or the casts throw. Every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flags are read before the switch, so a null changedArg throws NullPointerException
        // here whatever the id.
        int intValue = ((Number) changedArg).intValue();
        // All twelve branches have the same shape and differ only in the parameter name checked
        // and the string resource shown. Ids 0, 2, 4, 6, 8, 10 and the default check
        // "$this$ADPrimaryButton", and ids 1, 3, 5, 7, 9 check "$this$ADSecondaryButton".
        switch (this.id) {
            case 0:
                // Casting a null scopeArg succeeds, so this call is the first to reject a null
                // scope; it throws, and the quoted name is used only in that error.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
                // Skipping needs bit 16 set and bit 1 clear in the flags, and the composer must
                // report that it may skip. For example 16 & 17 = 16 and 18 & 17 = 16 can skip,
                // while 17 & 17 = 17 and 0 & 17 = 0 always render.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    // skipToGroupEnd keeps what the previous composition emitted for this group
                    // instead of emitting the label again.
                    composer.skipToGroupEnd();
                } else {
                    // stringResource resolves the id through the composer; the text goes in as the
                    // second argument, with null first and flags 0.
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820895, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADSecondaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820896, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821391, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADSecondaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821393, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821392, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADSecondaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821394, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821480, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADSecondaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821481, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821485, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADSecondaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821486, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821491, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            // Reached by id 11 and by any id not matched above, so an instance built with an
            // unknown id still renders this label rather than failing.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821493, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
