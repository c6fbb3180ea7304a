/*
 * Composes the verify screen and its buttons from one VerifyInfoContent and an action callback.
 * Kind 0 shows CameraPermissionDialog. The default kind builds a ContentLayout whose two slots are
 * this class again with kinds 1 and 2. Kind 1 draws a filled ActionButton labelled by
 * ButtonContentLambda kind 0, and kind 2 draws an OutlinedActionButton labelled by
 * ButtonContentLambda kind 1. Both click handlers are ConsentLambda objects built around the same
 * callback and cached in the composer.
 */
package app.authenticity;

import app.common.CameraPermissionNavigation;
import consent.ConsentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui4.ActionButtonKt;
import app.ui4.OutlinedActionButtonKt;
import app.ui4.ContentLayout;

public final class VerifyScreenLambda implements Function2 {
    public final int kind;
    public final VerifyInfoContent content;
    public final Function1 onAction;

    /**
     * The two-argument constructor always gives kind 0, the permission dialog.
     */
    public VerifyScreenLambda(VerifyInfoContent content, Function1 onAction) {
        this.kind = 0;
        this.content = content;
        this.onAction = onAction;
    }

    /**
     * Used for the layout and button kinds; its arguments come in a different order from the other
     * constructor's.
     */
    public VerifyScreenLambda(Function1 onAction, VerifyInfoContent content, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> {
                Composer composer = (Composer) obj;
                // Every kind skips when the two low bits of the flags equal 2 and the composer is
                // skipping, for example flags 2. Flags 0, 1 or 3 run the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CameraPermissionNavigation.CameraPermissionDialog(this.content, this.onAction, composer, 0);
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1753507096);
                    Function1 onAction = this.onAction;
                    // The click handler is rebuilt when onAction differs from the value the
                    // composer last saw, or when the slot is still empty. This means a new
                    // callback never sits behind a stale handler. Otherwise the cached
                    // ConsentLambda is reused.
                    boolean changed = composer.changed(onAction);
                    Object slot = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || slot == empty) {
                        // ConsentLambda kind 5 wraps onAction for the filled button; the outlined
                        // button below uses kind 6.
                        slot = new ConsentLambda(5, onAction);
                        composer.updateRememberedValue(slot);
                    }
                    Function0 onClick = (Function0) slot;
                    composer.endReplaceGroup();
                    // 24576 and 7 are passed through unchanged to ActionButton.
                    ActionButtonKt.ActionButton(null, false, 0L, onClick, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1634384905, true, new ButtonContentLambda(this.content, 0), composer, 54), composer, 24576, 7);
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The outlined button's handler is cached under a separate group key, so the
                    // two cached handlers keep separate slots.
                    composer.startReplaceGroup(-1753494583);
                    Function1 onAction = this.onAction;
                    boolean changed = composer.changed(onAction);
                    Object slot = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || slot == empty) {
                        slot = new ConsentLambda(6, onAction);
                        composer.updateRememberedValue(slot);
                    }
                    Function0 onClick = (Function0) slot;
                    composer.endReplaceGroup();
                    // The label slot is ButtonContentLambda kind 1, which reads the secondary
                    // label lambda.
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, onClick, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-637360331, true, new ButtonContentLambda(this.content, 1), composer, 54), composer, 3072, 3);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerifyInfoContent content = this.content;
                    Function1 onAction = this.onAction;
                    // Both slots are remembered composable lambdas under separate keys: first the
                    // kind 1 filled button, then the kind 2 outlined button, both built on the
                    // same callback and content.
                    ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-40165117, true, new VerifyScreenLambda(onAction, content, 1), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(911666722, true, new VerifyScreenLambda(onAction, content, 2), composer, 54), composer, 432);
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
