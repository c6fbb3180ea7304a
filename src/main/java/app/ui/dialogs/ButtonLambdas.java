/*
 * Supplies the label content for button rows. Each instance is a three-argument function of a
 * RowScope, a Composer and a change mask, and its kind picks one string resource that is rendered
 * through ui.ButtonText.show. The six shared instances, kinds 0 to 5, are built once in the static
 * block, and DialogComposables and SheetComposables wrap every one of them with
 * composableLambdaInstance. Each branch runs the same steps in the same order: check the scope for
 * null, possibly skip, then read the string and show it.
 */
package app.ui.dialogs;

import kotlin.Unit;


import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

// Button label content; the kind selects which label is shown.
public final class ButtonLambdas implements Function3 {

    /**
     * Only kind selects the label. Kinds 0, 2 and 5 pass the $this$ADSecondaryButton name to Intrinsics.f,
     * and kinds 1, 3 and 4 pass $this$ADPrimaryButton. Kind 5 or any higher value lands in
     * default.
     */
    public static final ButtonLambdas SecondaryCancelButton;
    public static final ButtonLambdas PrimaryConfirmButton;
    public static final ButtonLambdas SecondaryDismissButton;
    public static final ButtonLambdas PrimarySaveButton;
    public static final ButtonLambdas PrimaryRetryButton;
    public static final ButtonLambdas SecondaryBackButton;

    /**
     * Set once at construction and never changed. Kinds 0 to 4 have their own cases in invoke, and
     * every other value, negative ones included, runs the default branch.
     */
    public final int kind;

    public ButtonLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments arrive untyped through Function3, so a caller passing anything other than a
     * RowScope, a Composer and a Number fails at these casts, and a null changedArg fails at
     * intValue. Every path that returns gives Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // All branches share one shape and differ only in the receiver name checked and the string
        // resource shown, so a change to the skip test or the show call must be repeated in each
        // of them.
        switch (kind) {
            case 0:
                // Throws when scope is null; the string argument is only the parameter name
                // reported in that error.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADSecondaryButton");
                // The early exit needs bit 4 set and bit 0 clear in changed (16 & 17 == 16, while
                // 17 & 17 != 16), plus composer.getSkipping(). In that case only composer.skipToGroupEnd() runs.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The string is resolved through the composer for the current configuration before
                // it is shown; every branch passes null first and 0 last to show.
                ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820990, composer, 0), composer, 0);
                return kotlin.Unit.INSTANCE;

            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820995, composer, 0), composer, 0);
                return kotlin.Unit.INSTANCE;

            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADSecondaryButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820996, composer, 0), composer, 0);
                return kotlin.Unit.INSTANCE;

            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820989, composer, 0), composer, 0);
                return kotlin.Unit.INSTANCE;

            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821419, composer, 0), composer, 0);
                return kotlin.Unit.INSTANCE;

            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADSecondaryButton");
                // With changed = 0, 0 & 17 gives 0, which is not 16, so getSkipping() is not
                // consulted and the label is read and shown.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821420, composer, 0), composer, 0);
                return kotlin.Unit.INSTANCE;
        }
    }

    static {
        // Runs once when the class is initialised, before any of these fields can be read, so the
        // wrappers in DialogComposables and SheetComposables never see a null instance.
        SecondaryCancelButton = new ButtonLambdas(0);
        PrimaryConfirmButton = new ButtonLambdas(1);
        SecondaryDismissButton = new ButtonLambdas(2);
        PrimarySaveButton = new ButtonLambdas(3);
        PrimaryRetryButton = new ButtonLambdas(4);
        SecondaryBackButton = new ButtonLambdas(5);
    }
}
