/*
 * Renders one of three dismiss-style buttons inside a Compose composition, chosen by index: 0 and
 * 1 draw an OutlinedActionButton, and any other value draws an ActionButton. Each branch remembers
 * a Function0 wrapper around dismissHandler in its own replace group. It then passes that wrapper
 * to the button together with a remembered composable lambda built from content.
 * ErrorContentLambda creates index 0 with an ErrorTypeContent's secondary as content.
 */
package app.error2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import app.consent.ConsentCallback;
import app.lock.LockCallback;
import app.ui.compose.ComposableFunction3;
import app.ui4.OutlinedActionButtonKt;
import app.ui4.ActionButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Composable action buttons; index selects the variant
public final class ActionButtonLambda implements Function2 {
    public final int index;
    /**
     * Never called here directly: each branch hands it to a ConsentCallback or LockCallback and
     * remembers that wrapper, so a new handler instance yields a new wrapper.
     */
    public final Function1 dismissHandler;
    /**
     * Composable content of the button; it is passed to ComposableFunction3 with a second argument
     * of 2, 3 or 4 depending on the branch.
     */
    public final Function2 content;

    public ActionButtonLambda(Function1 dismissHandler, Function2 content, int i) {
        this.index = i;
        this.dismissHandler = dismissHandler;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // The body runs unless the low two bits of changed equal 2 and the composer is
                // skipping. For example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps
                // to the group end, while changed 7 gives 3 and always recomposes.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1368281227);
                    Function1 callback = this.dismissHandler;
                    // The wrapper is rebuilt only when f reports a changed handler or G() returns
                    // androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is passed again.
                    boolean callbackChanged = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ConsentCallback(11, callback);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    // Closes the group opened above; each start must stay paired with this end,
                    // and the button call sits after it, outside the group.
                    composer.endReplaceGroup();
                    // The trailing 3072 and 3 are flag arguments passed unchanged; each branch
                    // uses its own rememberComposableLambda key.
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, onDismiss,
                            ComposableLambdaKt.rememberComposableLambda(-296200826, true, new ComposableFunction3(this.content, 2), composer, 54), composer, 3072, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(1066850735);
                    Function1 callback2 = this.dismissHandler;
                    boolean callbackChanged2 = composer2.changed(callback2);
                    Object remembered2 = composer2.rememberedValue();
                    if (callbackChanged2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same pattern as case 0, but the wrapper is a LockCallback with 0, so
                        // dismissHandler is reached through a different callback type.
                        remembered2 = new LockCallback(0, callback2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onDismiss2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, onDismiss2,
                            ComposableLambdaKt.rememberComposableLambda(879443493, true, new ComposableFunction3(this.content, 3), composer2, 54), composer2, 3072, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Any index other than 0 or 1 lands here, including negatives; this is the only branch
            // using ActionButton, which takes an extra 0L argument.
            default:
                Composer composer3 = (Composer) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(1066861565);
                    Function1 callback3 = this.dismissHandler;
                    boolean callbackChanged3 = composer3.changed(callback3);
                    Object remembered3 = composer3.rememberedValue();
                    if (callbackChanged3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered3 = new LockCallback(1, callback3);
                        composer3.updateRememberedValue(remembered3);
                    }
                    Function0 onDismiss3 = (Function0) remembered3;
                    composer3.endReplaceGroup();
                    ActionButtonKt.ActionButton(null, false, 0L, onDismiss3,
                            ComposableLambdaKt.rememberComposableLambda(-1608834245, true, new ComposableFunction3(this.content, 4), composer3, 54), composer3, 24576, 7);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
