package app.ui4;

import app.common.ListDetailPane;
import password.PasswordNavigationEvent;
import password.PasswordUiState;
import password.PasswordViewModel;
import theme.AdTheme;
import theme.TypeScale;

/**
 * Composable helpers for a titled dialog, its preview, and the password login screen.
 */
public abstract class TitledDialogs {
    /**
     * Shows the title over an optional body in a column. Each parameter owns a 3-bit slot in
     * changed, starting at bit 1 (modifier 6, title 48, body 384, and so on), and each defaultable
     * parameter owns one bit in defaults.
     */
    public static final void ShowTitledDialog(G0.o_2 modifier, String title, String body, N0.s_2 titleColor, N0.s_2 bodyColor,
            G0.o_2 titleModifier, G0.o_2 titleTextModifier, G0.l_2 bodyModifier, u0.o_2 composer, int changed, int defaults) {
        l8.k.f("title", title);
        composer.S(1479938628);
        // defaults bit 0 marks modifier as defaulted. Its slot is then forced to 6, so it never
        // counts as changed.
        int i3 = defaults & 1;
        int i4;
        if (i3 != 0) {
            i4 = changed | 6;
        } else if ((changed & 6) == 0) {
            i4 = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        // title has no default bit. It is compared only when the caller left its slot at 0.
        if ((changed & 48) == 0) {
            i4 |= composer.f(title) ? 32 : 16;
        }
        int i5 = defaults & 4;
        if (i5 != 0) {
            i4 |= 384;
        } else if ((changed & 384) == 0) {
            i4 |= composer.f(body) ? 256 : 128;
        }
        int i6 = defaults & 8;
        N0.s_2 resolvedTitleColor;
        if (i6 != 0) {
            i4 |= 3072;
            resolvedTitleColor = titleColor;
        } else if ((changed & 3072) == 0) {
            resolvedTitleColor = titleColor;
            i4 |= composer.f(titleColor) ? 2048 : 1024;
        } else {
            resolvedTitleColor = titleColor;
        }
        int i7 = defaults & 16;
        N0.s_2 resolvedBodyColor;
        if (i7 != 0) {
            i4 |= 24576;
            resolvedBodyColor = bodyColor;
        } else if ((changed & 24576) == 0) {
            resolvedBodyColor = bodyColor;
            i4 |= composer.f(bodyColor) ? 16384 : 8192;
        } else {
            resolvedBodyColor = bodyColor;
        }
        int i8 = defaults & 32;
        G0.o_2 resolvedTitleModifier;
        if (i8 != 0) {
            i4 |= 196608;
            resolvedTitleModifier = titleModifier;
        } else if ((changed & 196608) == 0) {
            resolvedTitleModifier = titleModifier;
            i4 |= composer.f(titleModifier) ? 131072 : 65536;
        } else {
            resolvedTitleModifier = titleModifier;
        }
        int i9 = defaults & 64;
        G0.o_2 resolvedTitleTextModifier;
        if (i9 != 0) {
            i4 |= 1572864;
            resolvedTitleTextModifier = titleTextModifier;
        } else if ((changed & 1572864) == 0) {
            resolvedTitleTextModifier = titleTextModifier;
            i4 |= composer.f(titleTextModifier) ? 1048576 : 524288;
        } else {
            resolvedTitleTextModifier = titleTextModifier;
        }
        // 0xc00000 fills the bodyModifier slot, so that argument never stops the call from being
        // skipped.
        int i10 = i4 | 0xc00000;
        G0.o_2 resolvedModifier;
        String resolvedBody;
        G0.l_2 resolvedBodyModifier;
        // Skips only when bit 0 is clear and every slot reports unchanged. The mask 0x492493 keeps
        // bit 0 and one bit per slot, which must read 0x492492 (4793490).
        if ((i10 & 0x492493) == 4793490 && composer.x()) {
            composer.K();
            resolvedModifier = modifier;
            resolvedBody = body;
            resolvedBodyModifier = bodyModifier;
        } else {
            // In this branch bodyModifier is always G0.l_2.a, and defaulted modifier slots fall
            // back to it too.
            resolvedBodyModifier = G0.l_2.a;
            if (i3 != 0) {
                resolvedModifier = resolvedBodyModifier;
            } else {
                resolvedModifier = modifier;
            }
            if (i5 != 0) {
                resolvedBody = null;
            } else {
                resolvedBody = body;
            }
            if (i6 != 0) {
                resolvedTitleColor = null;
            }
            if (i7 != 0) {
                resolvedBodyColor = null;
            }
            if (i8 != 0) {
                resolvedTitleModifier = resolvedBodyModifier;
            }
            if (i9 != 0) {
                resolvedTitleTextModifier = resolvedBodyModifier;
            }
            composer.Q(-1370544292);
            Object columnSemanticsValue = composer.G();
            u0.O_2 empty = u0.l_2.a;
            // The semantics lambda is built once and cached, so later passes reuse the same
            // instance.
            if (columnSemanticsValue == empty) {
                columnSemanticsValue = new C7.d_2(6);
                composer.a0(columnSemanticsValue);
            }
            k8.b_2 columnSemantics = (k8.b_2) columnSemanticsValue;
            composer.p(false);
            G0.o_2 columnModifier = l1.m_2.a(resolvedModifier, false, columnSemantics);
            d0.x_2 measurePolicy = d0.v_2.a(d0.j.c, G0.b_2.M0, composer, 0);
            int compositeKeyHash = composer.P;
            u0.e0_2 localMap = composer.m();
            G0.o_2 materializedModifier = G0.a_2.d(columnModifier, composer);
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.U();
            // A node is created only while inserting. Otherwise the existing node is reused.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            u0.d_2.U(measurePolicy, e1.i_2.e, composer);
            u0.d_2.U(localMap, e1.i_2.d, composer);
            e1.h_2 setCompositeKeyHash = e1.i_2.f;
            // The key hash is written on insert or when the stored value differs, never on every
            // pass.
            if (composer.O || !l8.k.a(composer.G(), compositeKeyHash)) {
                X.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            u0.d_2.U(materializedModifier, e1.i_2.c, composer);
            composer.Q(-599498376);
            Object titleSemanticsValue = composer.G();
            if (titleSemanticsValue == empty) {
                titleSemanticsValue = new C7.d_2(7);
                composer.a0(titleSemanticsValue);
            }
            k8.b_2 titleSemantics = (k8.b_2) titleSemanticsValue;
            composer.p(false);
            G0.o_2 titleTextSemanticsModifier = l1.m_2.a(resolvedTitleTextModifier, false, titleSemantics);
            // This re-packs the flags into TitleText's slot layout. For example, titleColor's bits
            // 10–12 shift by 12 to 22–24, and titleModifier's bits 16–18 shift down to 1–3.
            int i12 = i10 << 12;
            TitleTexts.TitleText(resolvedTitleModifier, titleTextSemanticsModifier, title, resolvedTitleColor, null, composer,
                    i10 >> 15 & 0xe | 0x380000 & i10 << 15 | 0x1c00000 & i12, 316);
            composer.Q(-599494708);
            // A null or defaulted body emits no BodyText at all. Only the title is drawn.
            if (resolvedBody != null) {
                composer.Q(1587960795);
                TypeScale typeScale = (TypeScale) composer.k(AdTheme.typeScaleProvider);
                composer.p(false);
                // The flags passed here are body bits 7–9 and bodyColor bits 13–15, each moved up
                // 12 places to 19–21 and 25–27.
                BodyTexts.BodyText(androidx.compose.foundation.layout.a_2.j(resolvedBodyModifier, 0.0f, typeScale.paragraphSpacing, 0.0f, 0.0f, 13),
                        null, null, null, resolvedBody, 0, resolvedBodyColor, composer, i12 & 0xe380000, 190);
            }
            composer.p(false);
            composer.p(true);
        }
        // With no restart scope there is nothing to re-invoke, so no lambda is stored.
        u0.i0_2 scope = composer.r();
        if (scope == null) {
            return;
        }
        // Re-invocation passes the original changed and defaults with the resolved values, so the
        // defaults resolve the same way again.
        scope.d = new N6.g_2(resolvedModifier, title, resolvedBody, resolvedTitleColor, resolvedBodyColor, resolvedTitleModifier,
                resolvedTitleTextModifier, resolvedBodyModifier, changed, defaults, 0);
    }

    public static final void PreviewTitledDialog(int changed, u0.o_2 composer) {
        composer.S(476856250);
        // With changed 0, the preview skips whenever the composer allows it.
        if (changed == 0 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-131543135);
            u0.M0_2 colorsProvider = AdTheme.colorsProvider;
            o0.s_2 titleColors = (o0.s_2) composer.k(colorsProvider);
            composer.p(false);
            long jG = titleColors.g();
            N0.s_2 titleColor = new N0.s_2(jG);
            composer.Q(-131543135);
            o0.s_2 bodyColors = (o0.s_2) composer.k(colorsProvider);
            composer.p(false);
            long bodyColorValue = bodyColors.g();
            // changed 432 marks the title and body slots as static. defaults 225 (1+32+64+128)
            // leaves modifier, titleModifier, titleTextModifier and bodyModifier at their
            // defaults.
            ShowTitledDialog(null, "Title\nText", "Body\nText", titleColor, new N0.s_2(bodyColorValue), null, null, null, composer, 432, 225);
        }
        u0.i0_2 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new A8.z(changed, 7);
    }

    /**
     * Binds PasswordViewModel state to PasswordContent and reacts to its navigation events.
     */
    public static final void LoginRoute(PasswordViewModel viewModel, k8.b_2 onNavigationTrigger, u0.o_2 composer, int changed) {
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(426454496);
        // The "| 2" marks the viewModel slot as unchanged, so only onNavigationTrigger is
        // compared.
        int iF = changed | 2 | (composer.h(onNavigationTrigger) ? 32 : 16);
        PasswordViewModel zVar;
        // 19 keeps bit 0, bit 1 and the callback's changed bit. 18 means the callback is unchanged
        // and no forced recomposition is pending.
        if ((iF & 19) == 18 && composer.x()) {
            composer.K();
            zVar = viewModel;
        } else {
            composer.M();
            int i3;
            // The passed viewModel is kept only when bit 0 is set and defaults are still valid.
            // Otherwise it is resolved again from the owner's store.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.K();
                i3 = iF & -15;
                zVar = viewModel;
            } else {
                composer.R(-1614864554);
                androidx.lifecycle.n0_2 viewModelStoreOwner = D2.b_2.a(composer);
                // Resolving the view model requires a ViewModelStoreOwner, so a missing one fails
                // here.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                C2.b_2 extras = D0_2.a(viewModelStoreOwner);
                cc.a_2 koinScope = Pb.a_2.b(composer);
                androidx.lifecycle.h0_2 resolvedViewModel = E0_2.b(l8.w_2.a(PasswordViewModel.class), viewModelStoreOwner.getViewModelStore(),
                        extras, koinScope, null);
                composer.p(false);
                zVar = (PasswordViewModel) resolvedViewModel;
                // -15 clears bits 1–3, the viewModel slot, once the default is resolved.
                i3 = iF & -15;
            }
            composer.q();
            u0.L0_2 uiStateHolder = X_2.a(zVar.uiState, composer);
            PasswordNavigationEvent navigationEvent = ((PasswordUiState) uiStateHolder.getValue()).navigationEvent;
            composer.Q(1832189272);
            // The navigation block is rebuilt when the callback slot reads changed (32), the event
            // differs, or the view model differs.
            boolean zF = (i3 & 112) == 32 | composer.f(navigationEvent) | composer.h(zVar);
            Object objG = composer.G();
            u0.O_2 empty = u0.l_2.a;
            if (zF || objG == empty) {
                objG = new password.r_2(navigationEvent, onNavigationTrigger, zVar, null);
                composer.a0(objG);
            }
            k8.d_2 navigationEffect = (k8.d_2) objG;
            composer.p(false);
            u0.d_2.h(navigationEvent, navigationEffect, composer);
            PasswordUiState uiState = (PasswordUiState) uiStateHolder.getValue();
            composer.Q(1832196403);
            // Each method reference is cached per view model, so PasswordContent receives the same
            // callback objects until zVar changes.
            boolean zH = composer.h(zVar);
            Object objG2 = composer.G();
            if (zH || objG2 == empty) {
                objG2 = new D1.o_2(1, zVar, PasswordViewModel.class, "onPasswordChanged", "onPasswordChanged(Ljava/lang/String;)V", 0, 15);
                composer.a0(objG2);
            }
            l8.i_2 passwordChangedReference = (l8.i_2) objG2;
            composer.p(false);
            k8.b_2 onPasswordChanged = (k8.b_2) passwordChangedReference;
            composer.Q(1832198608);
            boolean zH2 = composer.h(zVar);
            Object objG3 = composer.G();
            if (zH2 || objG3 == empty) {
                I2.C_2 verifyReference = new I2.C_2(0, zVar, PasswordViewModel.class, "verifyPassword", "verifyPassword()V", 0, 19);
                composer.a0(verifyReference);
                objG3 = verifyReference;
            }
            l8.i_2 verifyPasswordReference = (l8.i_2) objG3;
            composer.p(false);
            k8.a_2 verifyPassword = (k8.a_2) verifyPasswordReference;
            composer.Q(1832200852);
            boolean zH3 = composer.h(zVar);
            Object objG4 = composer.G();
            if (zH3 || objG4 == empty) {
                I2.C_2 forgotReference = new I2.C_2(0, zVar, PasswordViewModel.class, "showForgotPassword", "showForgotPassword()V", 0, 20);
                composer.a0(forgotReference);
                objG4 = forgotReference;
            }
            l8.i_2 showForgotPasswordReference = (l8.i_2) objG4;
            composer.p(false);
            PasswordContent(uiState, onPasswordChanged, verifyPassword, (k8.a_2) showForgotPasswordReference, composer, 0);
        }
        u0.i0_2 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new I6.c_2(changed, 24, zVar, onNavigationTrigger);
    }

    /**
     * Lays out the password panes. All four arguments are checked first, before any composition
     * work.
     */
    public static final void PasswordContent(PasswordUiState uiState, k8.b_2 onPasswordChanged, k8.a_2 verifyPassword,
            k8.a_2 showForgotPassword, u0.o_2 composer, int changed) {
        l8.k.f("uiState", uiState);
        l8.k.f("onPasswordChanged", onPasswordChanged);
        l8.k.f("verifyPassword", verifyPassword);
        l8.k.f("showForgotPassword", showForgotPassword);
        composer.S(-698379256);
        // The uiState slot is always compared, whatever the caller passed.
        int i = (composer.f(uiState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            i |= composer.h(onPasswordChanged) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.h(verifyPassword) ? 256 : 128;
        }
        // 1171 keeps bit 0 and one bit per slot. It must equal 1170 for the whole body to be
        // skipped.
        if ((((changed & 3072) == 0 ? i | (composer.h(showForgotPassword) ? 2048 : 1024) : i) & 1171) == 1170 && composer.x()) {
            composer.K();
        } else {
            f1.G0_2 keyboardController = (f1.G0_2) composer.k(f1.h0_2.n);
            ListDetailPane.layoutPanes(null, password.q_2.a,
                    C0.e_2.c(848257419, new password.s_2(uiState, onPasswordChanged, keyboardController, verifyPassword, 1), composer),
                    C0.e_2.c(1111954444, new U6.o_2(uiState, verifyPassword, showForgotPassword, 8), composer), null, composer, 3504, 17);
        }
        u0.i0_2 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new S6.c_2(uiState, onPasswordChanged, verifyPassword, showForgotPassword, changed, 4);
    }
}
