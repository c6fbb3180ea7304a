/*
 * Renders a family of small Compose UI pieces: dialogs, single action buttons, button pairs, a
 * three-row list section and a settings column, each chosen by an integer id given at
 * construction. Every instance carries one Function1 and threads it into click handlers
 * (ClickHandler, LockLambda) that are remembered in the composer and rebuilt only when that
 * Function1 changes. Wrapper ids build new ScreenLambda2 instances with a lower id and the same
 * Function1, remember them with rememberComposableLambda, and pass the result into a container.
 * Ids 2, 4, 9, 12, 15, 17, 19, 21, 23, 25 and 28 each draw one or two leaf ids inside a layout
 * this way. Each startReplaceGroup is closed by its endReplaceGroup before the next child call, so
 * the slot table stays balanced.
 */
package app.handout;

import kotlin.Unit;

import app.cards.ClickHandler;

import app.ui4.OutlinedActionButtonKt;
import app.ui4.ContentLayout;
import ui.FieldRow;
import app.ui4.ActionButtonKt;
import app.ui4.KoinHelper;
import ui.ListSection;
import app.ui4.ScreenContainers;
import app.ui4.SectionComposables;
import app.ui4.DialogScreens;
import app.ui4.TextLayoutUtils;
import app.ui4.TitledDialogs;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.lock.LambdaCallback;
import lock.LockLambda;
import app.lock.LockScreens;

import language.SettingsStrings;
import androidx.compose.material.Colors;
import app.password.ChangePasswordExtras;
import kotlin.jvm.functions.Function3;
import app.card2.ScreenComposables;
import app.ui.dialogs.DialogComposables;
import app.ui.dialogs.SheetComposables;
import app.json.MdocDecoder;
import app.applock.ProvidedValue;
import theme.AdTheme;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import ui.ComposeUpdater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import ui.ComposeColors;

/**
 * A composable body of type (Composer, Int) -> Unit in which one class serves many screens. Both
 * fields are final, so an instance's body is fixed once it is constructed.
 */
public final class ScreenLambda2 implements Function2 {
    /**
     * Branch selector for invoke. Values 0 through 28 each have their own case, and any other
     * value, such as 29 or -1, falls to the default branch, which draws one action button.
     */
    public final int $r8$classId;
    /**
     * The Function1 that every branch uses. Leaf branches wrap it in a remembered click handler,
     * wrapper branches pass the same instance to each ScreenLambda2 they build, and case 0 hands
     * it straight to ConfirmDialog. Nothing here checks it for null.
     */
    public final Function1 action$inlined;

    /**
     * Stores both values without validation. Ids outside 0 to 28 are accepted and take the default
     * branch.
     */
    public ScreenLambda2(int i, Function1 function1) {
        this.$r8$classId = i;
        this.action$inlined = function1;
    }

    /**
     * Casts the first argument to Composer and the second to Number, so arguments of other types
     * throw ClassCastException. Every branch ends by returning Unit.INSTANCE, whether it drew
     * content or skipped.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each id selects one composable body; a skipping composer only jumps to the group end
        switch(this.$r8$classId) {
            // Case 0 remembers no handler of its own; the Function1 goes to ConfirmDialog
            // unchanged, with change flags 0.
            case 0: {
                Composer composer = (Composer)obj;
                // The low two bits of the change flags decide skipping. For flags 6, 6 & 3 is 2,
                // so a skipping composer jumps to the group end. For flags 1, 1 & 3 is 1, so the
                // body runs even while the composer is skipping. When the composer is not
                // skipping, the body runs for any flags.
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    DialogScreens.ConfirmDialog(this.action$inlined, composer, 0);
                    return Unit.INSTANCE;
                }
                // skipToGroupEnd keeps the children recorded on the previous run, which is why no
                // child call follows it in any branch.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The fixed key marks this replace group, so the remembered handler below is
                    // found at the same slot on each recomposition. The group closes before the
                    // button is composed.
                    composer.startReplaceGroup(-2046544272);
                    Function1 action = this.action$inlined;
                    // composer.changed records the action in the current slot and reports whether
                    // it differs from the value recorded there last time. It runs on every pass,
                    // before rememberedValue reads the next slot, so the slot order stays the same
                    // each time.
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    // The handler is rebuilt when the action differs from the last run or when the
                    // slot is still empty on first composition. Otherwise the stored ClickHandler
                    // is reused, so the button gets the same onClick object across recompositions.
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // ClickHandler gets id 15 plus the action. Each leaf uses its own id with
                        // the same kind of action, for example 17 in case 3 and 18 in case 5.
                        remembered = new ClickHandler(15, action);
                        composer.updateRememberedValue(remembered);
                    }
                    // The slot holds the ClickHandler stored just above, read back as a
                    // no-argument callback.
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    // Unlike most button cases, the content argument comes from
                    // ui.ComposeSlots.rowContent applied to ButtonStyles.styleD rather than from a
                    // ready Function3 field.
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, onClick, ui.ComposeSlots.rowContent(ButtonStyles.styleD), composer, 3072, 3);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A new id 1 instance is built on every run and handed to
                    // rememberComposableLambda under a fixed key. The container then shows the
                    // button from case 1 with the same action.
                    ScreenContainers.ScreenContainer(48, ComposableLambdaKt.rememberComposableLambda(213620947, true, new ScreenLambda2(1, this.action$inlined), composer, 54), null, composer);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Case 3 draws a filled ActionButton whose handler is ClickHandler id 17. Case 4
            // places this leaf in a ScreenContainer.
            case 3: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(283214217);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickHandler(17, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    // ErrorStyles.styleB is cast to Function3 for the content argument; a value of
                    // another type would fail here with ClassCastException.
                    ActionButtonKt.ActionButton(null, false, 0L, onClick, (Function3) ErrorStyles.styleB, composer, 24576, 7);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same shape as case 2, but it wraps case 3 under a different fixed key.
                    ScreenContainers.ScreenContainer(48, ComposableLambdaKt.rememberComposableLambda(2006240047, true, new ScreenLambda2(3, this.action$inlined), composer, 54), null, composer);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Case 5 composes two pieces in order: a titled dialog with body text and an accent
            // color, then a section item whose click goes through a remembered ClickHandler with
            // id 18.
            case 5: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Resolved through stringResource on each run that is not skipped.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821360, composer, 0);
                    composer.startReplaceGroup(-131543135);
                    // The theme Colors are read from the AdTheme.colorsProvider composition local
                    // inside a short replace group. The same group key, -131543135, is used at
                    // every such read in this class.
                    Colors colors = (Colors)composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    // The accent is kept as a long and passed through ComposeColors.boxedColor
                    // before it reaches ShowTitledDialog.
                    long accent = ui.ComposeMaterial.secondary(colors);
                    Modifier modifier = Modifier.Companion;
                    composer.startReplaceGroup(-1253944656);
                    Object firstRemembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // These semantics blocks are remembered with no key. Each is built from an int
                    // alone on first composition and is never replaced afterwards, because only
                    // the empty check guards it.
                    if(firstRemembered == empty) {
                        firstRemembered = new MdocDecoder(7);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function1 firstProps = (Function1)firstRemembered;
                    composer.endReplaceGroup();
                    // Both semantics modifiers start from the bare Modifier.Companion, so each
                    // carries only its own properties block, with mergeDescendants set to false.
                    Modifier firstModifier = SemanticsModifierKt.semantics(modifier, false, firstProps);
                    composer.startReplaceGroup(-1253942544);
                    Object secondRemembered = composer.rememberedValue();
                    if(secondRemembered == empty) {
                        secondRemembered = new MdocDecoder(8);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function1 secondProps = (Function1)secondRemembered;
                    composer.endReplaceGroup();
                    Modifier secondModifier = SemanticsModifierKt.semantics(modifier, false, secondProps);
                    // The modifier built from the second block is passed before the one built from
                    // the first. The body text is a format string whose single argument is another
                    // resolved string.
                    TitledDialogs.ShowTitledDialog(null, title, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821358, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0), ComposeColors.boxedColor(accent),
                            null, secondModifier, firstModifier, null, composer, 0, 145);
                    String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821359, composer, 0);
                    composer.startReplaceGroup(-1253932437);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    // Reuses the empty sentinel fetched above, so all three slot checks in this
                    // case compare against the same object.
                    if(changed || remembered == empty) {
                        remembered = new ClickHandler(18, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    // The section item gets the button text and the remembered onClick. Its
                    // literal arguments are 2 and 0, where case 6 passes 2 and 2.
                    SectionComposables.drawSectionItem(null, 2, 0, buttonText, null, null, onClick, composer, 48, 117);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Case 6 repeats case 5 with other strings, semantics blocks 9 and 10, handler id 19
            // and different group keys. Its body text takes no format argument.
            case 6: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821363, composer, 0);
                    composer.startReplaceGroup(-131543135);
                    Colors colors = (Colors)composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    long accent = ui.ComposeMaterial.secondary(colors);
                    Modifier modifier = Modifier.Companion;
                    composer.startReplaceGroup(1625782166);
                    Object firstRemembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if(firstRemembered == empty) {
                        firstRemembered = new MdocDecoder(9);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function1 firstProps = (Function1)firstRemembered;
                    composer.endReplaceGroup();
                    Modifier firstModifier = SemanticsModifierKt.semantics(modifier, false, firstProps);
                    composer.startReplaceGroup(1625784278);
                    Object secondRemembered = composer.rememberedValue();
                    if(secondRemembered == empty) {
                        secondRemembered = new MdocDecoder(10);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function1 secondProps = (Function1)secondRemembered;
                    composer.endReplaceGroup();
                    Modifier secondModifier = SemanticsModifierKt.semantics(modifier, false, secondProps);
                    TitledDialogs.ShowTitledDialog(null, title, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821361, composer, 0), ComposeColors.boxedColor(accent), null, secondModifier, firstModifier, null, composer, 0, 145);
                    String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821362, composer, 0);
                    composer.startReplaceGroup(1625793105);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == empty) {
                        remembered = new ClickHandler(19, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    SectionComposables.drawSectionItem(null, 2, 2, buttonText, null, null, onClick, composer, 432, 113);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Case 7 is the first half of the pair that case 9 lays out: a filled button with
            // DialogComposables.SaveButtonLambda content and ClickHandler id 22.
            case 7: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(134831813);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickHandler(22, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    ActionButtonKt.ActionButton(null, false, 0L, onClick, (Function3) DialogComposables.SaveButtonLambda, composer, 24576, 7);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Case 8 is the second half for case 9: an outlined button with CancelButtonLambda
            // content and ClickHandler id 23.
            case 8: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(134841437);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickHandler(23, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, onClick, (Function3) DialogComposables.CancelButtonLambda, composer, 3072, 3);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Builds composable lambdas for cases 7 and 8 under distinct fixed keys and
                    // passes them as the two content slots of renderContentLayout. Both wrap the
                    // same action instance.
                    ContentLayout.renderContentLayout(null, ComposableLambdaKt.rememberComposableLambda(1444678499, true, new ScreenLambda2(7, this.action$inlined), composer, 54),
                            ComposableLambdaKt.rememberComposableLambda(-1595506780, true, new ScreenLambda2(8, this.action$inlined), composer, 54), composer, 432);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Cases 10 and 11 form the pair for case 12: a filled button with ConfirmButtonLambda
            // content and handler 24, and an outlined button with RetryButtonLambda content and
            // handler 25.
            case 10: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-124528879);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickHandler(24, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    ActionButtonKt.ActionButton(null, false, 0L, onClick, (Function3) DialogComposables.ConfirmButtonLambda, composer, 24576, 7);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-124519536);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickHandler(25, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, onClick, (Function3) DialogComposables.RetryButtonLambda, composer, 3072, 3);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Lays out cases 10 and 11 the same way case 9 lays out 7 and 8, under its own
                    // pair of keys.
                    ContentLayout.renderContentLayout(null, ComposableLambdaKt.rememberComposableLambda(1131669296, true, new ScreenLambda2(10, this.action$inlined), composer, 54),
                            ComposableLambdaKt.rememberComposableLambda(-954173519, true, new ScreenLambda2(11, this.action$inlined), composer, 54), composer, 432);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Cases 13 and 14 form the pair for case 15, using the SheetComposables back and close
            // contents with ClickHandler ids 26 and 27.
            case 13: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(648129985);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickHandler(26, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    ActionButtonKt.ActionButton(null, false, 0L, onClick, (Function3) SheetComposables.BackButtonLambda, composer, 24576, 7);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(648143810);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickHandler(27, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, onClick, (Function3) SheetComposables.CloseButtonLambda, composer, 3072, 3);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Lays out cases 13 and 14 as the two content slots, both built from the same
                    // action.
                    ContentLayout.renderContentLayout(null, ComposableLambdaKt.rememberComposableLambda(916304674, true, new ScreenLambda2(13, this.action$inlined), composer, 54),
                            ComposableLambdaKt.rememberComposableLambda(431359425, true, new ScreenLambda2(14, this.action$inlined), composer, 54), composer, 432);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Case 16 is the single button that case 17 wraps in a ScreenContainer, using
            // LockScreens.secondaryButton content and ClickHandler id 28.
            case 16: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(163463708);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickHandler(28, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    ActionButtonKt.ActionButton(null, false, 0L, onClick, (Function3) LockScreens.secondaryButton, composer, 24576, 7);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Wraps case 16 the same way cases 2 and 4 wrap their leaves.
                    ScreenContainers.ScreenContainer(48, ComposableLambdaKt.rememberComposableLambda(-1954305415, true, new ScreenLambda2(16, this.action$inlined), composer, 54), null, composer);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Case 18 lays out three FieldRow entries one after another. Each has an icon, a
            // title, body text, a button label and its own remembered LockLambda (ids 4, 5 and 6),
            // all built from the same action.
            case 18: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Painter firstPainter = PainterResources_androidKt.painterResource(2131231074, composer, 0);
                    String firstTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821465, composer, 0);
                    // The body text is a format string whose one argument is the resolved string
                    // 2131820580, the same argument used in case 5 and in the later rows here.
                    String firstText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821463, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
                    String firstButton = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821464, composer, 0);
                    composer.startReplaceGroup(1356569410);
                    Function1 action = this.action$inlined;
                    // Each row has its own replace group and runs composer.changed on the action
                    // again. changed compares against the slot at the current position, so one
                    // check cannot serve all three rows.
                    boolean firstChanged = composer.changed(action);
                    Object firstRemembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if(firstChanged || firstRemembered == empty) {
                        firstRemembered = new LockLambda(4, action);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstClick = (Function0)firstRemembered;
                    composer.endReplaceGroup();
                    // Passes change flags 0, so the row is given no stability information about
                    // its arguments.
                    FieldRow.content(firstPainter, firstTitle, firstText, firstButton, firstClick, composer, 0);
                    Painter secondPainter = PainterResources_androidKt.painterResource(2131231075, composer, 0);
                    String secondTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821468, composer, 0);
                    String secondText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821466, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
                    String secondButton = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821467, composer, 0);
                    composer.startReplaceGroup(1356592354);
                    boolean secondChanged = composer.changed(action);
                    Object secondRemembered = composer.rememberedValue();
                    if(secondChanged || secondRemembered == empty) {
                        secondRemembered = new LockLambda(5, action);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondClick = (Function0)secondRemembered;
                    composer.endReplaceGroup();
                    FieldRow.content(secondPainter, secondTitle, secondText, secondButton, secondClick, composer, 0);
                    Painter thirdPainter = PainterResources_androidKt.painterResource(2131231076, composer, 0);
                    // In the third row the title also takes the shared format argument, not only
                    // the body text.
                    String thirdTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821471, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
                    String thirdText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821469, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
                    String thirdButton = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821470, composer, 0);
                    composer.startReplaceGroup(1356622524);
                    boolean thirdChanged = composer.changed(action);
                    Object thirdRemembered = composer.rememberedValue();
                    if(thirdChanged || thirdRemembered == empty) {
                        thirdRemembered = new LockLambda(6, action);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    Function0 thirdClick = (Function0)thirdRemembered;
                    composer.endReplaceGroup();
                    FieldRow.content(thirdPainter, thirdTitle, thirdText, thirdButton, thirdClick, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The remembered lambda for case 18 is cast to Function2 and given to
                    // ListSection.section as its content.
                    ListSection.section(null, (Function2) ComposableLambdaKt.rememberComposableLambda(2126924489, true, new ScreenLambda2(18, this.action$inlined), composer, 54), composer, 48);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Case 20 emits a layout node by hand with a column policy (top arrangement, start
            // alignment). It fills the node with three ClickableLabel rows, closes it, and then
            // calls KoinHelper.ItemList outside that node.
            case 20: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The compound key hash, composition locals and materialized modifier are read
                    // before startNode, so they describe this position; they are written into the
                    // node once it exists.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    // On first composition the composer is inserting, so a new node is created
                    // from the ComposeUiNode constructor. On later runs the existing node is
                    // reused.
                    if(composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    // The measure policy and the resolved composition locals are pushed into the
                    // node on every run through ComposeUpdater.set with the matching ComposeUiNode
                    // setters.
                    ComposeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    ComposeUpdater.set(localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the value remembered at
                    // this slot differs from the current hash. On a recomposition at an unchanged
                    // position the hash matches and the write is skipped.
                    if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUpdater.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
                    // Each label reads the theme Colors afresh inside its own group. The first
                    // label uses the primary color and the other two use onSurface.
                    composer.startReplaceGroup(-131543135);
                    CompositionLocal colorsKey = AdTheme.colorsProvider;
                    Colors firstColors = (Colors)composer.consume(colorsKey);
                    composer.endReplaceGroup();
                    long firstColor = ui.ComposeMaterial.primary(firstColors);
                    Function2 firstIcon = SettingsStrings.firstItemIcon;
                    String firstLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820669, composer, 0);
                    composer.startReplaceGroup(-1022792914);
                    Object firstRemembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The first label's handler is a ProvidedValue(1) remembered with no key and
                    // without the action, so it stays the same object for the life of the slot.
                    // Only the second and third labels use the action, through LockLambda ids 9
                    // and 10.
                    if(firstRemembered == empty) {
                        firstRemembered = new ProvidedValue(1);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstClick = (Function0)firstRemembered;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, firstColor, firstIcon, firstLabel, firstClick, composer, 199728, 1);
                    composer.startReplaceGroup(-131543135);
                    Colors secondColors = (Colors)composer.consume(colorsKey);
                    composer.endReplaceGroup();
                    long secondColor = ui.ComposeMaterial.onSurface(secondColors);
                    Function2 secondIcon = SettingsStrings.secondItemIcon;
                    String secondLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820670, composer, 0);
                    composer.startReplaceGroup(-1022776487);
                    Function1 action = this.action$inlined;
                    boolean secondChanged = composer.changed(action);
                    Object secondRemembered = composer.rememberedValue();
                    if(secondChanged || secondRemembered == empty) {
                        secondRemembered = new LockLambda(9, action);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondClick = (Function0)secondRemembered;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, secondColor, secondIcon, secondLabel, secondClick, composer, 3072, 3);
                    composer.startReplaceGroup(-131543135);
                    Colors thirdColors = (Colors)composer.consume(colorsKey);
                    composer.endReplaceGroup();
                    long thirdColor = ui.ComposeMaterial.onSurface(thirdColors);
                    Function2 thirdIcon = SettingsStrings.thirdItemIcon;
                    String thirdLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820668, composer, 0);
                    composer.startReplaceGroup(-1022758760);
                    // Checked again for the third label, because changed reads the slot at its own
                    // position inside this new group.
                    boolean thirdChanged = composer.changed(action);
                    Object thirdRemembered = composer.rememberedValue();
                    if(thirdChanged || thirdRemembered == empty) {
                        thirdRemembered = new LockLambda(10, action);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    Function0 thirdClick = (Function0)thirdRemembered;
                    composer.endReplaceGroup();
                    TextLayoutUtils.ClickableLabel(null, false, thirdColor, thirdIcon, thirdLabel, thirdClick, composer, 3072, 3);
                    // endNode pairs with startNode above. Anything composed after it, such as the
                    // ItemList, becomes a sibling of the column rather than a child.
                    composer.endNode();
                    // The list argument is the shared empty Kotlin list on every run.
                    KoinHelper.ItemList(null, EmptyList.INSTANCE, composer, 48);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Case 21 passes renderContentLayout a semantics modifier, SettingsStrings.title and
            // the column of case 20 as its content.
            case 21: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    composer.startReplaceGroup(2097604169);
                    Object remembered = composer.rememberedValue();
                    // LambdaCallback(11) is remembered once with no key and used as the semantics
                    // block for the outer modifier.
                    if(remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new LambdaCallback(11);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 props = (Function1)remembered;
                    composer.endReplaceGroup();
                    // The lambda for case 20 has a fixed integer key, so recompositions of case 21
                    // update the same remembered lambda instead of adding a new slot.
                    ContentLayout.renderContentLayout(SemanticsModifierKt.semantics(modifier, false, props), SettingsStrings.title,
                            ComposableLambdaKt.rememberComposableLambda(-1456402506, true, new ScreenLambda2(20, this.action$inlined), composer, 54), composer, 432);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Case 22 is the outlined button that case 23 places in a ScreenContainer, with
            // SettingsStrings.actionContent and LockLambda id 11.
            case 22: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1208250229);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new LockLambda(11, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, onClick, (Function3) SettingsStrings.actionContent, composer, 3072, 3);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ScreenContainers.ScreenContainer(48, ComposableLambdaKt.rememberComposableLambda(2098715395, true, new ScreenLambda2(22, this.action$inlined), composer, 54), null, composer);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Case 24 is the filled button that case 25 wraps. Its content comes from
            // ui.ComposeSlots.rowContent over ChangePasswordExtras.navigationIcon, and its handler
            // is LockLambda id 23.
            case 24: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1346053344);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new LockLambda(23, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    ActionButtonKt.ActionButton(null, false, 0L, onClick, ui.ComposeSlots.rowContent(ChangePasswordExtras.navigationIcon), composer, 24576, 7);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Wraps case 24 in a ScreenContainer under its own fixed key, as case 23 does
                    // for case 22.
                    ScreenContainers.ScreenContainer(48, ComposableLambdaKt.rememberComposableLambda(-421566533, true, new ScreenLambda2(24, this.action$inlined), composer, 54), null, composer);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Cases 26 and 27 form the pair for case 28, using the card2 dialog's primary and
            // secondary button contents with LockLambda ids 24 and 25.
            case 26: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1250219862);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new LockLambda(24, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    ActionButtonKt.ActionButton(null, false, 0L, onClick, (Function3) app.card2.DialogComposables.primaryDialogButtonContent, composer, 24576, 7);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1250232810);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new LockLambda(25, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, onClick, (Function3) app.card2.DialogComposables.secondaryDialogButtonContent, composer, 3072, 3);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Lays out cases 26 and 27 as the two content slots, both built from the same
                    // action.
                    ContentLayout.renderContentLayout(null, ComposableLambdaKt.rememberComposableLambda(466441601, true, new ScreenLambda2(26, this.action$inlined), composer, 54),
                            ComposableLambdaKt.rememberComposableLambda(911978912, true, new ScreenLambda2(27, this.action$inlined), composer, 54), composer, 432);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Any id not listed above lands here and draws a filled button with
            // primaryScreenButtonContent and LockLambda id 26. No wrapper in this class builds
            // such an id, so this branch is reached only when a caller constructs one directly.
            default: {
                Composer composer = (Composer)obj;
                if((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1031102230);
                    Function1 action = this.action$inlined;
                    boolean changed = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new LockLambda(26, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    ActionButtonKt.ActionButton(null, false, 0L, onClick, (Function3) ScreenComposables.primaryScreenButtonContent, composer, 24576, 7);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
