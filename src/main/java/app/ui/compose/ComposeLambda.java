/*
 * Renders one of twelve screen layouts, chosen by the kind field: kinds 0 to 10 plus a default
 * branch. The fields first, second and third hold that layout's state objects and callbacks.
 * invoke receives a Composer and a Number of changed flags. It skips its body when the composer
 * allows, and otherwise casts the three fields to the types its branch needs and passes them to a
 * layout composable. Most branches build a top bar and a body, each held stable across
 * recompositions with rememberComposableLambda. Kind 5 emits a column node by hand with a list of
 * menu items, and kind 6 and the default branch each render one text field.
 */
package app.ui.compose;

import app.callbacks.BoundCallback;

import app.consent.RootContent;

import app.authenticity.ScannerContent;
import app.authenticity.AuthenticityVerifyButtonsLambda;

import app.panes.PaneContentLambda;

import androidx.compose.ui.layout.MeasurePolicy;

import app.state3.DetailState;
import app.state3.FormState;
import app.state3.FormContentLambda;

import app.ui4.ContentLayout;
import app.ui4.ToggleComposables;
import app.ui4.TextLayoutUtils;

import app.common.ListDetailPane;
import app.common.PaneRole;
import app.common.ScannerTopBar;

import app.tiles.W_2;

import app.lock.LockContentLambda;
import app.lock.LockUiState;
import app.lock.MenuActionLambda;
import app.lock.LambdaCallback;

import app.language.settings.SettingsUiState;

import androidx.compose.runtime.CompositionLocalMap;

import app.ui3.ThemedContent;

import app.cards.DocumentScreenContent;

import app.password.ChangePasswordUiState;
import app.password.ChangePasswordComposables;
import app.password.KeyboardActionHandler;
import app.password.PasswordSetupUiState;

import app.card2.DeviceRegisterUiState;

import app.fido.ui.RequirementStatus;
import app.fido.ui.PromptInputUiState;
import app.fido.ui.PromptScreenLambdas;
import app.fido.ui.ProgressLambda;
import app.fido.ui.FidoUiState;

/**
 * Implements Function2 so one instance can be passed wherever content taking a Composer and a
 * Number is expected. A single class serves every screen by branching on kind instead of having
 * one class per screen.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke. It is final and set only by a constructor, so an instance
     * renders the same branch on every call.
     */
    public final int kind;
    /**
     * Kind 0 stores the start pane content here and kinds 1 and 5 store a Function1. Kinds 2, 3,
     * 4, 6, 7, 8, 9 and 10 store FormState, DetailState, LockUiState, ChangePasswordUiState (kinds
     * 6 and 7), PasswordSetupUiState, DeviceRegisterUiState and FidoUiState in that order, and the
     * default branch stores PromptInputUiState.
     */
    public final Object first;
    /**
     * Kind 0 stores a Function2, kind 1 a ScannerContent, kind 4 a Modifier and kind 5 a
     * SettingsUiState. Kind 6 and the default branch store the value-change Function1, and kinds
     * 2, 3, 7, 8, 9 and 10 store the onConfirm Function0.
     */
    public final Object second;
    /**
     * Kind 0 stores a Function2 that gets wrapped, kind 4 a String and kind 5 the toggle
     * Function1. Kind 6 and the default branch store the L0.o_2 focus manager, and kinds 1, 2, 3,
     * 7, 8, 9 and 10 store the onBack Function0.
     */
    public final Object third;

    /**
     * Fixes kind at 0, the pane layout. firstContent and secondContent reach
     * ListDetailPane.layoutPanes unchanged, while thirdContent is wrapped before it is passed.
     */
    public ComposeLambda(kotlin.jvm.functions.Function2 firstContent, kotlin.jvm.functions.Function2 secondContent, kotlin.jvm.functions.Function2 thirdContent) {
        kind = 0;
        PaneRole pane = PaneRole.START_PANE;
        this.first = firstContent;
        this.second = secondContent;
        third = thirdContent;
    }

    /**
     * Kind is not checked. Values 0 to 10 pick the matching case, and any other value, negative
     * included, falls to the default prompt-input field. That case expects first as
     * PromptInputUiState, second as kotlin.jvm.functions.Function1 and third as L0.o_2.
     */
    public ComposeLambda(Object firstValue, Object secondValue, Object thirdValue, int kind) {
        // The stored types must match what the chosen branch casts to. A mismatch is not detected
        // here: it fails with ClassCastException only when invoke runs during composition.
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    /**
     * Fixes kind at 5, the menu branch. onAction is shared by the six fixed menu items, settings
     * decides whether the extra toggle item appears, and onToggle is what that item's click calls.
     */
    public ComposeLambda(kotlin.jvm.functions.Function1 onAction, SettingsUiState settings, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function1 callback) {
        kind = 5;
        this.first = onAction;
        this.second = settings;
        third = onToggle;
    }

    /**
     * obj must be the Composer and obj2 a Number holding the changed flags, or the casts at the
     * top of each branch throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case skips its body when the composer reports that nothing changed.
        switch (this.kind) {
            // Pane layout: first and second are passed directly, and third is wrapped so it can be
            // passed as the third pane.
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Worked example: an int of 6 gives 6 & 3 = 2, so the body is bypassed only if
                    // composer.getSkipping() is also true. An int of 7 gives 3, so the body always runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        // skipToGroupEnd keeps what this group emitted last time, so nothing below
                        // runs and no lambdas are rebuilt.
                        composer.skipToGroupEnd();
                    } else {
                        kotlin.jvm.functions.Function2 wrapped = (kotlin.jvm.functions.Function2) third;
                        // rememberComposableLambda keeps one lambda object in this group's slot
                        // across recompositions and updates its block. layoutPanes therefore sees
                        // a stable reference even though a new PaneContentLambda is built on every
                        // pass.
                        kotlin.jvm.functions.Function2 content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1804948125, true, new PaneContentLambda(wrapped, 3), composer, 54);
                        kotlin.jvm.functions.Function2 secondContent = (kotlin.jvm.functions.Function2) this.second;
                        PaneRole pane = PaneRole.END_PANE;
                        // Modifier.Companion is the empty modifier, so this call adds no size,
                        // padding or semantics to the panes.
                        ListDetailPane.layoutPanes(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function2) this.first, secondContent, content, pane, composer, 3072, 0);
                    }
                    // Every case returns kotlin.Unit.INSTANCE, whether or not its body ran.
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // first feeds only the top bar. second and third go together into the
                        // body, so third must be a kotlin.jvm.functions.Function0.
                        kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) this.first;
                        // The top bar is built from first alone, through RootContent variant 8,
                        // and gets nothing from second or third.
                        kotlin.jvm.functions.Function2 topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1112191411, true, new RootContent(8, onResult), composer, 54);
                        ScannerContent scanner = (ScannerContent) this.second;
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) third;
                        // The body pairs the ScannerContent with onBack in RegistrationsController
                        // variant 2, and is itself remembered so ScannerTopBar.Layout gets a
                        // stable lambda.
                        ScannerTopBar.Layout(null, topBar, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1110357045, true, new RegistrationsController(2, scanner, onBack), composer, 54), composer, 3120);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The top bar and the body capture the same FormState. FormContentLambda
                        // variant 0 pairs it with onConfirm and variant 1 with onBack, so the two
                        // slots differ only in the callback and the variant.
                        kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.second;
                        FormState state = (FormState) this.first;
                        kotlin.jvm.functions.Function2 topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2083126877, true, new FormContentLambda(state, onConfirm, 0), composer, 54);
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) third;
                        ContentLayout.renderContentLayout(null, topBar, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1961739140, true, new FormContentLambda(state, onBack, 1), composer, 54), composer, 432);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unlike kind 2, only the top bar sees the DetailState. The body gets
                        // nothing but onBack, through AuthenticityVerifyButtonsLambda variant 10.
                        DetailState state = (DetailState) this.first;
                        kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.second;
                        kotlin.jvm.functions.Function2 topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(585947491, true, new RegistrationsController(4, state, onConfirm), composer, 54);
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) third;
                        ContentLayout.renderContentLayout(null, topBar, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1829493182, true, new AuthenticityVerifyButtonsLambda(10, onBack), composer, 54), composer, 432);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LockUiState state = (LockUiState) this.first;
                        // The top bar depends only on the LockUiState through LockContentLambda
                        // variant 0. No callback from this object reaches it.
                        kotlin.jvm.functions.Function2 topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-781793270, true, new LockContentLambda(state, 0), composer, 54);
                        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                        String text = (String) third;
                        // Uses ThemedContent rather than ContentLayout. second must be a androidx.compose.ui.Modifier
                        // and third a String.
                        ThemedContent.Layout(null, topBar, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(103458248, true, new DocumentScreenContent(1, modifier, text), composer, 54), composer, 432);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds a Column by hand instead of calling Column. The steps are a
                        // semantics modifier on the empty modifier, a column measure policy, a
                        // node that is created or reused, its setters, the child menu items, and
                        // finally endNode.
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        // The replace group gives the remembered semantics lambda a fixed slot
                        // position, so it is found again on each recomposition.
                        composer.startReplaceGroup(-275685251);
                        Object semanticsValue = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // This kotlin.jvm.functions.Function1 captures nothing, so it is created once, when the slot still
                        // holds androidx.compose.runtime.Composer.Companion.getEmpty(), and reused after that.
                        if (semanticsValue == empty) {
                            semanticsValue = new LambdaCallback(15);
                            composer.updateRememberedValue(semanticsValue);
                        }
                        kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsValue;
                        composer.endReplaceGroup();
                        // The false argument is mergeDescendants, so the column does not merge its
                        // children's semantics into its own.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, semantics);
                        // Children are stacked from the top and aligned to the start edge, the
                        // same arrangement a default Column uses.
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // Identifies this call's position in the composition. It is written onto
                        // the node below when the node is new or the stored value differs.
                        int compositeKey = composer.getCompoundKeyHash();
                        // Read before the node is created or reused, so the node gets the
                        // composition locals in effect at this point.
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // Resolves any composed modifiers in columnModifier against this composer,
                        // so the node receives a concrete modifier.
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // The factory is used only when createNode runs, that is when a new node
                        // has to be inserted.
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // The calls from U() down to the final p(true) must stay in this order,
                        // and the setters below run only after the branch on composer.getInserting().
                        composer.startReusableNode();
                        // On first composition a new node is created. On recomposition the
                        // existing node is reused, so the setters that follow update it instead of
                        // building a fresh one.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                        ui.ComposeUpdater.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                        kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key is written only when composer.getInserting() is true or the stored value
                        // differs from compositeKey, so an unchanged key is not rewritten.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            ui.ComposeUpdater.setKeyHash(compositeKey, composer, compositeKey, setKey);
                        }
                        ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                        // stringResource is called through the composer, so each label is resolved
                        // during composition rather than once at construction.
                        String text1 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821515, composer, 0);
                        // Each of the six items repeats this pattern: a Q key, then a cached
                        // MenuActionLambda rebuilt when onAction changes or the slot holds
                        // androidx.compose.runtime.Composer.Companion.getEmpty(), then p(false). The Q key and the variant number (17 to 22)
                        // differ per item, so give both their own values when adding an item.
                        composer.startReplaceGroup(818058021);
                        // onAction is read once and shared by all six items. Each item captures it
                        // in a MenuActionLambda with its own variant number, 17 through 22.
                        kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) this.first;
                        // changed compares onAction with the value stored in its slot and records
                        // the new one. It runs before the rememberedValue read so the two slots
                        // are visited in the same order on every pass.
                        boolean changed1 = composer.changed(onAction);
                        Object action1 = composer.rememberedValue();
                        if (changed1 || action1 == empty) {
                            action1 = new MenuActionLambda(17, onAction);
                            composer.updateRememberedValue(action1);
                        }
                        kotlin.jvm.functions.Function0 onClick1 = (kotlin.jvm.functions.Function0) action1;
                        composer.endReplaceGroup();
                        // On first composition action1 is empty, so MenuActionLambda(17, onAction)
                        // is created and stored. A later pass with the same onAction reuses that
                        // object, so MenuItem receives the same click lambda as before.
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text1, onClick1, composer, 0, 15);
                        String text2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821516, composer, 0);
                        composer.startReplaceGroup(818066316);
                        boolean changed2 = composer.changed(onAction);
                        Object action2 = composer.rememberedValue();
                        if (changed2 || action2 == empty) {
                            action2 = new MenuActionLambda(18, onAction);
                            composer.updateRememberedValue(action2);
                        }
                        kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) action2;
                        composer.endReplaceGroup();
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text2, onClick2, composer, 0, 15);
                        // The items appear on screen in the order of these blocks. Moving an item
                        // means moving its string lookup, its group and its remembered action
                        // together.
                        String text3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821510, composer, 0);
                        composer.startReplaceGroup(818074953);
                        boolean changed3 = composer.changed(onAction);
                        Object action3 = composer.rememberedValue();
                        if (changed3 || action3 == empty) {
                            action3 = new MenuActionLambda(19, onAction);
                            composer.updateRememberedValue(action3);
                        }
                        kotlin.jvm.functions.Function0 onClick3 = (kotlin.jvm.functions.Function0) action3;
                        composer.endReplaceGroup();
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text3, onClick3, composer, 0, 15);
                        // Same pattern again with variant 20. Only the resource id, the group key
                        // and the variant number change from the item above.
                        String text4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821514, composer, 0);
                        composer.startReplaceGroup(818083756);
                        boolean changed4 = composer.changed(onAction);
                        Object action4 = composer.rememberedValue();
                        if (changed4 || action4 == empty) {
                            action4 = new MenuActionLambda(20, onAction);
                            composer.updateRememberedValue(action4);
                        }
                        kotlin.jvm.functions.Function0 onClick4 = (kotlin.jvm.functions.Function0) action4;
                        composer.endReplaceGroup();
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text4, onClick4, composer, 0, 15);
                        String text5 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821511, composer, 0);
                        composer.startReplaceGroup(818092586);
                        boolean changed5 = composer.changed(onAction);
                        Object action5 = composer.rememberedValue();
                        if (changed5 || action5 == empty) {
                            action5 = new MenuActionLambda(21, onAction);
                            composer.updateRememberedValue(action5);
                        }
                        kotlin.jvm.functions.Function0 onClick5 = (kotlin.jvm.functions.Function0) action5;
                        composer.endReplaceGroup();
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text5, onClick5, composer, 0, 15);
                        // Last of the six fixed items, using variant 22. Every fixed item gets the
                        // same literal arguments, so each differs only in label and action.
                        String text6 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821509, composer, 0);
                        composer.startReplaceGroup(818101388);
                        boolean changed6 = composer.changed(onAction);
                        Object action6 = composer.rememberedValue();
                        if (changed6 || action6 == empty) {
                            action6 = new MenuActionLambda(22, onAction);
                            composer.updateRememberedValue(action6);
                        }
                        kotlin.jvm.functions.Function0 onClick6 = (kotlin.jvm.functions.Function0) action6;
                        composer.endReplaceGroup();
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text6, onClick6, composer, 0, 15);
                        // This group wraps the optional toggle, so the slots after it stay in step
                        // whether settings.available is true or false.
                        composer.startReplaceGroup(818105738);
                        SettingsUiState settings = (SettingsUiState) this.second;
                        // With available false nothing is emitted inside the group. With available
                        // true, busy true and active false, a disabled item labelled by resource
                        // 2131821513 is shown.
                        if (settings.available) {
                            boolean enabled = !settings.busy;
                            // Each branch of the label choice passes its own key to
                            // stringResourceInGroup, so the two possible labels never share a key.
                            String toggleText = settings.active ? ui.ComposeStrings.stringResourceInGroup(-408287351, 2131821512, composer, 0)
                                    : ui.ComposeStrings.stringResourceInGroup(-408119765, 2131821513, composer, 0);
                            composer.startReplaceGroup(818125420);
                            kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) third;
                            // The non-short-circuit | makes both changed calls run on every pass,
                            // so the slots for onToggle and settings are always visited. With ||,
                            // a true first result would skip the second call and shift the slots
                            // that follow.
                            boolean toggleChanged = composer.changed(onToggle) | composer.changed(settings);
                            Object toggleAction = composer.rememberedValue();
                            if (toggleChanged || toggleAction == empty) {
                                // BoundCallback variant 7 captures both onToggle and the current
                                // settings. That is why a change in either one rebuilds it.
                                toggleAction = new BoundCallback(7, onToggle, settings);
                                composer.updateRememberedValue(toggleAction);
                            }
                            kotlin.jvm.functions.Function0 onToggleClick = (kotlin.jvm.functions.Function0) toggleAction;
                            composer.endReplaceGroup();
                            // Unlike the six fixed items, this item passes the enabled flag
                            // computed from settings.busy.
                            TextLayoutUtils.MenuItem(null, enabled, 0L, null, toggleText, onToggleClick, composer, 0, 13);
                        }
                        composer.endReplaceGroup();
                        // An empty replace group is opened and closed here, and it emits nothing.
                        composer.startReplaceGroup(818130228);
                        composer.endReplaceGroup();
                        // Closes the node opened by startReusableNode, so every MenuItem emitted
                        // above becomes a child of this column. The start and end calls must
                        // balance, or later emission would nest under the wrong node.
                        composer.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Renders one text field for the ChangePasswordUiState. Its enabled flag
                        // and text come from the state, and second receives each value change.
                        ChangePasswordUiState state = (ChangePasswordUiState) this.first;
                        boolean enabled = state.enabled;
                        kotlin.jvm.functions.Function2 hint = ChangePasswordComposables.passwordHintContent;
                        RequirementStatus notFulfilled = RequirementStatus.NotFulfilled;
                        // A status of NotFulfilled gives isError true. Any other status, null
                        // included, gives false, because == compares references.
                        boolean isError = state.status == notFulfilled;
                        // The group holds the remembered keyboard handler. The default branch uses
                        // a different group key for the same structure.
                        composer.startReplaceGroup(-788734718);
                        L0.o_2 focusManager = (L0.o_2) third;
                        // The keyboard handler is rebuilt only when focusManager changes or the
                        // slot still holds androidx.compose.runtime.Composer.Companion.getEmpty().
                        boolean changed = composer.changed(focusManager);
                        Object action = composer.rememberedValue();
                        if (changed || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            action = new KeyboardActionHandler(focusManager, 0);
                            composer.updateRememberedValue(action);
                        }
                        kotlin.jvm.functions.Function1 onKeyboardAction = (kotlin.jvm.functions.Function1) action;
                        composer.endReplaceGroup();
                        // A new wrapper is built on every pass from null, the remembered handler
                        // and 59, so only the handler inside it keeps its identity.
                        W_2 keyboardActions = new W_2(null, onKeyboardAction, 59);
                        ToggleComposables.TextField(enabled, state.text, (kotlin.jvm.functions.Function1) this.second, hint, isError, keyboardActions, 6, false, null, composer, 1575936, 1920);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The state and onConfirm go to RegistrationsController variant 9 for the
                        // top bar. onBack alone goes to AuthenticityVerifyButtonsLambda variant 13
                        // for the body.
                        ChangePasswordUiState state = (ChangePasswordUiState) this.first;
                        kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.second;
                        kotlin.jvm.functions.Function2 topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1449963039, true, new RegistrationsController(9, state, onConfirm), composer, 54);
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) third;
                        ContentLayout.renderContentLayout(null, topBar, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(497767394, true, new AuthenticityVerifyButtonsLambda(13, onBack), composer, 54), composer, 432);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same split as kind 7, differing only in the state type and in variants
                        // 10 and 14.
                        PasswordSetupUiState state = (PasswordSetupUiState) this.first;
                        kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.second;
                        kotlin.jvm.functions.Function2 topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200488837, true, new RegistrationsController(10, state, onConfirm), composer, 54);
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) third;
                        ContentLayout.renderContentLayout(null, topBar, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-931176250, true, new AuthenticityVerifyButtonsLambda(14, onBack), composer, 54), composer, 432);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same split again, with DeviceRegisterUiState and variants 11 and 15.
                        // Every rememberComposableLambda call in this class passes a different
                        // key, so each lambda has a separate slot.
                        DeviceRegisterUiState state = (DeviceRegisterUiState) this.first;
                        kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.second;
                        kotlin.jvm.functions.Function2 topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1527796336, true, new RegistrationsController(11, state, onConfirm), composer, 54);
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) third;
                        ContentLayout.renderContentLayout(null, topBar, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1698635793, true, new AuthenticityVerifyButtonsLambda(15, onBack), composer, 54), composer, 432);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Like kind 2, both slots capture the same FidoUiState. ProgressLambda
                        // variant 0 takes onConfirm for the top bar and variant 1 takes onBack for
                        // the body.
                        kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.second;
                        FidoUiState state = (FidoUiState) this.first;
                        kotlin.jvm.functions.Function2 topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1870475900, true, new ProgressLambda(state, onConfirm, 0), composer, 54);
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) third;
                        ContentLayout.renderContentLayout(null, topBar, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(830184061, true, new ProgressLambda(state, onBack, 1), composer, 54), composer, 432);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Mirrors kind 6 for a PromptInputUiState. Only the hint source, the group
                        // key and the KeyboardActionHandler variant (1 instead of 0) differ.
                        PromptInputUiState state = (PromptInputUiState) this.first;
                        boolean enabled = state.enabled;
                        kotlin.jvm.functions.Function2 hint = PromptScreenLambdas.hintContent;
                        RequirementStatus notFulfilled = RequirementStatus.NotFulfilled;
                        boolean isError = state.status == notFulfilled;
                        composer.startReplaceGroup(848921554);
                        L0.o_2 focusManager = (L0.o_2) third;
                        // The handler depends only on focusManager. A different focus manager or
                        // an empty slot is the only thing that causes a new KeyboardActionHandler
                        // to be built.
                        boolean changed = composer.changed(focusManager);
                        Object action = composer.rememberedValue();
                        if (changed || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            action = new KeyboardActionHandler(focusManager, 1);
                            composer.updateRememberedValue(action);
                        }
                        kotlin.jvm.functions.Function1 onKeyboardAction = (kotlin.jvm.functions.Function1) action;
                        composer.endReplaceGroup();
                        W_2 keyboardActions = new W_2(null, onKeyboardAction, 59);
                        // second must be a Function1 to receive edits. A different type fails this
                        // cast during composition, not at construction.
                        ToggleComposables.TextField(enabled, state.text, (kotlin.jvm.functions.Function1) this.second, hint, isError, keyboardActions, 6, false, null, composer, 1575936, 1920);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
