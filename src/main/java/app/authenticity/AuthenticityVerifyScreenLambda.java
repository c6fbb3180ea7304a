/*
 * Assembles a result screen from an AuthenticityVerifyResultContent and a callback by nesting
 * instances of itself and of AuthenticityVerifyPreviewLambda. The default mode puts the image
 * (preview mode 0) and a mode 1 instance into a two-slot layout. Mode 1 puts the text card
 * (preview mode 1) and a mode 0 instance into a content layout. Mode 0 draws the action button,
 * whose click goes through a remembered ConsentLambda built around the callback.
 */
package app.authenticity;

import app.ui4.SelectionLayouts;

import consent.ConsentLambda;

import app.ui4.ActionButtonKt;
import app.ui4.ContentLayout;

public final class AuthenticityVerifyScreenLambda implements kotlin.jvm.functions.Function2 {
    public final AuthenticityVerifyResultContent content;
    public final kotlin.jvm.functions.Function1 callback;
    public final int mode;

    /**
     * Constructor that always sets mode 0, the button branch. It takes the callback first, the
     * reverse of the other constructor's order.
     */
    public AuthenticityVerifyScreenLambda(kotlin.jvm.functions.Function1 function1, AuthenticityVerifyResultContent authenticityVerifyResultContent) {
        this.mode = 0;
        this.callback = function1;
        this.content = authenticityVerifyResultContent;
    }

    /**
     * The mode is taken as given. 0 and 1 have their own cases, and any other value builds the
     * full two-slot screen.
     */
    public AuthenticityVerifyScreenLambda(AuthenticityVerifyResultContent authenticityVerifyResultContent, kotlin.jvm.functions.Function1 function1, int i) {
        this.mode = i;
        this.content = authenticityVerifyResultContent;
        this.callback = function1;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer integerHolder;
        switch (mode) {
            case 0:
                integerHolder = (androidx.compose.runtime.Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !integerHolder.getSkipping()) {
                    integerHolder.startReplaceGroup(1194446645);
                    boolean changed = integerHolder.changed(callback);
                    kotlin.jvm.functions.Function1 function1 = callback;
                    Object rememberedValue = integerHolder.rememberedValue();
                    // The click handler is rebuilt when f(callback) returns true as well as when
                    // the slot holds androidx.compose.runtime.Composer.Companion.getEmpty(), so it always wraps the current callback.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ConsentLambda(7, function1);
                        integerHolder.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                    integerHolder.endReplaceGroup();
                    // The button label is a ScreenContentRenderer variant 1 over the same content,
                    // kept under a fixed key across recompositions.
                    ActionButtonKt.ActionButton(null, false, 0L, onClick, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1432045023, true, new ScreenContentRenderer(1, content), integerHolder, 54), integerHolder, 24576, 7);
                    break;
                } else {
                    integerHolder.skipToGroupEnd();
                    break;
                }
            case 1:
                integerHolder = (androidx.compose.runtime.Composer) object;
                // Unlike mode 0, this branch tests for the skip case first and returns inside the
                // switch. The outcome is the same: it skips only when the low two flag bits equal
                // 2 and the composer is skipping.
                if ((((Number) object2).intValue() & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-257873114, true, new AuthenticityVerifyPreviewLambda(content, 1), integerHolder, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-581881497, true, new AuthenticityVerifyScreenLambda(callback, content), integerHolder, 54), integerHolder, 432);
                }
                return kotlin.Unit.INSTANCE;
            default:
                integerHolder = (androidx.compose.runtime.Composer) object;
                if ((((Number) object2).intValue() & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                    break;
                } else {
                    // Both slot lambdas share this instance's content and callback. A default-mode
                    // instance therefore reaches mode 1, then mode 0, plus both preview branches.
                    SelectionLayouts.TwoSlotLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2143664279, true, new AuthenticityVerifyPreviewLambda(content, 0), integerHolder, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1191832440, true, new AuthenticityVerifyScreenLambda(content, callback, 1), integerHolder, 54), integerHolder, 432, 1);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
