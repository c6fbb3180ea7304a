/*
 * Composable bodies for three screens, picked by variant. One is a language picker with a title,
 * German and English rows that each hold a switch and a label, and a submit button that is enabled
 * once a language is chosen. The other two are repeat-password fields, one for
 * ChangePasswordUiState and one for SetPasswordUiState. Each body runs only when Compose cannot
 * skip it, caches its callbacks in the composer's remembered slots and hands the caller's onChange
 * and onSubmit to the widgets. The four generic fields hold different types per variant, so each
 * branch casts them back to what its constructor received.
 */
package app.language.settings;

import kotlin.Unit;

import app.buttons.ButtonLabelContent;

import app.images.LanguageSettings;

import app.lock.ActionCallback;
import app.lock.LambdaCallback;

import app.password.ChangePasswordComposables;
import app.password.ChangePasswordUiState;

import app.fido.ui.RequirementStatus;
import app.fido.ui.SetPasswordUiState;
import app.password.ChangePasswordFields.DoneAction;

import app.profile.state.ScreenActions;

import androidx.compose.foundation.text.KeyboardActions;

import app.ui.animation.AnimatedSwitch;
import androidx.compose.material.Colors;

import app.ui4.ActionButtonKt;
import app.ui4.LabelComposables;
import app.ui4.TitledContent;
import app.ui4.ToggleComposables;

import theme.AdTheme;
import theme.TypeScale;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * Implements Function2 so Compose can call it with the Composer and the changed-flags integer.
 */
public final class LanguageSelectionContent implements kotlin.jvm.functions.Function2 {
    // 0: language picker, 1: change password field, otherwise: prompt input field
    public final int variant;
    /**
     * Holds the title String for variant 0, and the FocusRequester that the password variants
     * attach to the field's modifier.
     */
    public final Object titleOrFocusRequester;
    /**
     * Holds the submit-button text for variant 0, and the ChangePasswordUiState or
     * SetPasswordUiState read by the password variants.
     */
    public final Object stateOrButtonText;
    /**
     * Holds the selected LanguageSettings for variant 0, which may be null, and the
     * SoftwareKeyboardController that the password variants pass into the done action.
     */
    public final Object languageOrKeyboard;
    /**
     * Called by the submit button in variant 0, and through the keyboard done action in the
     * password variants.
     */
    public final kotlin.jvm.functions.Function0 onSubmit;
    /**
     * Language-change callback captured by every row and switch action in variant 0; otherwise the
     * value-change callback of the password field.
     */
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * Password constructor: variant 1 expects a ChangePasswordUiState and any other value expects
     * a SetPasswordUiState, since the casts in invoke depend on it.
     */
    public LanguageSelectionContent(androidx.compose.ui.focus.FocusRequester focusRequester, Object state, SoftwareKeyboardController keyboardController, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function1 onChange, int variant) {
        this.variant = variant;
        this.titleOrFocusRequester = focusRequester;
        this.stateOrButtonText = state;
        this.languageOrKeyboard = keyboardController;
        this.onSubmit = onSubmit;
        this.onChange = onChange;
    }

    /**
     * Language-picker constructor; it always sets variant 0.
     */
    public LanguageSelectionContent(String title, kotlin.jvm.functions.Function1 onChange, LanguageSettings selectedLanguage, kotlin.jvm.functions.Function0 onSubmit, String buttonText) {
        this.variant = 0;
        this.titleOrFocusRequester = title;
        this.onChange = onChange;
        this.languageOrKeyboard = selectedLanguage;
        this.onSubmit = onSubmit;
        this.stateOrButtonText = buttonText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // When the low two bits of the flags equal 2 and composer.getSkipping() holds, only
                    // composer.skipToGroupEnd() runs and nothing below is emitted. Every branch opens with this
                    // same check.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        // Skipping leaves the previous output in place, so none of the remembered
                        // groups below are read or written.
                        composer.skipToGroupEnd();
                    } else {
                        // Each composer.startReplaceGroup(key) in this body is closed by composer.endReplaceGroup() before
                        // the next one opens; keep the pairs matched, in order, with their own
                        // keys.
                        composer.startReplaceGroup(-131543135);
                        // Theme colors come from AdTheme.colorsProvider; only the primary color is
                        // used, as the title color.
                        Colors colors = (Colors) composer.consume(AdTheme.colorsProvider);
                        composer.endReplaceGroup();
                        long titleColor = ui.ComposeMaterial.primary(colors);
                        // Plain Modifier.Companion, the base for every modifier chain in this
                        // branch.
                        androidx.compose.ui.Modifier focusable = androidx.compose.ui.Modifier.Companion;
                        composer.startReplaceGroup(508284329);
                        // Caching rule used throughout: the value read from composer.rememberedValue() is
                        // reused. A new one is built and stored with composer.a0 only when it
                        // equals the androidx.compose.runtime.Composer.Companion.getEmpty() marker or, for callbacks that capture onChange, when
                        // composer.f reports a change.
                        Object titleModifier = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // LambdaCallback captures nothing, so it is built only on the first
                        // composition and reused afterwards without a change check.
                        if (titleModifier == empty) {
                            titleModifier = new LambdaCallback(12);
                            composer.updateRememberedValue(titleModifier);
                        }
                        kotlin.jvm.functions.Function1 titleSemantics = (kotlin.jvm.functions.Function1) titleModifier;
                        composer.endReplaceGroup();
                        // This and the next semantics modifier are both built with
                        // mergeDescendants false, and both are passed to renderTitled with the
                        // title text and color.
                        androidx.compose.ui.Modifier clickable = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(focusable, false, titleSemantics);
                        composer.startReplaceGroup(508286441);
                        Object clickableModifier = composer.rememberedValue();
                        if (clickableModifier == empty) {
                            clickableModifier = new LambdaCallback(13);
                            composer.updateRememberedValue(clickableModifier);
                        }
                        kotlin.jvm.functions.Function1 clickableSemantics = (kotlin.jvm.functions.Function1) clickableModifier;
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier focusTracker = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(focusable, false, clickableSemantics);
                        androidx.compose.ui.graphics.Color colorBrush = ui.ComposeColors.boxedColor(titleColor);
                        TitledContent.renderTitled(null, (String) titleOrFocusRequester, null, colorBrush, null, focusTracker, clickable, null, composer, 0, 149);
                        // Each language row fills the full available width.
                        androidx.compose.ui.Modifier testTag = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(focusable, 1.0F);
                        composer.startReplaceGroup(508290887);
                        kotlin.jvm.functions.Function1 onLanguageChange = this.onChange;
                        // Checking onLanguageChange makes the row callback rebuild whenever the
                        // caller passes a different onChange instance, so the row never invokes a
                        // stale callback.
                        boolean changed = composer.changed(onLanguageChange);
                        Object cachedGermanRowClick = composer.rememberedValue();
                        if (changed || cachedGermanRowClick == empty) {
                            cachedGermanRowClick = new ActionCallback(12, onLanguageChange);
                            composer.updateRememberedValue(cachedGermanRowClick);
                        }
                        kotlin.jvm.functions.Function0 germanRowClick = (kotlin.jvm.functions.Function0) cachedGermanRowClick;
                        composer.endReplaceGroup();
                        // The whole row is clickable and always enabled; tapping it runs
                        // germanRowClick.
                        androidx.compose.ui.Modifier paddedModifier = ui.ComposeModifiers.clickable(testTag, true, germanRowClick);
                        androidx.compose.ui.Alignment.Vertical centeredAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // Row children are start-aligned and centered vertically; the same
                        // arrangement and alignment are reused for the English row.
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, centeredAlignment, composer, 48);
                        // The key hash, the composition locals and the materialized modifier are
                        // read before startReusableNode because they describe the node about to be
                        // opened.
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        kotlin.jvm.functions.Function0 constructorLambda = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Node setup order: start the node, create it when composer.getInserting() is set or
                        // reuse it otherwise, then set measure policy, locals, key hash and
                        // modifier. The key hash is written only on creation or when the stored
                        // value differs. The English row repeats this sequence; keep both rows in
                        // step.
                        composer.startReusableNode();
                        // getInserting() is true on the first composition, so the row node is
                        // created once and reused on later passes.
                        if (composer.getInserting()) {
                            composer.createNode(constructorLambda);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        ui.ComposeUpdater.set(rowPolicy, setMeasurePolicy, composer);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ui.ComposeUpdater.set(localMap, setLocalMap, composer);
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            ui.ComposeUpdater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        ui.ComposeUpdater.set(materializedModifier, setModifier, composer);
                        LanguageSettings german = LanguageSettings.GERMAN;
                        LanguageSettings selectedLanguage = (LanguageSettings) languageOrKeyboard;
                        // Selection is tested by identity against the enum constant; a null
                        // selection leaves both switches off.
                        boolean isGermanSelected = selectedLanguage == german;
                        // The switch gets its own cached ActionCallback, separate from the row's
                        // click callback and rebuilt under the same onChange check.
                        composer.startReplaceGroup(-783564858);
                        boolean germanChanged = composer.changed(onLanguageChange);
                        Object cachedGermanSelect = composer.rememberedValue();
                        if (germanChanged || cachedGermanSelect == empty) {
                            cachedGermanSelect = new ActionCallback(13, onLanguageChange);
                            composer.updateRememberedValue(cachedGermanSelect);
                        }
                        kotlin.jvm.functions.Function0 germanSelect = (kotlin.jvm.functions.Function0) cachedGermanSelect;
                        composer.endReplaceGroup();
                        // The switch shows whether German is selected and runs its own cached
                        // callback when toggled.
                        AnimatedSwitch.renderSwitch(isGermanSelected, germanSelect, null, false, null, composer, 0);
                        // The label text is a string resource resolved through the composer.
                        LabelComposables.renderLabel(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820969, composer, 0), composer, 0);
                        // Closes the German row node, so the switch and label above become its
                        // children.
                        composer.endNode();
                        // The English row uses its own group keys and callbacks; only the
                        // selection test and the label resource differ from the German row.
                        androidx.compose.ui.Modifier englishTestTag = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(focusable, 1.0F);
                        composer.startReplaceGroup(508307880);
                        boolean englishRowChanged = composer.changed(onLanguageChange);
                        Object cachedEnglishRowClick = composer.rememberedValue();
                        if (englishRowChanged || cachedEnglishRowClick == empty) {
                            cachedEnglishRowClick = new ActionCallback(14, onLanguageChange);
                            composer.updateRememberedValue(cachedEnglishRowClick);
                        }
                        kotlin.jvm.functions.Function0 englishRowClick = (kotlin.jvm.functions.Function0) cachedEnglishRowClick;
                        composer.endReplaceGroup();
                        // The English row is clickable with its own cached callback and is always
                        // enabled.
                        androidx.compose.ui.Modifier falseModifier = ui.ComposeModifiers.clickable(englishTestTag, true, englishRowClick);
                        MeasurePolicy englishRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, centeredAlignment, composer, 48);
                        int englishKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap englishLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier englishMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, falseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructorLambda);
                        } else {
                            composer.useNode();
                        }
                        ui.ComposeUpdater.set(englishRowPolicy, setMeasurePolicy, composer);
                        ui.ComposeUpdater.set(englishLocalMap, setLocalMap, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), englishKeyHash)) {
                            ui.ComposeUpdater.setKeyHash(englishKeyHash, composer, englishKeyHash, setCompositeKeyHash);
                        }
                        ui.ComposeUpdater.set(englishMaterialized, setModifier, composer);
                        // This is true only when the selection is ENGLISH; German and null both
                        // give false.
                        boolean isEnglishSelected = selectedLanguage == LanguageSettings.ENGLISH;
                        composer.startReplaceGroup(-783547801);
                        boolean englishChanged = composer.changed(onLanguageChange);
                        Object cachedEnglishSelect = composer.rememberedValue();
                        if (englishChanged || cachedEnglishSelect == empty) {
                            cachedEnglishSelect = new ActionCallback(15, onLanguageChange);
                            composer.updateRememberedValue(cachedEnglishSelect);
                        }
                        kotlin.jvm.functions.Function0 englishSelect = (kotlin.jvm.functions.Function0) cachedEnglishSelect;
                        composer.endReplaceGroup();
                        AnimatedSwitch.renderSwitch(isEnglishSelected, englishSelect, null, false, null, composer, 0);
                        LabelComposables.renderLabel(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820968, composer, 0), composer, 0);
                        // Closes the English row, so the spacer and button that follow are
                        // siblings of both rows.
                        composer.endNode();
                        composer.startReplaceGroup(1587960795);
                        // The spacer height is the theme's spacing value from
                        // AdTheme.typeScaleProvider.
                        TypeScale adTypography = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
                        composer.endReplaceGroup();
                        // The spacer separates the two rows from the submit button.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(ui.ComposeModifiers.height(focusable, adTypography.spacing), composer, 0);
                        // Submit stays disabled until a language is picked: null gives false,
                        // while GERMAN or ENGLISH gives true.
                        boolean isButtonEnabled = selectedLanguage != null;
                        // The button label is a remembered composable lambda wrapping
                        // ButtonLabelContent with the button text, so the same lambda object is
                        // kept across recompositions.
                        kotlin.jvm.functions.Function2 cachedComposable = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(577593455, true, new ButtonLabelContent((String) this.stateOrButtonText, 4), composer, 54);
                        // onSubmit is handed to the button unchanged, together with the enabled
                        // flag and the label lambda.
                        ActionButtonKt.ActionButton(null, isButtonEnabled, 0L, onSubmit, (kotlin.jvm.functions.Function3) cachedComposable, composer, 24576, 5);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Attaches the stored FocusRequester so callers can move focus into this
                        // field.
                        androidx.compose.ui.Modifier testTag = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.ui.Modifier.Companion, (androidx.compose.ui.focus.FocusRequester) titleOrFocusRequester);
                        ChangePasswordUiState state = (ChangePasswordUiState) this.stateOrButtonText;
                        // The field is enabled only while the state allows input, and it shows an
                        // error only when passwordsMatch is NotFulfilled, not for any other
                        // status.
                        boolean isPasswordEnabled = state.inputFieldsEnabled;
                        RequirementStatus notFulfilled = RequirementStatus.NotFulfilled;
                        boolean isError = state.passwordsMatch == notFulfilled;
                        composer.startReplaceGroup(-788708390);
                        SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) languageOrKeyboard;
                        // The non-short-circuit | makes every composer.changed call run on each
                        // pass, which keeps the composer's slot reads in the same order. The
                        // cached ScreenActions is rebuilt when the keyboard controller, the state
                        // or the submit callback changes.
                        boolean areInputsChanged = composer.changed(keyboardController) | composer.changed(state);
                        kotlin.jvm.functions.Function0 submit = onSubmit;
                        boolean changed = areInputsChanged | composer.changed(submit);
                        Object cachedAction = composer.rememberedValue();
                        if (changed || cachedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cachedAction = new ScreenActions(keyboardController, state, submit, 7);
                            composer.updateRememberedValue(cachedAction);
                        }
                        kotlin.jvm.functions.Function1 doneAction = (kotlin.jvm.functions.Function1) cachedAction;
                        composer.endReplaceGroup();
                        // Only the first KeyboardActions slot, onDone, is set; the other keyboard
                        // actions stay null.
                        KeyboardActions params = new KeyboardActions(doneAction, null, null, null, null, null);
                        kotlin.jvm.functions.Function2 errorComposable = ChangePasswordComposables.passwordErrorContent;
                        // The field shows state.repeatPassword and reports edits through onChange;
                        // its error content is ChangePasswordComposables.passwordErrorContent.
                        ToggleComposables.ToggleSwitch(isPasswordEnabled, state.repeatPassword, this.onChange, errorComposable, isError, params, 0, false, testTag, composer, 3072, 960);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Works like the change-password branch but reads SetPasswordUiState and
                        // caches a DoneAction instead of ScreenActions. The cast fails if the
                        // constructor received the other state type.
                        androidx.compose.ui.Modifier testTag = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.ui.Modifier.Companion, (androidx.compose.ui.focus.FocusRequester) titleOrFocusRequester);
                        SetPasswordUiState state = (SetPasswordUiState) this.stateOrButtonText;
                        boolean isInputEnabled = state.inputFieldsEnabled;
                        RequirementStatus notFulfilled = RequirementStatus.NotFulfilled;
                        boolean isError = state.passwordsMatch == notFulfilled;
                        composer.startReplaceGroup(848947577);
                        SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) languageOrKeyboard;
                        // Uses the same non-short-circuit change check as variant 1, so all three
                        // composer.changed calls run on every pass.
                        boolean areInputsChanged = composer.changed(keyboardController) | composer.changed(state);
                        kotlin.jvm.functions.Function0 submit = onSubmit;
                        boolean changed = areInputsChanged | composer.changed(submit);
                        Object cachedAction = composer.rememberedValue();
                        if (changed || cachedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // DoneAction captures the keyboard controller, the current state and
                            // onSubmit, so it is rebuilt whenever any of them changes.
                            cachedAction = new DoneAction(keyboardController, state, submit);
                            composer.updateRememberedValue(cachedAction);
                        }
                        kotlin.jvm.functions.Function1 doneAction = (kotlin.jvm.functions.Function1) cachedAction;
                        composer.endReplaceGroup();
                        KeyboardActions params = new KeyboardActions(doneAction, null, null, null, null, null);
                        kotlin.jvm.functions.Function2 errorComposable = ChangePasswordComposables.passwordErrorContent;
                        // Shares the error composable and the field settings with variant 1.
                        ToggleComposables.ToggleSwitch(isInputEnabled, state.repeatPassword, this.onChange, errorComposable, isError, params, 0, false, testTag, composer, 3072, 960);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
