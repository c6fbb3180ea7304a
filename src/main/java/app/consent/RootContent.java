/*
 * Supplies the bodies of a family of composable content lambdas, one per caseIndex, that together
 * build several screens out of containers, button rows, headers and cards. Container cases such as
 * 1, 6, 12 and 19 build their children as new RootContent instances with a lower caseIndex and the
 * same callback, passed through rememberComposableLambda, so one callback flows from the outermost
 * case down to every leaf. Leaf cases either wrap the callback in a remembered ActionHandler or
 * ClickHandler for a button or card, or pass the callback straight to a scanner or prompt. Every
 * branch first checks whether the composer lets it skip, and every path returns Unit.INSTANCE.
 */
package app.consent;

import canvas.CanvasDefaults;

import app.ui4.ModifierStyles;
import app.ui4.ScreenContainers;
import app.ui4.HeaderContainers;
import app.ui4.ButtonRows;
import app.ui4.SelectionCards;
import app.ui4.PromptScreens;
import app.ui4.EntryRows;
import app.ui4.PrimaryButtons;
import app.ui4.OptionCards;
import app.ui4.SecondaryButtons;
import app.ui4.ColumnContainers;

import app.common.BarcodeScannerHost;
import app.common.MessageLayouts;

import app.navigation.Destination;

import app.authenticity.DocumentMenuItems;
import app.authenticity.ListMenuItems;

import app.state3.ComposeLambdaCache;
import app.state3.BorderColors;
import app.state3.DividerColors;

import app.cards.DialogEntries;
import app.cards.ListEntries;
import app.cards.ClickHandler;

import androidx.compose.ui.Modifier;
import ui.screens.ComposableSingletonsA;
import ui.screens.ComposableSingletonsB;

import theme.AdTheme;
import theme.TypeScale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;


import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;

/**
 * Composable content lambdas; {@code caseIndex} selects which content is emitted.
 * Each case skips its body when the composer reports that nothing changed.
 */
public final class RootContent implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own content; any other value,
     * including negatives, falls through to the default prompt content. Container cases name their
     * children by fixed indices, so renumbering a case means updating every new RootContent call
     * that targets it.
     */
    public final int caseIndex;
    /**
     * Callback shared by this instance and every child it creates. Handlers built from it are
     * re-created only when the composer sees a different callback. Cases 7, 8 and the default use
     * it directly.
     */
    public final Function1 callback;

    /**
     * Plain field assignment with no validation. An out-of-range caseIndex is accepted and later
     * handled by the default branch, and the callback is stored exactly as passed.
     */
    public RootContent(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * Called with the Composer as the first argument and the changed flags boxed as a Number as
     * the second. Any other argument types fail the casts with ClassCastException.
     */
    @Override
    public final Object invoke(Object holder0, Object changed0) {
        switch (this.caseIndex) {
            case 0: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                // Skip rule shared by every branch: the body is skipped only when the low two bits
                // of the flags equal 2 and the composer reports it may skip. For example, changed
                // = 6 gives 6 & 3 = 2 and skips if getSkipping() is true, while changed = 7 gives
                // 3 and always runs the body.
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    // skipToGroupEnd keeps what this group emitted last time, so none of the body
                    // runs. In case 7 this also means the callback is not invoked.
                    holder.skipToGroupEnd();
                } else {
                    // The replace group brackets the remembered handler so its slot is found at
                    // the same position on each run. startReplaceGroup and endReplaceGroup must
                    // stay paired.
                    holder.startReplaceGroup(1509416602);
                    Function1 localCallback = callback;
                    // changed compares the callback with the value recorded for this slot in the
                    // previous composition and records the current one.
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    // A new ActionHandler is built when the callback changed or the slot still
                    // holds the Empty sentinel, as it does on first composition. Otherwise the
                    // stored handler is reused, so the button receives the same instance across
                    // recompositions.
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ActionHandler(1, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    // The remembered slot is typed Object, so this cast relies on this group only
                    // ever storing the handler created just above.
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    // Primary button whose click runs the remembered handler and whose content is
                    // a shared singleton lambda; the trailing integers are fixed arguments passed
                    // through unchanged.
                    PrimaryButtons.PrimaryButton(null, false, 0L, onAction, AppUpdateComposableSingletons.primaryButtonLambda, holder, 24576, 7);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Container branch: wraps a RootContent with caseIndex 0 and the same callback
                    // in a remembered composable lambda under its own key. The wrapper object is
                    // kept across recompositions and refreshed with the new child instance, so
                    // ScreenContainer is handed the same lambda each time.
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(642907893, true, new RootContent(0, callback), holder, 54), null, holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(73708441);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ActionHandler(2, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    // Same remember pattern as case 0, but with ActionHandler 2 and a secondary
                    // button. Case 3 wraps it the way case 1 wraps case 0.
                    SecondaryButtons.SecondaryButton(null, false, onAction, DocumentMenuItems.pageItemSix, holder, 3072, 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1716189156, true, new RootContent(2, callback), holder, 54), null, holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(-630069866);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ActionHandler(3, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    // Left half of the row built by case 6. Handler index 3 differs from case 5's
                    // index 4, so the two buttons run different handlers even though both close
                    // over the same callback.
                    PrimaryButtons.PrimaryButton(null, false, 0L, onAction, ListMenuItems.listItemFour, holder, 24576, 7);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(-630053430);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ActionHandler(4, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    SecondaryButtons.SecondaryButton(null, false, onAction, ListMenuItems.listItemFive, holder, 3072, 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // ButtonRow with case 4 in the first content slot and case 5 in the second.
                    // Each child is remembered under its own key, so neither lambda wrapper is
                    // recreated across recompositions.
                    ButtonRows.ButtonRow(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1662886175, true, new RootContent(4, callback), holder, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2074097058, true, new RootContent(5, callback), holder, 54), holder, 432);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Leaf with no UI. Each time this body is not skipped, the callback receives
                    // Destination.PermissionDenied directly during composition, so every
                    // recomposition that runs the body calls it again.
                    callback.invoke(Destination.PermissionDenied);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Passes the callback itself, not a remembered handler, to the scanner. The
                    // modifier fills the full size with fraction 1.0 and then applies the styled
                    // transform with CanvasDefaults.DEFAULT.
                    BarcodeScannerHost.BarcodeScanner(6, ModifierStyles.styled(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), CanvasDefaults.DEFAULT), callback, holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(648439339);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ActionHandler(17, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    // Cases 9 and 10 are the two halves of the row built by case 11, using
                    // handlers 17 and 18 respectively.
                    PrimaryButtons.PrimaryButton(null, false, 0L, onAction, ComposeLambdaCache.primaryTextLambda, holder, 24576, 7);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(648452618);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ActionHandler(18, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    SecondaryButtons.SecondaryButton(null, false, onAction, ComposeLambdaCache.secondaryTextLambda, holder, 3072, 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Button row of case 9 then case 10. Case 12 nests this row inside a
                    // MessageLayout, so the chain runs from 12 to 11 and then to 9 and 10.
                    ButtonRows.ButtonRow(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1517326436, true, new RootContent(9, callback), holder, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1653353733, true, new RootContent(10, callback), holder, 54), holder, 432);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Fills the MessageLayout with two shared ComposeLambdaCache lambdas and the
                    // case 11 row in the fourth slot; only that slot depends on the callback.
                    MessageLayouts.MessageLayout(null, ComposeLambdaCache.primaryButtonLambda, ComposeLambdaCache.primaryOutlinedLambda, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(538642293, true, new RootContent(11, callback), holder, 54), null, holder, 3504);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(-802764601);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ActionHandler(21, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    // Cases 13 and 15 are the leaves of containers 14 and 16. They differ only in
                    // group key, handler index (21 versus 22) and shared content lambda.
                    PrimaryButtons.PrimaryButton(null, false, 0L, onAction, BorderColors.borderFocusStyle, holder, 24576, 7);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(113828460, true, new RootContent(13, callback), holder, 54), null, holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(453357932);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ActionHandler(22, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    PrimaryButtons.PrimaryButton(null, false, 0L, onAction, DividerColors.dividerStrongStyle, holder, 24576, 7);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-225593310, true, new RootContent(15, callback), holder, 54), null, holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(1434643258);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ActionHandler(27, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    // Body of the header built by case 18, using handler 27.
                    PrimaryButtons.PrimaryButton(null, false, 0L, onAction, DialogEntries.primaryButtonEntry, holder, 24576, 7);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // HeaderContainer gets a fixed header entry and the case 17 button as its
                    // body.
                    HeaderContainers.HeaderContainer(null, DialogEntries.headerEntry, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1389221004, true, new RootContent(17, callback), holder, 54), holder, 432);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(1587960795);
                    // Reads the current TypeScale from the composition local; the replace group
                    // encloses only this read.
                    TypeScale typeScale = (TypeScale) holder.consume(AdTheme.typeScaleProvider);
                    holder.endReplaceGroup();
                    // Provides a copy of the current type scale, built with the fixed arguments
                    // given to copy, to the case 18 subtree only, so content outside it keeps the
                    // original scale. The chain runs 19 to 18 to 17.
                    AdTheme.ProvideTypeScale(TypeScale.copy(typeScale, 0.0f, 0.0f, 0.0f, 0, -1, -1, -1, 4194287), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-790868301, true, new RootContent(18, callback), holder, 54), holder, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(-154083045);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // ClickHandler replaces ActionHandler from here on. Case 20 creates two,
                        // indices 1 and 2, each in its own replace group so each has its own
                        // remembered slot.
                        holder$ = new ClickHandler(1, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    // The four integers are resource ids passed through unchanged; this card's
                    // click runs handler 1.
                    OptionCards.OptionCard(2131230890, 2131820739, 2131820737, 2131820738, onAction, holder, 0);
                    holder.startReplaceGroup(-154068420);
                    // Compared again inside the second group, which keeps its own record of the
                    // callback.
                    boolean changed2 = holder.changed(localCallback);
                    Object holder2$ = holder.rememberedValue();
                    if (changed2 || holder2$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder2$ = new ClickHandler(2, localCallback);
                        holder.updateRememberedValue(holder2$);
                    }
                    Function0 onAction2 = (Function0) holder2$;
                    holder.endReplaceGroup();
                    OptionCards.OptionCard(2131230889, 2131820736, 2131820734, 2131820735, onAction2, holder, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Column container holding the two option cards of case 20.
                    ColumnContainers.ColumnContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-789785050, true, new RootContent(20, callback), holder, 54), null, holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Modifier.Companion is the empty modifier, used as the base that the click
                    // behaviour is added to.
                    Modifier empty = androidx.compose.ui.Modifier.Companion;
                    int properties = 0;
                    holder.startReplaceGroup(-981583348);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ClickHandler(4, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    // Attaches remembered ClickHandler 4 to the empty modifier through
                    // clickableWithRole, with the literal 0 as the second argument. This modifier
                    // is the only part of the row that depends on the callback.
                    Modifier modifier = ui.ComposeModifiers.clickableWithRole(empty, properties, onAction);
                    // Entry row whose four content slots come from fixed ListEntries fields; only
                    // the modifier carries the click behaviour.
                    EntryRows.EntryRow(28080, ListEntries.progressEntry, ListEntries.hintEntry, ListEntries.messageEntry, ListEntries.captionEntry, modifier, holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(2062212686);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ClickHandler(8, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    // Leaf buttons of cases 23 and 25 use handlers 8 and 9 and are wrapped by
                    // containers 24 and 26 respectively.
                    PrimaryButtons.PrimaryButton(null, false, 0L, onAction, ComposableSingletonsA.SPEC_BUTTON, holder, 24576, 7);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1894922513, true, new RootContent(23, callback), holder, 54), null, holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(1912748517);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ClickHandler(9, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    PrimaryButtons.PrimaryButton(null, false, 0L, onAction, ComposableSingletonsB.SPEC_SECTION_BUTTON, holder, 24576, 7);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1603919345, true, new RootContent(25, callback), holder, 54), null, holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // The icon and three strings for the first card are looked up from resource
                    // ids on every run of this body, outside the remember groups, so only the
                    // click handlers are cached.
                    Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230922, holder, 0);
                    String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820928, holder, 0);
                    String string2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820926, holder, 0);
                    String string3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820927, holder, 0);
                    holder.startReplaceGroup(-1163740056);
                    Function1 localCallback = callback;
                    boolean changed1 = holder.changed(localCallback);
                    Object holder$ = holder.rememberedValue();
                    if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder$ = new ClickHandler(11, localCallback);
                        holder.updateRememberedValue(holder$);
                    }
                    Function0 onAction = (Function0) holder$;
                    holder.endReplaceGroup();
                    // First selection card, labelled with the literal "OfficeSelection" and wired
                    // to handler 11; the last integer is a fixed argument passed through.
                    SelectionCards.SelectionCard(icon, string, string2, string3, "OfficeSelection", onAction, holder, 24576);
                    Painter icon2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230923, holder, 0);
                    String string4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820931, holder, 0);
                    String string5 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820929, holder, 0);
                    String string6 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820930, holder, 0);
                    // The second card repeats the pattern with its own resources, its own replace
                    // group and handler 12.
                    holder.startReplaceGroup(-1163719608);
                    boolean changed2 = holder.changed(localCallback);
                    Object holder2$ = holder.rememberedValue();
                    if (changed2 || holder2$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        holder2$ = new ClickHandler(12, localCallback);
                        holder.updateRememberedValue(holder2$);
                    }
                    Function0 onAction2 = (Function0) holder2$;
                    holder.endReplaceGroup();
                    // Labelled "OnlineSelection"; it shares the callback with the first card but
                    // has a separately remembered handler.
                    SelectionCards.SelectionCard(icon2, string4, string5, string6, "OnlineSelection", onAction2, holder, 24576);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Column container for the two selection cards of case 27.
                    ColumnContainers.ColumnContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2086975616, true, new RootContent(27, callback), holder, 54), null, holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Catches caseIndex 29 and any other unlisted value, including negatives.
            default: {
                Composer holder = (Composer) holder0;
                int changed = ((Number) changed0).intValue();
                if ((changed & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Hands the callback straight to the prompt content, with the literal 0 as its
                    // flag argument.
                    PromptScreens.PromptContent(callback, holder, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
