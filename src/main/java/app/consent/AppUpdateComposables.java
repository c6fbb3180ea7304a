/*
 * Supplies the bodies of two Compose lambdas of the app update screen through one Function3 class
 * switched by a mode number. Mode 0 draws the titled header in a ColumnScope, and any other mode
 * draws the primary button's text in a RowScope. Each body casts its three arguments to the
 * receiver scope, the Composer and the change flags, and rejects a null receiver. It may skip
 * drawing when Compose reports nothing changed. AppUpdateComposableSingletons wraps the two shared
 * instances.
 */
package app.consent;

import androidx.compose.ui.res.StringResources_androidKt;

import app.navigation.MultiLambda;

import ui.ButtonText;

import app.ui4.TitledDialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateComposables implements Function3 {
    public static final AppUpdateComposables titleHeaderContent = new AppUpdateComposables(0);
    public static final AppUpdateComposables primaryButtonContent = new AppUpdateComposables(1);
    /**
     * Chooses the branch in invoke: 0 for the header, every other value for the button.
     */
    public final int $$this$init;

    public AppUpdateComposables(int n) {
        this.$$this$init = n;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.$$this$init) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope headerScope = (androidx.compose.foundation.layout.ColumnScope) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                // Change flags passed in by Compose, boxed as a Number.
                int changed = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerScope, "$this$ADTitlePageHeaderNotification");
                // When (changed & 17) equals 16 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs
                // and nothing is drawn.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = StringResources_androidKt.stringResource(2131820914, composer, 0);
                    // The body text is a formatted resource whose two format arguments are the
                    // same resource string, looked up twice.
                    String arr = StringResources_androidKt.stringResource(2131820913, new Object[]{StringResources_androidKt.stringResource(2131820580, composer, 0), StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
                    androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // Each lambda is created and stored via composer.a0 only when composer.rememberedValue()
                    // returns the androidx.compose.runtime.Composer.Companion.getEmpty() marker. Later passes reuse the stored instance.
                    composer.startReplaceGroup(332134090);
                    Object selfNext = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (selfNext == empty) {
                        // The MultiLambda instances 6 and 7 become the semantics blocks of the two
                        // modifiers built below.
                        selfNext = new MultiLambda(6);
                        composer.updateRememberedValue(selfNext);
                    }
                    Function1 function = (Function1) selfNext;
                    // Each startReplaceGroup must be closed by endReplaceGroup before the next
                    // group starts; the distinct fixed keys keep the two remembered slots apart.
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierCompanion, false, function);
                    composer.startReplaceGroup(332136330);
                    Object selfNext2 = composer.rememberedValue();
                    if (selfNext2 == empty) {
                        selfNext2 = new MultiLambda(7);
                        composer.updateRememberedValue(selfNext2);
                    }
                    Function1 function3 = (Function1) selfNext2;
                    composer.endReplaceGroup();
                    // The modifier built with MultiLambda(7) is passed before modifier2, which
                    // carries MultiLambda(6); the other arguments are null or fixed flags.
                    TitledDialogs.ShowTitledDialog(null, str, arr, null, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierCompanion, false, function3), modifier2, null, composer, 0, 153);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int changed = ((Number) object3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                // Uses the same skip rule as the header branch.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shows one string resource as the button text.
                    ButtonText.show(null, StringResources_androidKt.stringResource(2131820912, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
