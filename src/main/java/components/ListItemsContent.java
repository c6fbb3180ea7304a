/*
 * Builds a screen of two action cards, each with an icon, title, description and button label read
 * from resources, inside a ScreenContainer. A non-zero mode is the outer body: it creates a mode-0
 * instance with the same two callbacks and passes it to ScreenContainer as a remembered composable
 * lambda. Mode 0 draws the cards. The first card's click handler wraps the leading callback and
 * the second card's wraps the trailing one, and each handler is remembered across recompositions.
 */
package components;

import actions.ActionWrapper;

import app.cards.ClickHandler;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import app.ui4.ScreenContainers;
import ui.Screens;

public final class ListItemsContent implements Function2 {
    public final int mode;
    public final Function0 leading;
    public final Function1 trailing;

    /**
     * The third argument becomes mode directly: 0 draws the cards and any other value draws the
     * container.
     */
    public ListItemsContent(Function0 leading, Function1 trailing, int flags) {
        this.mode = flags;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // The body is skipped when the low two bits of the changed mask equal 2 and
                    // the composer allows skipping; for example, mask 2 skips while mask 0 or 3
                    // composes.
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Painter firstIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231068, composer, 0);
                        // The title and description each take one format argument, which is
                        // another string resource resolved first.
                        String firstTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821372, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
                        String firstDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821370, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
                        String firstLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821371, composer, 0);
                        // The group key keeps this remembered slot separate from the second card's
                        // slot.
                        composer.startReplaceableGroup(18901919);
                        Function0 leading = this.leading;
                        boolean leadingChanged = composer.changed(leading);
                        Object firstClick = composer.rememberedValue();
                        // Compose's marker for a slot that has never stored a value; the second
                        // card's check reuses it.
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // remembered click callback, rebuilt when the callback changes
                        if (leadingChanged || firstClick == empty) {
                            // A new handler is built only on first composition or when changed()
                            // reports a different leading callback; otherwise the remembered one
                            // is reused, so actionCard receives a stable callback.
                            firstClick = new ActionWrapper(4, leading);
                            composer.updateRememberedValue(firstClick);
                        }
                        Function0 onFirstClick = (Function0) firstClick;
                        composer.endReplaceGroup();
                        Screens.actionCard(firstIcon, firstTitle, firstDescription, firstLabel, onFirstClick, composer, 0);
                        Painter secondIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231069, composer, 0);
                        String secondTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821375, composer, 0);
                        String secondDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821373, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
                        String secondLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821374, composer, 0);
                        composer.startReplaceableGroup(18924585);
                        Function1 trailing = this.trailing;
                        boolean trailingChanged = composer.changed(trailing);
                        Object secondClick = composer.rememberedValue();
                        // Same pattern for the trailing callback, which takes one argument, so it
                        // is wrapped in a ClickHandler that is then cast to a no-argument function
                        // for actionCard.
                        if (trailingChanged || secondClick == empty) {
                            secondClick = new ClickHandler(20, trailing);
                            composer.updateRememberedValue(secondClick);
                        }
                        Function0 onSecondClick = (Function0) secondClick;
                        composer.endReplaceGroup();
                        Screens.actionCard(secondIcon, secondTitle, secondDescription, secondLabel, onSecondClick, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The nested mode-0 instance carries the same leading and trailing
                        // callbacks. rememberComposableLambda keeps one lambda for this key and
                        // updates it with the new instance on each composition.
                        ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1053662311, true, new ListItemsContent(this.leading, this.trailing, 0), composer, 54), null, composer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
