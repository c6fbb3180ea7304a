/*
 * Builds an error screen from an ErrorTypeContent as nested Compose lambdas. Index 2 chooses the
 * layout by whether content.secondary is set. With it, index 2 places index 0 beside an
 * ActionButtonLambda for the secondary button; without it, index 2 shows index 1 alone in a
 * ScreenContainer. Indices 0 and 1 each remember a ConsentCallback around dismissHandler and pass
 * it to an ActionButton whose content comes from TitleHeaderContent.
 */
package app.error2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import app.common.CommonLayout;
import app.consent.ConsentCallback;
import app.ui4.ContentLayout;
import app.ui4.ActionButtonKt;
import app.ui4.ScreenContainers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Composable parts of the error screen; index selects which part is rendered
public final class ErrorContentLambda implements Function2 {
    public final ErrorTypeContent content;
    public final Function1 dismissHandler;
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own case, and every other value goes to
     * the default layout.
     */
    public final int index;

    public ErrorContentLambda(Function1 dismissHandler, ErrorTypeContent errorTypeContent, int i) {
        this.index = i;
        this.dismissHandler = dismissHandler;
        this.content = errorTypeContent;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped; the
     * default branch calls this form, and case 2 calls the other.
     */
    public ErrorContentLambda(ErrorTypeContent errorTypeContent, Function1 dismissHandler, int i) {
        this.index = i;
        this.content = errorTypeContent;
        this.dismissHandler = dismissHandler;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Case 2 builds cases 0 and 1. The default case wraps an ErrorTitleSurface (ContentLambda 3) title and a
        // case-2 instance in CommonLayout, so index 0 and 1 always sit under index 2, which sits
        // under the default.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Skips only when changed has low bits 2 and the composer is skipping; for
                // example, changed 2 while skipping jumps to the group end, and changed 0 always
                // runs.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1368289773);
                    Function1 callback = this.dismissHandler;
                    // A new ConsentCallback is built only when f reports a changed handler or G()
                    // returns androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored one is reused, so onDismiss keeps its
                    // identity across passes.
                    boolean callbackChanged = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Cases 0 and 1 differ only in the first ConsentCallback argument (10
                        // here, 12 in case 1) and the TitleHeaderContent index (1 here, 2 there).
                        remembered = new ConsentCallback(10, callback);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composer.endReplaceGroup();
                    ActionButtonKt.ActionButton(null, false, 0L, onDismiss,
                            ComposableLambdaKt.rememberComposableLambda(-1314346662, true, new TitleHeaderContent(this.content, 1), composer, 54), composer, 24576, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(1190936884);
                    Function1 callback2 = this.dismissHandler;
                    boolean callbackChanged2 = composer2.changed(callback2);
                    Object remembered2 = composer2.rememberedValue();
                    if (callbackChanged2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new ConsentCallback(12, callback2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onDismiss2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    ActionButtonKt.ActionButton(null, false, 0L, onDismiss2,
                            ComposableLambdaKt.rememberComposableLambda(503266430, true, new TitleHeaderContent(this.content, 2), composer2, 54), composer2, 24576, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                Unit unit = kotlin.Unit.INSTANCE;
                // The test is written inverted compared with the other branches but has the same
                // effect: it skips only when the low bits are 2 and the composer is skipping.
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ErrorTypeContent errorTypeContent = this.content;
                    composer3.startReplaceGroup(957563446);
                    Function2 secondary = errorTypeContent.secondary;
                    Function1 onDismiss3 = this.dismissHandler;
                    // shown starts as Unit and becomes null only when secondary is absent; it
                    // carries that outcome past endReplaceGroup, so ScreenContainer is composed
                    // outside the replace group.
                    Unit shown = unit;
                    if (secondary != null) {
                        // With a secondary part, an index-0 instance fills one slot and an index-0
                        // ActionButtonLambda draws secondary in the other; both share
                        // dismissHandler, and 432 is passed unchanged.
                        ContentLayout.renderContentLayout(null,
                                ComposableLambdaKt.rememberComposableLambda(349018580, true, new ErrorContentLambda(onDismiss3, errorTypeContent, 0), composer3, 54),
                                ComposableLambdaKt.rememberComposableLambda(1081194035, true, new ActionButtonLambda(onDismiss3, secondary, 0), composer3, 54), composer3, 432);
                    } else {
                        shown = null;
                    }
                    composer3.endReplaceGroup();
                    // Without a secondary part, only index 1 is shown, wrapped in a
                    // ScreenContainer with 48 as its first argument.
                    if (shown == null) {
                        ScreenContainers.ScreenContainer(48,
                                ComposableLambdaKt.rememberComposableLambda(2060086648, true, new ErrorContentLambda(onDismiss3, errorTypeContent, 1), composer3, 54), null, composer3);
                    }
                }
                // Returns the same Unit instance on every path, including the skip.
                return unit;
            default:
                Composer composer4 = (Composer) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                if ((changed4 & 3) != 2 || !composer4.getSkipping()) {
                    ErrorTypeContent errorTypeContent2 = this.content;
                    // Title and body are handed to CommonLayout as two remembered lambdas with
                    // distinct keys; the body lambda is index 2, built with the swapped-argument
                    // constructor.
                    CommonLayout.render(null,
                            ComposableLambdaKt.rememberComposableLambda(-1788250199, true, new ErrorTitleSurface(errorTypeContent2), composer4, 54),
                            ComposableLambdaKt.rememberComposableLambda(1238047018, true, new ErrorContentLambda(errorTypeContent2, this.dismissHandler, 2), composer4, 54), composer4, 432);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
