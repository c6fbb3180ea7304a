/*
 * Draws the pieces of the change-password and set-password forms as Compose content lambdas; one
 * class covers them all, and its kind field picks the piece that invoke draws. The first
 * constructor stores three untyped values whose meaning depends on kind. The second, used for the
 * repeat-password fields, also stores the submit and text-change callbacks and sets kind to 100
 * plus the variant. The BUTTONS case builds two more instances, PRIMARY_BUTTON and
 * SECONDARY_BUTTON, as slot content for ContentLayout, so one instance can create others. Keyboard
 * handlers live in the composer's remembered slots and are rebuilt only when their inputs change.
 */
package app.password;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.fido.ui.RequirementStatus;
import app.fido.ui.SetPasswordUiState;
import app.ui4.ContentLayout;
import app.ui4.ToggleComposables;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cases of the password forms' merged lambda classes that the change-password and set-password forms construct,
 * split out of them: the new-password field (ComposeLambda 6 and 11), the button bar (ComposeLambda 7) with its
 * primary and secondary buttons, the repeat-password field (LanguageSelectionContent 1 and 2) and its keyboard done
 * action (ActionHandler 7). The merged classes stay out of the build; their lines are kept here as they were.
 */
public final class ChangePasswordFields implements kotlin.jvm.functions.Function2 {
    /**
     * Kind values for invoke's switch. Kinds 6, 7, 9 and 13 come in through the first constructor,
     * and 101 and 102 through the second (100 plus variant 1 or 2). Kind 11 has no case of its
     * own: the default branch serves it, as it does any other unlisted kind.
     */
    public static final int NEW_PASSWORD = 6;
    public static final int BUTTONS = 7;
    public static final int PRIMARY_BUTTON = 9;
    public static final int SECONDARY_BUTTON = 13;
    public static final int SET_PASSWORD_FIELD = 11;
    public static final int REPEAT_PASSWORD = 101;
    public static final int SET_REPEAT_PASSWORD = 102;

    /**
     * Fixed at construction; selects the branch of invoke on every call.
     */
    public final int kind;
    /**
     * Untyped slots whose content depends on kind. For example, first is the ChangePasswordUiState
     * for kinds 6, 7 and 9, the back callback for kind 13, and a FocusRequester for 101 and 102.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Only the second constructor sets these two. They stay null for kinds built by the first
     * constructor, and those branches never read them.
     */
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function1 onChange;

    /** ComposeLambda(first, second, third, kind). */
    public ChangePasswordFields(Object firstValue, Object secondValue, Object thirdValue, int kind) {
        // Nothing checks that the values match kind; each branch casts them, so the caller must
        // store the types that branch expects or a ClassCastException comes at composition time.
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        onSubmit = null;
        onChange = null;
    }

    /** LanguageSelectionContent(focusRequester, state, keyboardController, onSubmit, onChange, variant): kind 100 + variant. */
    public ChangePasswordFields(androidx.compose.ui.focus.FocusRequester focusRequester, Object state, SoftwareKeyboardController keyboardController, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function1 onChange, int variant) {
        // Variant 1 gives REPEAT_PASSWORD (101) for the change form and variant 2 gives
        // SET_REPEAT_PASSWORD (102) for the set form. Any other variant reaches the default
        // branch, which expects a SetPasswordUiState in first.
        this.kind = 100 + variant;
        this.first = focusRequester;
        this.second = state;
        this.third = keyboardController;
        this.onSubmit = onSubmit;
        this.onChange = onChange;
    }

    /**
     * Called by Compose with the Composer and the changed flags as an Integer; every branch
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case NEW_PASSWORD:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Compose skip test: when the caller's flags report nothing to redraw (low two
                    // bits equal 2) and the composer may skip, the previous output stands and
                    // nothing below runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ChangePasswordUiState state = (ChangePasswordUiState) this.first;
                        boolean enabled = state.inputFieldsEnabled;
                        kotlin.jvm.functions.Function2 hint = ChangePasswordComposables.passwordHintContent;
                        RequirementStatus notFulfilled = RequirementStatus.NotFulfilled;
                        // Error styling is on only for NotFulfilled; any other status, including
                        // null, gives false.
                        boolean isError = state.isLengthMatch == notFulfilled;
                        // The replace group gives the remembered handler a stable slot, so
                        // rememberedValue and updateRememberedValue address the same position on
                        // every recomposition; the start and end calls must stay paired.
                        composer.startReplaceGroup(-788734718);
                        androidx.compose.ui.focus.FocusRequester focusManager = (androidx.compose.ui.focus.FocusRequester) third;
                        // The keyboard handler is rebuilt only when focusManager changes or the
                        // slot still holds androidx.compose.runtime.Composer.Companion.getEmpty().
                        boolean changed = composer.changed(focusManager);
                        Object action = composer.rememberedValue();
                        if (changed || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Variant 0 here. The default case builds the same handler with
                            // variant 1.
                            action = new KeyboardActionHandler(focusManager, 0);
                            composer.updateRememberedValue(action);
                        }
                        kotlin.jvm.functions.Function1 onKeyboardAction = (kotlin.jvm.functions.Function1) action;
                        composer.endReplaceGroup();
                        // The handler goes in the third slot of KeyboardActions, which in its
                        // constructor order (done, go, next, previous, search, send) is the Next
                        // action.
                        androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(null, null, onKeyboardAction, null, null, null);
                        // second is the text-change callback, while enabled and text come straight
                        // from state.
                        ToggleComposables.ToggleSwitch(enabled, state.password, (kotlin.jvm.functions.Function1) this.second, hint, isError, keyboardActions, 6, false, null, composer, 1575936, 1920);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case BUTTONS:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Here third is the back callback for the secondary button, and second is
                        // the confirm callback for the primary one.
                        ChangePasswordUiState state = (ChangePasswordUiState) this.first;
                        kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.second;
                        // The primary button is a nested instance with kind PRIMARY_BUTTON that
                        // carries the same state and confirm callback; the composer remembers it
                        // under a fixed key.
                        kotlin.jvm.functions.Function2 topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1449963039, true, new ChangePasswordFields(state, onConfirm, null, PRIMARY_BUTTON), composer, 54);
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) third;
                        // ContentLayout gets the primary button as its second argument and, as its
                        // third, a SECONDARY_BUTTON instance wrapping onBack.
                        ContentLayout.renderContentLayout(null, topBar, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(497767394, true, new ChangePasswordFields(onBack, null, null, SECONDARY_BUTTON), composer, 54), composer, 432);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case PRIMARY_BUTTON:
                {
                    // Written: the confirm button, enabled once every rule holds and both entries match.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ChangePasswordUiState state = (ChangePasswordUiState) this.first;
                        // Also requires inputFieldsEnabled, so the button turns off while the
                        // inputs are locked, even if the entries are valid.
                        app.ui4.ActionButtonKt.ActionButton(null, state.isValid && state.inputFieldsEnabled, 0L, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function3) ChangePasswordComposables.primaryButtonContent, composer, 0, 5);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case SECONDARY_BUTTON:
                {
                    androidx.compose.runtime.Composer integerHolder14 = (androidx.compose.runtime.Composer) obj;
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.first;
                    // The same skip test as the other cases, written the other way round: the
                    // button is drawn unless the flags report nothing to redraw and the composer
                    // may skip.
                    if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder14.getSkipping()) {
                        app.ui4.OutlinedActionButtonKt.OutlinedActionButton(null, false, function0, (kotlin.jvm.functions.Function3) ChangePasswordComposables.secondaryButtonContent, integerHolder14, 3072, 3);
                    } else {
                        integerHolder14.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case REPEAT_PASSWORD:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The field's modifier is built from the focus requester passed to the
                        // first constructor.
                        androidx.compose.ui.Modifier testTag = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.ui.Modifier.Companion, (androidx.compose.ui.focus.FocusRequester) this.first);
                        // In this kind the state sits in second and the keyboard controller in
                        // third, unlike kind 6, where first holds the state.
                        ChangePasswordUiState state = (ChangePasswordUiState) this.second;
                        boolean isPasswordEnabled = state.inputFieldsEnabled;
                        RequirementStatus notFulfilled = RequirementStatus.NotFulfilled;
                        // The error content shows only when passwordsMatch is NotFulfilled; any
                        // other value shows no error.
                        boolean isError = state.passwordsMatch == notFulfilled;
                        composer.startReplaceGroup(-788708390);
                        SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.third;
                        // The done handler captures keyboardController, state and submit, so it is
                        // rebuilt when any of them changes. The checks are joined with | rather
                        // than ||, so every changed() call runs and the composer records each
                        // input on every pass.
                        boolean areInputsChanged = composer.changed(keyboardController) | composer.changed(state);
                        kotlin.jvm.functions.Function0 submit = onSubmit;
                        boolean changed = areInputsChanged | composer.changed(submit);
                        Object cachedAction = composer.rememberedValue();
                        if (changed || cachedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cachedAction = new app.profile.state.ScreenActions(keyboardController, state, submit, 7);
                            composer.updateRememberedValue(cachedAction);
                        }
                        kotlin.jvm.functions.Function1 doneAction = (kotlin.jvm.functions.Function1) cachedAction;
                        composer.endReplaceGroup();
                        // The handler goes in the first slot of KeyboardActions, the Done action;
                        // kinds 6 and 11 use the Next slot instead.
                        androidx.compose.foundation.text.KeyboardActions params = new androidx.compose.foundation.text.KeyboardActions(doneAction, null, null, null, null, null);
                        kotlin.jvm.functions.Function2 errorComposable = ChangePasswordComposables.passwordErrorContent;
                        // Shows state.repeatPassword; edits go to onChange, while the done action
                        // travels in params.
                        ToggleComposables.ToggleSwitch(isPasswordEnabled, state.repeatPassword, this.onChange, errorComposable, isError, params, 0, false, testTag, composer, 3072, 960);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Mirrors REPEAT_PASSWORD for the set form: second holds a SetPasswordUiState, the
            // group key differs, and the done handler is DoneAction.
            case SET_REPEAT_PASSWORD:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier testTag = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.ui.Modifier.Companion, (androidx.compose.ui.focus.FocusRequester) this.first);
                        SetPasswordUiState state = (SetPasswordUiState) this.second;
                        boolean isInputEnabled = state.inputFieldsEnabled;
                        RequirementStatus notFulfilled = RequirementStatus.NotFulfilled;
                        boolean isError = state.passwordsMatch == notFulfilled;
                        composer.startReplaceGroup(848947577);
                        SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.third;
                        boolean areInputsChanged = composer.changed(keyboardController) | composer.changed(state);
                        kotlin.jvm.functions.Function0 submit = onSubmit;
                        boolean changed = areInputsChanged | composer.changed(submit);
                        Object cachedAction = composer.rememberedValue();
                        if (changed || cachedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // DoneAction gets the keyboard controller, the state as captured now
                            // and the submit callback. Because state is one of the compared
                            // inputs, a new state instance yields a new handler, so isValid is
                            // always read from the current state.
                            cachedAction = new DoneAction(keyboardController, state, submit);
                            composer.updateRememberedValue(cachedAction);
                        }
                        kotlin.jvm.functions.Function1 doneAction = (kotlin.jvm.functions.Function1) cachedAction;
                        composer.endReplaceGroup();
                        androidx.compose.foundation.text.KeyboardActions params = new androidx.compose.foundation.text.KeyboardActions(doneAction, null, null, null, null, null);
                        kotlin.jvm.functions.Function2 errorComposable = ChangePasswordComposables.passwordErrorContent;
                        ToggleComposables.ToggleSwitch(isInputEnabled, state.repeatPassword, this.onChange, errorComposable, isError, params, 0, false, testTag, composer, 3072, 960);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Serves SET_PASSWORD_FIELD (11) and any kind without a case: the set form's
            // new-password field, with a SetPasswordUiState in first, the text-change callback in
            // second and a FocusRequester in third.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SetPasswordUiState state = (SetPasswordUiState) this.first;
                        boolean enabled = state.inputFieldsEnabled;
                        kotlin.jvm.functions.Function2 hint = ChangePasswordComposables.passwordHintContent;
                        RequirementStatus notFulfilled = RequirementStatus.NotFulfilled;
                        // Same rule as kind 6: only NotFulfilled marks the field as an error, and
                        // a null status gives false.
                        boolean isError = state.isLengthMatch == notFulfilled;
                        composer.startReplaceGroup(848921554);
                        androidx.compose.ui.focus.FocusRequester focusManager = (androidx.compose.ui.focus.FocusRequester) third;
                        boolean changed = composer.changed(focusManager);
                        Object action = composer.rememberedValue();
                        if (changed || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Variant 1 here; kind 6 uses 0 with the same focus manager setup.
                            action = new KeyboardActionHandler(focusManager, 1);
                            composer.updateRememberedValue(action);
                        }
                        kotlin.jvm.functions.Function1 onKeyboardAction = (kotlin.jvm.functions.Function1) action;
                        composer.endReplaceGroup();
                        androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(null, null, onKeyboardAction, null, null, null);
                        ToggleComposables.ToggleSwitch(enabled, state.password, (kotlin.jvm.functions.Function1) this.second, hint, isError, keyboardActions, 6, false, null, composer, 1575936, 1920);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Keyboard done action of the set-password form's repeat field (the change-password form's is ScreenActions 7): hides
     * the keyboard, then submits when the form is valid. A class of its own: Kotlin tells a lambda's arity by the first FunctionN it implements.
     */
    public static final class DoneAction implements kotlin.jvm.functions.Function1 {
        /**
         * As passed by SET_REPEAT_PASSWORD: first is the SoftwareKeyboardController, which may be
         * null, second the SetPasswordUiState, and third the submit Function0.
         */
        public final Object first;
        public final Object second;
        public final Object third;

        public DoneAction(Object first, Object second, Object third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public final Object invoke(Object obj) {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // A null KeyboardActionScope receiver throws here, before the keyboard is touched or
            // anything is submitted.
            Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
            SoftwareKeyboardController softKeyboard = (SoftwareKeyboardController) this.first;
            // A null controller skips only the hiding step; the validity check and submit below
            // still run.
            if (softKeyboard != null) {
                softKeyboard.hide();
            }
            // isValid is read from the state captured when the handler was built; an invalid form
            // only hides the keyboard and submits nothing.
            if (((SetPasswordUiState) this.second).isValid) {
                ((kotlin.jvm.functions.Function0) this.third).invoke();
            }
            return unit;
        }
    }
}
