package app.ui4;

import app.applock.AppLockActions;
import app.common.ListDetailPane;
import app.compose.content.PreviewComposables;
import app.compose.content.PreviewContent;
import app.compose.focus.SuspendTask;
import app.ui4.FailureType;
import app.groups.ComposerGroups;
import app.lambdas.Function1Holder;
import app.outline.Outlines;
import app.password.ChangePasswordComposables;
import app.password.ChangePasswordContent;
import app.password.ChangePasswordUiState;
import app.password.ChangePasswordViewModel;
import app.password.ErrorEventCollector;
import app.password.NavigationTrigger;
import app.password.SaveCardTask;
import app.refs.SetterReference;
import app.restart.IntArgRestartLambda;
import app.screens.ScreenRestartLambda;
import app.sdk.internal.ActionHandler;
import app.ui.compose.ComposeLambda;
import app.ui.compose.ComposeRestartLambda;
import app.ui.interop.InteropActionHandler;
import theme.AdTheme;
import theme.ColorTokens;

/**
 * Composable entry points for the change-password flow, plus lookups that map a FailureType to its
 * icon, label and colour by ordinal.
 */
public abstract class ChangePasswordScreens {
    /**
     * The modifier and onBack arguments are never used. The body always uses G0.l_2.a and a stored
     * AppLockActions, and the restart handler receives those values.
     */
    public static final void ChangePasswordScreen(G0.o_2 modifier, k8.a_2 onBack, u0.o_2 rw, int i) {
        G0.o_2 modifier2;
        k8.a_2 onBack2;
        rw.S(1913447060);
        // Mask 9363 keeps bit 0 plus one bit of each three-bit group. A result of 9362 means bit 0
        // is clear and every other masked bit is set. The body is skipped only when that holds and
        // rw.x() is true.
        if ((((i | 24582) & 9363) == 9362) && rw.x()) {
            rw.K();
            modifier2 = modifier;
            onBack2 = onBack;
        } else {
            modifier2 = G0.l_2.a;
            u0.O_2 x = u0.l_2.a;
            rw.Q(-795200046);
            // Each stored object is built only when the value read back equals the sentinel x.
            // Otherwise the earlier instance is reused.
            Object obj = rw.G();
            if (obj == x) {
                obj = new AppLockActions(1);
                rw.a0(obj);
            }
            onBack2 = (k8.a_2) obj;
            Object evt = ComposerGroups.rememberedInNewGroup(-795196526, rw, false);
            if (evt == x) {
                evt = new Function1Holder(4);
                rw.a0(evt);
            }
            k8.b_2 semantics = (k8.b_2) evt;
            rw.p(false);
            G0.o_2 modSafe = l1.m_2.a(modifier2, true, semantics);
            l1.h_2 role = new l1.h_2(0);
            rw.Q(-795194911);
            Object onClick = rw.G();
            // Rebuilt only when the slot is empty, so the click handler keeps the onBack2 it
            // captured on first composition.
            if (onClick == x) {
                onClick = new InteropActionHandler(2, onBack2);
                rw.a0(onClick);
            }
            k8.a_2 clickAction = (k8.a_2) onClick;
            rw.p(false);
            G0.o_2 modSafe2 = androidx.compose.foundation.a_2.d(modSafe, false, null, role, clickAction, 3);
            G0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modSafe2, 1.0f);
            rw.Q(-795190913);
            Object it = rw.G();
            if (it == x) {
                it = new Function1Holder(5);
                rw.a0(it);
            }
            k8.b_2 function1 = (k8.b_2) it;
            rw.p(false);
            G0.o_2 contentModifier = l1.m_2.a(androidx.compose.foundation.layout.c_2.n(fullWidth), false, function1);
            long background = ColorTokens.dialogSurface;
            app.ui.animation.I_2.b(contentModifier, i0.c_2.a(4), background, 0, C0.e_2.c(-1921074799, new PreviewContent(2), rw), rw, 1769856, 24);
        }
        u0.i0_2 endRestartGroup = rw.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionHandler(modifier2, onBack2, i);
        }
    }

    /**
     * Renders when i is nonzero or rw.x() is false. Otherwise the body is skipped and only the
     * restart handler is set.
     */
    public static final void ChangePasswordPreview(int i, u0.o_2 rw) {
        rw.S(207638730);
        if (i != 0 || !rw.x()) {
            AdTheme.ProvideTheme(PreviewComposables.AlternateContent, rw, 6);
        } else {
            rw.K();
        }
        u0.i0_2 endRestartGroup = rw.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IntArgRestartLambda(i, 6);
        }
    }

    /**
     * Resolves a ChangePasswordViewModel for credentialId unless the caller's instance is kept. It
     * then wires the view model's state and callbacks into ChangePasswordForm.
     */
    public static final void ChangePasswordDestination(String credentialId, ChangePasswordViewModel changePasswordViewModel, k8.b_2 onNavigationTrigger, u0.o_2 rw, int i) {
        int i2;
        ChangePasswordViewModel viewModel;
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        rw.S(35791458);
        // credentialId adds 4 (changed) or 2, the view-model slot always adds 16, and
        // onNavigationTrigger adds 256 or 128. For example, a new id with the same trigger gives
        // i|4|16|128.
        int i4 = i | (rw.f(credentialId) ? 4 : 2) | 16 | (rw.h(onNavigationTrigger) ? 256 : 128);
        // 147 = 128+16+2+1. Equality with 146 needs bit 0 clear and the 2, 16 and 128 bits set.
        if (((i4 & 147) == 146) && rw.x()) {
            rw.K();
            viewModel = changePasswordViewModel;
        } else {
            rw.M();
            u0.O_2 empty = u0.l_2.a;
            if ((i & 1) != 0 && !rw.w()) {
                rw.K();
                // -113 is ~112 (16+32+64), which clears the view-model group from the changed
                // bits.
                i2 = i4 & -113;
                viewModel = changePasswordViewModel;
            } else {
                rw.Q(344853295);
                // The provider is rebuilt only when the credentialId group equals 4, so it
                // captures the new id.
                boolean idChanged = (i4 & 14) == 4;
                Object parameters = rw.G();
                if (idChanged || parameters == empty) {
                    parameters = new SaveCardTask(credentialId, 0);
                    rw.a0(parameters);
                }
                k8.a_2 parametersProvider = (k8.a_2) parameters;
                rw.p(false);
                rw.R(-1614864554);
                androidx.lifecycle.n0_2 owner = D2.b_2.a(rw);
                // Resolution cannot proceed without an owner, so this fails fast.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                C2.b_2 extras = app.ui4.D0_2.a(owner);
                cc.a_2 scope = Pb.a_2.b(rw);
                androidx.lifecycle.h0_2 resolved = app.ui4.E0_2.b(l8.w_2.a(ChangePasswordViewModel.class), owner.getViewModelStore(), extras, scope, parametersProvider);
                rw.p(false);
                viewModel = (ChangePasswordViewModel) resolved;
                i2 = i4 & -113;
            }
            rw.q();
            u0.U_2 state = app.ui4.X_2.a(viewModel.uiState, rw);
            NavigationTrigger navigationTrigger = ((ChangePasswordUiState) state.getValue()).navigationTrigger;
            rw.Q(344860123);
            // The collector is rebuilt when the state object, onNavigationTrigger (group value 256
            // within mask 896) or the view-model instance changes.
            boolean invalid = rw.f(state) | ((i2 & 896) == 256) | rw.h(viewModel);
            Object collector = rw.G();
            if (invalid || collector == empty) {
                collector = new ErrorEventCollector(state, onNavigationTrigger, viewModel, null);
                rw.a0(collector);
            }
            k8.d_2 onTrigger = (k8.d_2) collector;
            rw.p(false);
            u0.d_2.h(navigationTrigger, onTrigger, rw);
            ChangePasswordUiState changePasswordUiState = (ChangePasswordUiState) state.getValue();
            rw.Q(344867054);
            boolean changed1 = rw.h(viewModel);
            Object passwordRef = rw.G();
            if (changed1 || passwordRef == empty) {
                // These references are rebuilt whenever viewModel changes identity, so each
                // callback targets the current instance.
                passwordRef = new SetterReference(1, viewModel, ChangePasswordViewModel.class, "onPasswordChanged", "onPasswordChanged(Ljava/lang/String;)V", 0, 13);
                rw.a0(passwordRef);
            }
            l8.i_2 onPasswordChanged = (l8.i_2) passwordRef;
            rw.p(false);
            rw.Q(344869108);
            boolean changed2 = rw.h(viewModel);
            Object repeatRef = rw.G();
            if (changed2 || repeatRef == empty) {
                repeatRef = new SetterReference(1, viewModel, ChangePasswordViewModel.class, "onRepeatPasswordChanged", "onRepeatPasswordChanged(Ljava/lang/String;)V", 0, 14);
                rw.a0(repeatRef);
            }
            l8.i_2 onRepeatPasswordChanged = (l8.i_2) repeatRef;
            rw.p(false);
            rw.Q(344871051);
            boolean changed3 = rw.h(viewModel);
            Object changeRef = rw.G();
            if (changed3 || changeRef == empty) {
                SuspendTask task = new SuspendTask(0, viewModel, ChangePasswordViewModel.class, "changePassword", "changePassword()V", 0, 17);
                rw.a0(task);
                changeRef = task;
            }
            l8.i_2 changePassword = (l8.i_2) changeRef;
            rw.p(false);
            rw.Q(344872451);
            boolean changed4 = rw.h(viewModel);
            Object cancelRef = rw.G();
            if (changed4 || cancelRef == empty) {
                SuspendTask task = new SuspendTask(0, viewModel, ChangePasswordViewModel.class, "cancel", "cancel()V", 0, 18);
                rw.a0(task);
                cancelRef = task;
            }
            l8.i_2 cancel = (l8.i_2) cancelRef;
            rw.p(false);
            ChangePasswordForm(changePasswordUiState, (k8.b_2) onPasswordChanged, (k8.b_2) onRepeatPasswordChanged, (k8.a_2) changePassword, (k8.a_2) cancel, rw, 0);
        }
        u0.i0_2 endRestartGroup = rw.r();
        if (endRestartGroup != null) {
            // Receives viewModel as resolved above. On the skip path that is the argument itself.
            endRestartGroup.d = new ScreenRestartLambda(credentialId, viewModel, onNavigationTrigger, i, 15);
        }
    }

    /**
     * uiState always contributes 4 or 2. Each callback is compared only when its group in i is
     * zero, for example (i & 48) == 0 for onPasswordChanged.
     */
    public static final void ChangePasswordForm(ChangePasswordUiState uiState, k8.b_2 onPasswordChanged, k8.b_2 onRepeatPasswordChanged, k8.a_2 changePassword, k8.a_2 cancel, u0.o_2 rw, int i) {
        l8.k.f("uiState", uiState);
        l8.k.f("onPasswordChanged", onPasswordChanged);
        l8.k.f("onRepeatPasswordChanged", onRepeatPasswordChanged);
        l8.k.f("changePassword", changePassword);
        l8.k.f("cancel", cancel);
        rw.S(1176362148);
        int i2 = (rw.f(uiState) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= rw.h(onPasswordChanged) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= rw.h(onRepeatPasswordChanged) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= rw.h(changePassword) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= rw.h(cancel) ? 16384 : 8192;
        }
        if (((i2 & 9363) == 9362) && rw.x()) {
            rw.K();
        } else {
            // A fresh L0.o_2 is built on every non-skipped pass and handed to
            // ChangePasswordContent.
            L0.o_2 focusRequester = new L0.o_2();
            f1.G0_2 g0_2Var = (f1.G0_2) rw.k(f1.h0_2.n);
            ListDetailPane.layoutPanes(null, ChangePasswordComposables.passwordTitleContent, C0.e_2.c(-944184729, new ChangePasswordContent(uiState, onPasswordChanged, focusRequester, g0_2Var, changePassword, onRepeatPasswordChanged, 0), rw), C0.e_2.c(-365418584, new ComposeLambda(uiState, changePassword, cancel, 7), rw), null, rw, 3504, 17);
        }
        u0.i0_2 endRestartGroup = rw.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeRestartLambda(uiState, onPasswordChanged, onRepeatPasswordChanged, changePassword, cancel, i);
        }
    }

    /**
     * Depends on FailureType declaration order, so reordering the constants changes the icon. Any
     * ordinal above 2 throws F8.a_2.
     */
    public static final S0.f_2 iconFor(FailureType type) {
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            return f4.z7_2.b();
        }
        if (ordinal == 1) {
            return f4.b7_2.k();
        }
        if (ordinal == 2) {
            return f4.f7_2.b();
        }
        throw new F8.a_2();
    }

    /**
     * Ordinals 1 and 2 format i into a string resource. Every branch closes the group it opens
     * before the outer group closes at the end.
     */
    public static final String labelFor(FailureType type, int i, u0.o_2 rw) {
        String c;
        rw.Q(-633465232);
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            c = Outlines.stringResourceInGroup(rw, 171476852, i, rw, false);
        } else if (ordinal == 1) {
            rw.Q(171479436);
            c = f4.i5_2.c(2131820757, new Object[]{f4.i5_2.b(i, rw)}, rw);
            rw.p(false);
        } else if (ordinal == 2) {
            rw.Q(171485872);
            c = f4.i5_2.c(2131820758, new Object[]{f4.i5_2.b(i, rw)}, rw);
            rw.p(false);
        } else {
            // The group is opened and closed even on the throwing path, so nesting stays balanced.
            rw.Q(171475524);
            rw.p(false);
            throw new F8.a_2();
        }
        rw.p(false);
        return c;
    }

    /**
     * Ordinal 0 uses a fixed colour and ordinal 1 uses the accent base. Only ordinal 2 takes its
     * value from the scheme.
     */
    public static final long colorFor(FailureType type, u0.o_2 rw) {
        long j;
        rw.Q(945588031);
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            rw.Q(174851689);
            j = N0.s_2.c;
            rw.p(false);
        } else if (ordinal == 1) {
            rw.Q(174853458);
            rw.Q(-131543135);
            o0.s_2 colorScheme = (o0.s_2) rw.k(AdTheme.LocalColorScheme);
            rw.p(false);
            long j2 = ColorTokens.accent.base;
            rw.p(false);
            j = j2;
        } else if (ordinal == 2) {
            rw.Q(174855596);
            rw.Q(-131543135);
            o0.s_2 darkTheme = (o0.s_2) rw.k(AdTheme.LocalColorScheme);
            rw.p(false);
            long j3 = darkTheme.e();
            rw.p(false);
            j = j3;
        } else {
            rw.Q(174849898);
            rw.p(false);
            throw new F8.a_2();
        }
        rw.p(false);
        return j;
    }
}
