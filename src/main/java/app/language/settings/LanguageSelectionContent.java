package app.language.settings;

import X7.A_2;

import app.buttons.ButtonLabelContent;

import app.images.LanguageSettings;

import app.lock.ActionCallback;
import app.lock.LambdaCallback;

import app.password.ChangePasswordComposables;
import app.password.ChangePasswordUiState;

import app.fido.ui.FidoPromptState;
import app.fido.ui.FulfillmentState;
import app.fido.ui.PromptScreenLambdas;

import app.profile.state.ActionHandler;

import app.tiles.TileParams;

import app.ui.animation.AnimatedSwitch;
import app.ui.animation.AnimationColors;

import app.ui4.ButtonComposables;
import app.ui4.LabelComposables;
import app.ui4.StringResources;
import app.ui4.TitledContent;
import app.ui4.ToggleComposables;

import theme.AdTheme;
import theme.AdTypography;

import d0.X_2;
import d0.Y_2;

import f1.G0_2;

import u0.O_2;
import u0.e0_2;

/**
 * One composable body serving three screens, chosen by variant. The three Object fields change
 * meaning with variant and h casts them to match, so the constructor used must fit the variant.
 */
public final class LanguageSelectionContent implements k8.d_2 {
    // 0: language picker, 1: change password field, otherwise: prompt input field
    public final int variant;
    public final Object titleOrFocusRequester;
    public final Object stateOrButtonText;
    public final Object languageOrKeyboard;
    public final k8.a_2 onSubmit;
    public final k8.b_2 onChange;

    /**
     * For any non-zero variant: 1 gives the change password field, any other value gives the
     * prompt input field. Passing 0 here would make h cast the focus requester to String and fail.
     */
    public LanguageSelectionContent(L0.o_2 focusRequester, Object state, G0_2 keyboardController, k8.a_2 onSubmit, k8.b_2 onChange, int variant) {
        this.variant = variant;
        this.titleOrFocusRequester = focusRequester;
        this.stateOrButtonText = state;
        this.languageOrKeyboard = keyboardController;
        this.onSubmit = onSubmit;
        this.onChange = onChange;
    }

    /**
     * Always variant 0. selectedLanguage may be null; then neither switch is on and the submit
     * button is disabled.
     */
    public LanguageSelectionContent(String title, k8.b_2 onChange, LanguageSettings selectedLanguage, k8.a_2 onSubmit, String buttonText) {
        this.variant = 0;
        this.titleOrFocusRequester = title;
        this.onChange = onChange;
        this.languageOrKeyboard = selectedLanguage;
        this.onSubmit = onSubmit;
        this.stateOrButtonText = buttonText;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    // When the low two bits of the flags equal 2 and composer.x() holds, only
                    // composer.K() runs and nothing below is emitted. Every branch opens with this
                    // same check.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // Each composer.Q(key) in this body is closed by composer.p(false) before
                        // the next one opens; keep the pairs matched, in order, with their own
                        // keys.
                        composer.Q(-131543135);
                        AnimationColors colors = (AnimationColors) composer.k(AdTheme.LocalColors);
                        composer.p(false);
                        long titleColor = colors.titleColor();
                        G0.l_2 focusable = G0.l_2.a;
                        composer.Q(508284329);
                        // Caching rule used throughout: the value read from composer.G() is
                        // reused. A new one is built and stored with composer.a0 only when it
                        // equals the u0.l_2.a marker or, for callbacks that capture onChange, when
                        // composer.f reports a change.
                        Object titleModifier = composer.G();
                        O_2 empty = u0.l_2.a;
                        if (titleModifier == empty) {
                            // Captures nothing but its index, so it is built once and never
                            // rebuilt.
                            titleModifier = new LambdaCallback(12);
                            composer.a0(titleModifier);
                        }
                        k8.b_2 titleSemantics = (k8.b_2) titleModifier;
                        composer.p(false);
                        G0.o_2 clickable = l1.m_2.a(focusable, false, titleSemantics);
                        composer.Q(508286441);
                        Object clickableModifier = composer.G();
                        if (clickableModifier == empty) {
                            clickableModifier = new LambdaCallback(13);
                            composer.a0(clickableModifier);
                        }
                        k8.b_2 clickableSemantics = (k8.b_2) clickableModifier;
                        composer.p(false);
                        G0.o_2 focusTracker = l1.m_2.a(focusable, false, clickableSemantics);
                        N0.s_2 colorBrush = new N0.s_2(titleColor);
                        // titleOrFocusRequester must hold a String in this variant; the text is
                        // drawn with the theme's title color.
                        TitledContent.render(null, (String) titleOrFocusRequester, null, colorBrush, null, focusTracker, clickable, null, composer, 0, 149);
                        G0.o_2 testTag = androidx.compose.foundation.layout.c_2.c(focusable, 1.0F);
                        composer.Q(508290887);
                        k8.b_2 onLanguageChange = this.onChange;
                        boolean changed = composer.f(onLanguageChange);
                        Object cachedGermanRowClick = composer.G();
                        // Rebuilt when onChange changes, so the row click never calls an outdated
                        // callback.
                        if (changed || cachedGermanRowClick == empty) {
                            // The row click (12) and the switch tap (13) get separate callbacks,
                            // both capturing onLanguageChange.
                            cachedGermanRowClick = new ActionCallback(12, onLanguageChange);
                            composer.a0(cachedGermanRowClick);
                        }
                        k8.a_2 germanRowClick = (k8.a_2) cachedGermanRowClick;
                        composer.p(false);
                        G0.o_2 paddedModifier = androidx.compose.foundation.a_2.d(testTag, false, null, null, germanRowClick, 7);
                        G0.f_2 centeredAlignment = G0.b_2.K0;
                        d0.b_2 start = d0.j.a;
                        Y_2 rowPolicy = X_2.a(start, centeredAlignment, composer, 48);
                        int compositeKeyHash = composer.P;
                        e0_2 localMap = composer.m();
                        G0.o_2 materializedModifier = G0.a_2.d(paddedModifier, composer);
                        e1.n_2 constructorLambda = e1.i_2.b;
                        // Node setup order: start the node, create it when composer.O is set or
                        // reuse it otherwise, then set measure policy, locals, key hash and
                        // modifier. The key hash is written only on creation or when the stored
                        // value differs. The English row repeats this sequence; keep both rows in
                        // step.
                        composer.U();
                        if (composer.O) {
                            composer.l(constructorLambda);
                        } else {
                            composer.d0();
                        }
                        e1.h_2 setMeasurePolicy = e1.i_2.e;
                        u0.d_2.U(rowPolicy, setMeasurePolicy, composer);
                        e1.h_2 setLocalMap = e1.i_2.d;
                        u0.d_2.U(localMap, setLocalMap, composer);
                        e1.h_2 setCompositeKeyHash = e1.i_2.f;
                        if (composer.O || !l8.k.a(composer.G(), compositeKeyHash)) {
                            X.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        e1.h_2 setModifier = e1.i_2.c;
                        u0.d_2.U(materializedModifier, setModifier, composer);
                        LanguageSettings german = LanguageSettings.GERMAN;
                        LanguageSettings selectedLanguage = (LanguageSettings) languageOrKeyboard;
                        // Reference comparison of enum constants; a null selection leaves both
                        // switches off.
                        boolean isGermanSelected = selectedLanguage == german;
                        composer.Q(-783564858);
                        boolean germanChanged = composer.f(onLanguageChange);
                        Object cachedGermanSelect = composer.G();
                        if (germanChanged || cachedGermanSelect == empty) {
                            cachedGermanSelect = new ActionCallback(13, onLanguageChange);
                            composer.a0(cachedGermanSelect);
                        }
                        k8.a_2 germanSelect = (k8.a_2) cachedGermanSelect;
                        composer.p(false);
                        AnimatedSwitch.renderSwitch(isGermanSelected, germanSelect, null, false, null, composer, 0);
                        LabelComposables.renderLabel(null, StringResources.stringResource(2131820969, composer), composer, 0);
                        // Closes the German row; the English row follows at the same nesting.
                        composer.p(true);
                        G0.o_2 englishTestTag = androidx.compose.foundation.layout.c_2.c(focusable, 1.0F);
                        composer.Q(508307880);
                        boolean englishRowChanged = composer.f(onLanguageChange);
                        Object cachedEnglishRowClick = composer.G();
                        if (englishRowChanged || cachedEnglishRowClick == empty) {
                            cachedEnglishRowClick = new ActionCallback(14, onLanguageChange);
                            composer.a0(cachedEnglishRowClick);
                        }
                        k8.a_2 englishRowClick = (k8.a_2) cachedEnglishRowClick;
                        composer.p(false);
                        G0.o_2 falseModifier = androidx.compose.foundation.a_2.d(englishTestTag, false, null, null, englishRowClick, 7);
                        Y_2 englishRowPolicy = X_2.a(start, centeredAlignment, composer, 48);
                        int englishKeyHash = composer.P;
                        e0_2 englishLocalMap = composer.m();
                        G0.o_2 englishMaterialized = G0.a_2.d(falseModifier, composer);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructorLambda);
                        } else {
                            composer.d0();
                        }
                        u0.d_2.U(englishRowPolicy, setMeasurePolicy, composer);
                        u0.d_2.U(englishLocalMap, setLocalMap, composer);
                        if (composer.O || !l8.k.a(composer.G(), englishKeyHash)) {
                            X.c_2.t(englishKeyHash, composer, englishKeyHash, setCompositeKeyHash);
                        }
                        u0.d_2.U(englishMaterialized, setModifier, composer);
                        // At most one switch is on, since selectedLanguage holds a single value.
                        boolean isEnglishSelected = selectedLanguage == LanguageSettings.ENGLISH;
                        composer.Q(-783547801);
                        boolean englishChanged = composer.f(onLanguageChange);
                        Object cachedEnglishSelect = composer.G();
                        if (englishChanged || cachedEnglishSelect == empty) {
                            cachedEnglishSelect = new ActionCallback(15, onLanguageChange);
                            composer.a0(cachedEnglishSelect);
                        }
                        k8.a_2 englishSelect = (k8.a_2) cachedEnglishSelect;
                        composer.p(false);
                        AnimatedSwitch.renderSwitch(isEnglishSelected, englishSelect, null, false, null, composer, 0);
                        LabelComposables.renderLabel(null, StringResources.stringResource(2131820968, composer), composer, 0);
                        composer.p(true);
                        composer.Q(1587960795);
                        AdTypography adTypography = (AdTypography) composer.k(AdTheme.LocalTypography);
                        composer.p(false);
                        // Gap above the button, sized by the theme typography spacing.
                        d0.c_2.b(androidx.compose.foundation.layout.c_2.d(focusable, adTypography.spacing), composer);
                        // Submit stays disabled until a language is picked; null means nothing
                        // picked yet.
                        boolean isButtonEnabled = selectedLanguage != null;
                        // stateOrButtonText holds the button label String only in variant 0.
                        C0.d_2 cachedComposable = C0.e_2.c(577593455, new ButtonLabelContent((String) this.stateOrButtonText, 4), composer);
                        ButtonComposables.renderButton(null, isButtonEnabled, 0L, onSubmit, cachedComposable, composer, 24576, 5);
                    }
                    return A_2.a;
                }
            case 1:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // The field's modifier is built from the focus requester passed to the
                        // first constructor.
                        G0.o_2 testTag = androidx.compose.ui.focus.a_2.a((L0.o_2) titleOrFocusRequester);
                        ChangePasswordUiState state = (ChangePasswordUiState) this.stateOrButtonText;
                        boolean isPasswordEnabled = state.inputFieldsEnabled;
                        FulfillmentState notFulfilled = FulfillmentState.NotFulfilled;
                        // The error content shows only when passwordsMatch is NotFulfilled; any
                        // other value shows no error.
                        boolean isError = state.passwordsMatch == notFulfilled;
                        composer.Q(-788708390);
                        G0_2 keyboardController = (G0_2) languageOrKeyboard;
                        // The done action is rebuilt when the keyboard controller, state or submit
                        // changes. Using | rather than || keeps all three composer.f calls running
                        // in the same order every time.
                        boolean areInputsChanged = composer.f(keyboardController) | composer.f(state);
                        k8.a_2 submit = onSubmit;
                        boolean changed = areInputsChanged | composer.f(submit);
                        Object cachedAction = composer.G();
                        if (changed || cachedAction == u0.l_2.a) {
                            cachedAction = new ActionHandler(keyboardController, state, submit, 7);
                            composer.a0(cachedAction);
                        }
                        k8.b_2 doneAction = (k8.b_2) cachedAction;
                        composer.p(false);
                        TileParams params = new TileParams(doneAction, null, 62);
                        C0.d_2 errorComposable = ChangePasswordComposables.passwordErrorContent;
                        // Shows state.repeatPassword; edits go to onChange, while the done action
                        // travels in params.
                        ToggleComposables.ToggleSwitch(isPasswordEnabled, state.repeatPassword, this.onChange, errorComposable, isError, params, 0, false, testTag, composer, 3072, 960);
                    }
                    return A_2.a;
                }
            default:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        G0.o_2 testTag = androidx.compose.ui.focus.a_2.a((L0.o_2) titleOrFocusRequester);
                        FidoPromptState state = (FidoPromptState) this.stateOrButtonText;
                        boolean isInputEnabled = state.inputEnabled;
                        FulfillmentState notFulfilled = FulfillmentState.NotFulfilled;
                        // Same rules as the password field, driven by fulfillmentState; an error
                        // shows only for NotFulfilled.
                        boolean isError = state.fulfillmentState == notFulfilled;
                        composer.Q(848947577);
                        G0_2 keyboardController = (G0_2) languageOrKeyboard;
                        boolean areInputsChanged = composer.f(keyboardController) | composer.f(state);
                        k8.a_2 submit = onSubmit;
                        boolean changed = areInputsChanged | composer.f(submit);
                        Object cachedAction = composer.G();
                        if (changed || cachedAction == u0.l_2.a) {
                            // Handler index 10 here against 7 in the password branch; the two
                            // receive different state types.
                            cachedAction = new ActionHandler(keyboardController, state, submit, 10);
                            composer.a0(cachedAction);
                        }
                        k8.b_2 doneAction = (k8.b_2) cachedAction;
                        composer.p(false);
                        TileParams params = new TileParams(doneAction, null, 62);
                        C0.d_2 errorComposable = PromptScreenLambdas.errorContent;
                        ToggleComposables.ToggleSwitch(isInputEnabled, state.inputValue, this.onChange, errorComposable, isError, params, 0, false, testTag, composer, 3072, 960);
                    }
                    return A_2.a;
                }
        }
    }
}
