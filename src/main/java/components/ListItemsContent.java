package components;

import actions.ActionWrapper;

import app.cards.ClickHandler;

import composable.AuthenticatorInfo2;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import kotlin.Unit;

import painting.DefinitionSource;

import runtime.Composers;
import runtime.EmptySlot;
import runtime.IntegerHolder;

import ui.ContentFrame;
import ui.Images;
import ui.Screens;
import ui.Strings;

/**
 * Mode 0 draws two action cards; any other mode wraps a mode-0 copy inside a frame.
 */
public final class ListItemsContent implements Function2 {
    public final int mode;
    public final Function0 leading;
    public final Function1 trailing;

    /**
     * The third argument becomes the mode, not a flag set.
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
                    IntegerHolder composer = (IntegerHolder) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DefinitionSource firstIcon = Images.painterResource(2131231068, composer, 0);
                        String firstTitle = Strings.formatStringResource(2131821372, new Object[]{Strings.stringResource(2131820580, composer)}, composer);
                        String firstDescription = Strings.formatStringResource(2131821370, new Object[]{Strings.stringResource(2131820580, composer)}, composer);
                        String firstLabel = Strings.stringResource(2131821371, composer);
                        // The two groups use different keys, so each remembered callback keeps its
                        // own slot.
                        composer.startReplaceableGroup(18901919);
                        Function0 leading = this.leading;
                        boolean leadingChanged = composer.changed(leading);
                        Object firstClick = composer.rememberedValue();
                        // The empty marker means nothing has been remembered in the slot yet. The
                        // second group reuses the same marker.
                        EmptySlot empty = Composers.EMPTY;
                        // remembered click callback, rebuilt when the callback changes
                        if (leadingChanged || firstClick == empty) {
                            firstClick = new ActionWrapper(4, leading);
                            composer.updateRememberedValue(firstClick);
                        }
                        Function0 onFirstClick = (Function0) firstClick;
                        composer.end(false);
                        Screens.actionCard(firstIcon, firstTitle, firstDescription, firstLabel, onFirstClick, composer, 0);
                        DefinitionSource secondIcon = Images.painterResource(2131231069, composer, 0);
                        String secondTitle = Strings.stringResource(2131821375, composer);
                        String secondDescription = Strings.formatStringResource(2131821373, new Object[]{Strings.stringResource(2131820580, composer)}, composer);
                        String secondLabel = Strings.stringResource(2131821374, composer);
                        composer.startReplaceableGroup(18924585);
                        Function1 trailing = this.trailing;
                        boolean trailingChanged = composer.changed(trailing);
                        Object secondClick = composer.rememberedValue();
                        // Follows the first card's rule: the value is rebuilt when trailing
                        // changes or the slot is still empty.
                        if (trailingChanged || secondClick == empty) {
                            // ClickHandler adapts the one-argument trailing callback to the
                            // Function0 that actionCard takes.
                            secondClick = new ClickHandler(20, trailing);
                            composer.updateRememberedValue(secondClick);
                        }
                        Function0 onSecondClick = (Function0) secondClick;
                        composer.end(false);
                        Screens.actionCard(secondIcon, secondTitle, secondDescription, secondLabel, onSecondClick, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    IntegerHolder composer = (IntegerHolder) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A new mode-0 instance carries the current leading and trailing callbacks
                        // into the frame.
                        ContentFrame.show(48, AuthenticatorInfo2.composableLambda(-1053662311, new ListItemsContent(this.leading, this.trailing, 0), composer), null, composer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
