package app.ui.compose;

import app.callbacks.BoundCallback;

import app.consent.RootContent;

import app.authenticity.ScannerContent;
import app.authenticity.AuthenticityVerifyButtonsLambda;

import app.panes.PaneContentLambda;

import d0.x_2;

import app.state3.DetailState;
import app.state3.FormState;
import app.state3.FormContentLambda;

import app.ui4.ContentLayout;
import app.ui4.StringResources;
import app.ui4.ToggleComposables;
import app.ui4.TextLayoutUtils;

import app.common.ListDetailPane;
import app.common.ScannerTopBar;

import app.tiles.W_2;

import app.lock.LockContentLambda;
import app.lock.LockUiState;
import app.lock.MenuActionLambda;
import app.lock.LambdaCallback;

import app.language.settings.SettingsUiState;

import u0.O_2;
import u0.e0_2;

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
 * Holds three captured values and renders one of twelve layouts chosen by kind. h casts first,
 * second and third to the types that kind expects, so a mismatch throws ClassCastException only
 * when h runs, not at construction.
 */
public final class ComposeLambda implements k8.d_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always kind 0. first and second go straight to ListDetailPane.Layout, while third is wrapped
     * before being passed as the last content.
     */
    public ComposeLambda(C0.d_2 firstContent, C0.d_2 secondContent, C0.d_2 thirdContent) {
        kind = 0;
        PaneRole pane = PaneRole.START_PANE;
        this.first = firstContent;
        this.second = secondContent;
        third = thirdContent;
    }

    /**
     * Kind is not checked. Values 0 to 10 pick the matching case, and any other value, negative
     * included, falls to the default prompt-input field. That case expects first as
     * PromptInputUiState, second as k8.b_2 and third as L0.o_2.
     */
    public ComposeLambda(Object firstValue, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    /**
     * Always kind 5. first is the callback shared by the six fixed menu items, second is the
     * settings state, and third is the toggle callback.
     */
    public ComposeLambda(k8.b_2 onAction, SettingsUiState settings, k8.b_2 onToggle, k8.b_2 callback) {
        kind = 5;
        this.first = onAction;
        this.second = settings;
        third = onToggle;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each case skips its body when the composer reports that nothing changed.
        switch (this.kind) {
            case 0:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    // Worked example: an int of 6 gives 6 & 3 = 2, so the body is bypassed only if
                    // composer.x() is also true. An int of 7 gives 3, so the body always runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        C0.d_2 wrapped = (C0.d_2) third;
                        C0.d_2 content = C0.e_2.c(-1804948125, new PaneContentLambda(wrapped, 3), composer);
                        C0.d_2 secondContent = (C0.d_2) this.second;
                        // The third content is always placed with END_PANE here.
                        PaneRole pane = PaneRole.END_PANE;
                        ListDetailPane.Layout(G0.l_2.a, (C0.d_2) this.first, secondContent, content, pane, composer, 3072, 0);
                    }
                    // Every case returns X7.A_2.a, whether or not its body ran.
                    return X7.A_2.a;
                }
            case 1:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // first feeds only the top bar. second and third go together into the
                        // body, so third must be a k8.a_2.
                        k8.b_2 onResult = (k8.b_2) this.first;
                        C0.d_2 topBar = C0.e_2.c(1112191411, new RootContent(8, onResult), composer);
                        ScannerContent scanner = (ScannerContent) this.second;
                        k8.a_2 onBack = (k8.a_2) third;
                        ScannerTopBar.Layout(null, topBar, C0.e_2.c(1110357045, new RegistrationsController(2, scanner, onBack), composer), composer, 3120);
                    }
                    return X7.A_2.a;
                }
            case 2:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // Same shape as kinds 3 and 7 to 10: first and second build the top bar,
                        // third builds the body, and 432 is passed to ContentLayout.Layout each
                        // time.
                        k8.a_2 onConfirm = (k8.a_2) this.second;
                        FormState state = (FormState) this.first;
                        // Both slots share state; only the callback and the variant, 0 or 1,
                        // differ.
                        C0.d_2 topBar = C0.e_2.c(2083126877, new FormContentLambda(state, onConfirm, 0), composer);
                        k8.a_2 onBack = (k8.a_2) third;
                        ContentLayout.Layout(null, topBar, C0.e_2.c(-1961739140, new FormContentLambda(state, onBack, 1), composer), composer, 432);
                    }
                    return X7.A_2.a;
                }
            case 3:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        DetailState state = (DetailState) this.first;
                        k8.a_2 onConfirm = (k8.a_2) this.second;
                        C0.d_2 topBar = C0.e_2.c(585947491, new RegistrationsController(4, state, onConfirm), composer);
                        k8.a_2 onBack = (k8.a_2) third;
                        ContentLayout.Layout(null, topBar, C0.e_2.c(-1829493182, new AuthenticityVerifyButtonsLambda(10, onBack), composer), composer, 432);
                    }
                    return X7.A_2.a;
                }
            case 4:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        LockUiState state = (LockUiState) this.first;
                        C0.d_2 topBar = C0.e_2.c(-781793270, new LockContentLambda(state, 0), composer);
                        G0.o_2 modifier = (G0.o_2) this.second;
                        String text = (String) third;
                        // Uses ThemedContent rather than ContentLayout. second must be a G0.o_2
                        // and third a String.
                        ThemedContent.Layout(null, topBar, C0.e_2.c(103458248, new DocumentScreenContent(1, modifier, text), composer), composer, 432);
                    }
                    return X7.A_2.a;
                }
            case 5:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        G0.l_2 modifier = G0.l_2.a;
                        composer.Q(-275685251);
                        Object semanticsValue = composer.G();
                        O_2 empty = u0.l_2.a;
                        // This k8.b_2 captures nothing, so it is created once, when the slot still
                        // holds u0.l_2.a, and reused after that.
                        if (semanticsValue == empty) {
                            semanticsValue = new LambdaCallback(15);
                            composer.a0(semanticsValue);
                        }
                        k8.b_2 semantics = (k8.b_2) semanticsValue;
                        composer.p(false);
                        G0.o_2 columnModifier = l1.m_2.a(modifier, false, semantics);
                        x_2 measurePolicy = d0.v_2.a(d0.j.c, G0.b_2.M0, composer, 0);
                        int compositeKey = composer.P;
                        e0_2 locals = composer.m();
                        G0.o_2 materialized = G0.a_2.d(columnModifier, composer);
                        e1.j.Q.getClass();
                        e1.n_2 factory = e1.i_2.b;
                        // The calls from U() down to the final p(true) must stay in this order,
                        // and the setters below run only after the branch on composer.O.
                        composer.U();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        u0.d_2.U(measurePolicy, e1.i_2.e, composer);
                        u0.d_2.U(locals, e1.i_2.d, composer);
                        e1.h_2 setKey = e1.i_2.f;
                        // The key is written only when composer.O is true or the stored value
                        // differs from compositeKey, so an unchanged key is not rewritten.
                        if (composer.O || !l8.k.a(composer.G(), compositeKey)) {
                            X.c_2.t(compositeKey, composer, compositeKey, setKey);
                        }
                        u0.d_2.U(materialized, e1.i_2.c, composer);
                        String text1 = StringResources.stringResource(2131821515, composer);
                        // Each of the six items repeats this pattern: a Q key, then a cached
                        // MenuActionLambda rebuilt when onAction changes or the slot holds
                        // u0.l_2.a, then p(false). The Q key and the variant number (17 to 22)
                        // differ per item, so give both their own values when adding an item.
                        composer.Q(818058021);
                        k8.b_2 onAction = (k8.b_2) this.first;
                        boolean changed1 = composer.f(onAction);
                        Object action1 = composer.G();
                        if (changed1 || action1 == empty) {
                            action1 = new MenuActionLambda(17, onAction);
                            composer.a0(action1);
                        }
                        k8.a_2 onClick1 = (k8.a_2) action1;
                        composer.p(false);
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text1, onClick1, composer, 0, 15);
                        String text2 = StringResources.stringResource(2131821516, composer);
                        composer.Q(818066316);
                        boolean changed2 = composer.f(onAction);
                        Object action2 = composer.G();
                        if (changed2 || action2 == empty) {
                            action2 = new MenuActionLambda(18, onAction);
                            composer.a0(action2);
                        }
                        k8.a_2 onClick2 = (k8.a_2) action2;
                        composer.p(false);
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text2, onClick2, composer, 0, 15);
                        String text3 = StringResources.stringResource(2131821510, composer);
                        composer.Q(818074953);
                        boolean changed3 = composer.f(onAction);
                        Object action3 = composer.G();
                        if (changed3 || action3 == empty) {
                            action3 = new MenuActionLambda(19, onAction);
                            composer.a0(action3);
                        }
                        k8.a_2 onClick3 = (k8.a_2) action3;
                        composer.p(false);
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text3, onClick3, composer, 0, 15);
                        String text4 = StringResources.stringResource(2131821514, composer);
                        composer.Q(818083756);
                        boolean changed4 = composer.f(onAction);
                        Object action4 = composer.G();
                        if (changed4 || action4 == empty) {
                            action4 = new MenuActionLambda(20, onAction);
                            composer.a0(action4);
                        }
                        k8.a_2 onClick4 = (k8.a_2) action4;
                        composer.p(false);
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text4, onClick4, composer, 0, 15);
                        String text5 = StringResources.stringResource(2131821511, composer);
                        composer.Q(818092586);
                        boolean changed5 = composer.f(onAction);
                        Object action5 = composer.G();
                        if (changed5 || action5 == empty) {
                            action5 = new MenuActionLambda(21, onAction);
                            composer.a0(action5);
                        }
                        k8.a_2 onClick5 = (k8.a_2) action5;
                        composer.p(false);
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text5, onClick5, composer, 0, 15);
                        String text6 = StringResources.stringResource(2131821509, composer);
                        composer.Q(818101388);
                        boolean changed6 = composer.f(onAction);
                        Object action6 = composer.G();
                        if (changed6 || action6 == empty) {
                            action6 = new MenuActionLambda(22, onAction);
                            composer.a0(action6);
                        }
                        k8.a_2 onClick6 = (k8.a_2) action6;
                        composer.p(false);
                        TextLayoutUtils.MenuItem(null, false, 0L, null, text6, onClick6, composer, 0, 15);
                        composer.Q(818105738);
                        SettingsUiState settings = (SettingsUiState) this.second;
                        // The toggle item is shown only when settings.available is true. It is
                        // disabled while busy, and its label resource follows settings.active.
                        if (settings.available) {
                            boolean enabled = !settings.busy;
                            String toggleText = settings.active ? X.c_2.o(composer, -408287351, 2131821512, composer, false)
                                    : X.c_2.o(composer, -408119765, 2131821513, composer, false);
                            composer.Q(818125420);
                            k8.b_2 onToggle = (k8.b_2) third;
                            // The non-short-circuit | makes both f calls run on every pass. With
                            // || the second call would be skipped whenever the first returned
                            // true.
                            boolean toggleChanged = composer.f(onToggle) | composer.f(settings);
                            Object toggleAction = composer.G();
                            if (toggleChanged || toggleAction == empty) {
                                // Rebuilt when either the callback or the settings object changes,
                                // because both are captured.
                                toggleAction = new BoundCallback(7, onToggle, settings);
                                composer.a0(toggleAction);
                            }
                            k8.a_2 onToggleClick = (k8.a_2) toggleAction;
                            composer.p(false);
                            TextLayoutUtils.MenuItem(null, enabled, 0L, null, toggleText, onToggleClick, composer, 0, 13);
                        }
                        // Closes the Q(818105738) group on both paths, whether or not the toggle
                        // was shown.
                        composer.p(false);
                        composer.Q(818130228);
                        composer.p(false);
                        composer.p(true);
                    }
                    return X7.A_2.a;
                }
            case 6:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        ChangePasswordUiState state = (ChangePasswordUiState) this.first;
                        boolean enabled = state.enabled;
                        C0.d_2 hint = ChangePasswordComposables.passwordHintContent;
                        RequirementStatus notFulfilled = RequirementStatus.NotFulfilled;
                        // Error styling is on only for NotFulfilled; any other status, including
                        // null, gives false.
                        boolean isError = state.status == notFulfilled;
                        composer.Q(-788734718);
                        L0.o_2 focusManager = (L0.o_2) third;
                        // The keyboard handler is rebuilt only when focusManager changes or the
                        // slot still holds u0.l_2.a.
                        boolean changed = composer.f(focusManager);
                        Object action = composer.G();
                        if (changed || action == u0.l_2.a) {
                            // Variant 0 here. The default case builds the same handler with
                            // variant 1.
                            action = new KeyboardActionHandler(focusManager, 0);
                            composer.a0(action);
                        }
                        k8.b_2 onKeyboardAction = (k8.b_2) action;
                        composer.p(false);
                        W_2 keyboardActions = new W_2(null, onKeyboardAction, 59);
                        // second is the text-change callback, while enabled and text come straight
                        // from state.
                        ToggleComposables.TextField(enabled, state.text, (k8.b_2) this.second, hint, isError, keyboardActions, 6, false, null, composer, 1575936, 1920);
                    }
                    return X7.A_2.a;
                }
            case 7:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        ChangePasswordUiState state = (ChangePasswordUiState) this.first;
                        k8.a_2 onConfirm = (k8.a_2) this.second;
                        C0.d_2 topBar = C0.e_2.c(-1449963039, new RegistrationsController(9, state, onConfirm), composer);
                        k8.a_2 onBack = (k8.a_2) third;
                        ContentLayout.Layout(null, topBar, C0.e_2.c(497767394, new AuthenticityVerifyButtonsLambda(13, onBack), composer), composer, 432);
                    }
                    return X7.A_2.a;
                }
            case 8:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        PasswordSetupUiState state = (PasswordSetupUiState) this.first;
                        k8.a_2 onConfirm = (k8.a_2) this.second;
                        C0.d_2 topBar = C0.e_2.c(1200488837, new RegistrationsController(10, state, onConfirm), composer);
                        k8.a_2 onBack = (k8.a_2) third;
                        ContentLayout.Layout(null, topBar, C0.e_2.c(-931176250, new AuthenticityVerifyButtonsLambda(14, onBack), composer), composer, 432);
                    }
                    return X7.A_2.a;
                }
            case 9:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        DeviceRegisterUiState state = (DeviceRegisterUiState) this.first;
                        k8.a_2 onConfirm = (k8.a_2) this.second;
                        C0.d_2 topBar = C0.e_2.c(-1527796336, new RegistrationsController(11, state, onConfirm), composer);
                        k8.a_2 onBack = (k8.a_2) third;
                        ContentLayout.Layout(null, topBar, C0.e_2.c(-1698635793, new AuthenticityVerifyButtonsLambda(15, onBack), composer), composer, 432);
                    }
                    return X7.A_2.a;
                }
            case 10:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        k8.a_2 onConfirm = (k8.a_2) this.second;
                        FidoUiState state = (FidoUiState) this.first;
                        C0.d_2 topBar = C0.e_2.c(1870475900, new ProgressLambda(state, onConfirm, 0), composer);
                        k8.a_2 onBack = (k8.a_2) third;
                        ContentLayout.Layout(null, topBar, C0.e_2.c(830184061, new ProgressLambda(state, onBack, 1), composer), composer, 432);
                    }
                    return X7.A_2.a;
                }
            default:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        PromptInputUiState state = (PromptInputUiState) this.first;
                        boolean enabled = state.enabled;
                        C0.d_2 hint = PromptScreenLambdas.hintContent;
                        RequirementStatus notFulfilled = RequirementStatus.NotFulfilled;
                        // Same rule as kind 6: only NotFulfilled marks the field as an error, and
                        // a null status gives false.
                        boolean isError = state.status == notFulfilled;
                        composer.Q(848921554);
                        L0.o_2 focusManager = (L0.o_2) third;
                        boolean changed = composer.f(focusManager);
                        Object action = composer.G();
                        if (changed || action == u0.l_2.a) {
                            // Variant 1 here; kind 6 uses 0 with the same focus manager setup.
                            action = new KeyboardActionHandler(focusManager, 1);
                            composer.a0(action);
                        }
                        k8.b_2 onKeyboardAction = (k8.b_2) action;
                        composer.p(false);
                        W_2 keyboardActions = new W_2(null, onKeyboardAction, 59);
                        ToggleComposables.TextField(enabled, state.text, (k8.b_2) this.second, hint, isError, keyboardActions, 6, false, null, composer, 1575936, 1920);
                    }
                    return X7.A_2.a;
                }
        }
    }
}
