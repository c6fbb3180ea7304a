/*
 * Compose screens for changing a password, written directly against the Composer API.
 * ChangePasswordDestination resolves a ChangePasswordViewModel through Koin, collects its uiState,
 * runs an ErrorEventCollector effect keyed on the state's navigationTrigger, and hands the state
 * plus four remembered view-model method references to ChangePasswordForm. ChangePasswordForm
 * passes passwordTitleContent, a ChangePasswordContent lambda and a ChangePasswordFields lambda to
 * ListDetailPane.layoutPanes. ChangePasswordScreen and ChangePasswordPreview draw content taken
 * from ChangePasswordPreviewParts. Each of these four functions wraps its body in a restart group
 * and registers a ChangePasswordRestart under its own index so Compose can rerun it.
 */
package app.ui4;

import app.common.ListDetailPane;
import app.fido.ui.RequirementStatus;
import app.password.ChangePasswordComposables;
import app.password.ChangePasswordContent;
import app.password.ChangePasswordUiState;
import app.password.ChangePasswordViewModel;
import app.password.ErrorEventCollector;
import app.password.DefinitionClient;
import app.password.SaveCardTask;
import theme.AdTheme;
import theme.ColorTokens;

public abstract class ChangePasswordScreens {
    /**
     * The modifier and onBack arguments are never used. The body always uses androidx.compose.ui.Modifier.Companion and a stored
     * AppLockActions, and the restart handler receives those values.
     */
    public static final void ChangePasswordScreen(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer rw, int i) {
        androidx.compose.ui.Modifier modifier2;
        kotlin.jvm.functions.Function0 onBack2;
        rw.startRestartGroup(1913447060);
        // Mask 9363 keeps bit 0 plus one bit of each three-bit group. A result of 9362 means bit 0
        // is clear and every other masked bit is set. The body is skipped only when that holds and
        // rw.getSkipping() is true.
        if ((((i | 24582) & 9363) == 9362) && rw.getSkipping()) {
            // Reached only when bits 4, 7 and 10 of i are set and bit 0 is clear, because ORing
            // 24582 always supplies bits 1 and 13; the passed modifier and onBack are then kept
            // for the restart handler.
            rw.skipToGroupEnd();
            modifier2 = modifier;
            onBack2 = onBack;
        } else {
            modifier2 = androidx.compose.ui.Modifier.Companion;
            // getEmpty() is the sentinel rememberedValue returns for an unfilled slot; each
            // remember block below builds its object only when it sees it, so later passes reuse
            // the same instance.
            Object x = androidx.compose.runtime.Composer.Companion.getEmpty();
            rw.startReplaceGroup(-795200046);
            Object obj = rw.rememberedValue();
            if (obj == x) {
                // onBack2 is this remembered Action built with NO_BACK and no target, and it is
                // also what the click action below wraps.
                obj = new ChangePasswordPreviewParts.Action(ChangePasswordPreviewParts.NO_BACK, null);
                rw.updateRememberedValue(obj);
            }
            onBack2 = (kotlin.jvm.functions.Function0) obj;
            rw.endReplaceGroup();
            rw.startReplaceGroup(-795196526);
            Object evt = rw.rememberedValue();
            if (evt == x) {
                evt = new ChangePasswordPreviewParts.Semantics(ChangePasswordPreviewParts.CARD_SEMANTICS);
                rw.updateRememberedValue(evt);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) evt;
            rw.endReplaceGroup();
            // mergeDescendants is true here, so the card's children are reported to accessibility
            // as one node with the CARD_SEMANTICS properties; the inner content modifier passes
            // false.
            androidx.compose.ui.Modifier modSafe = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier2, true, semantics);
            int role = 0; // Role.Button
            rw.startReplaceGroup(-795194911);
            Object onClick = rw.rememberedValue();
            if (onClick == x) {
                // The click action captures onBack2 when first built and, being remembered, is not
                // rebuilt on later passes.
                onClick = new ChangePasswordPreviewParts.Action(ChangePasswordPreviewParts.CLICK, onBack2);
                rw.updateRememberedValue(onClick);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
            rw.endReplaceGroup();
            // The chain runs semantics, then the clickable with role 0, then fillMaxWidth, then
            // the wrapped height with the content semantics.
            androidx.compose.ui.Modifier modSafe2 = ui.ComposeModifiers.clickableWithRole(modSafe, role, clickAction);
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modSafe2, 1.0f);
            rw.startReplaceGroup(-795190913);
            Object it = rw.rememberedValue();
            if (it == x) {
                it = new ChangePasswordPreviewParts.Semantics(ChangePasswordPreviewParts.CONTENT_SEMANTICS);
                rw.updateRememberedValue(it);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) it;
            rw.endReplaceGroup();
            androidx.compose.ui.Modifier contentModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(AppScaffoldSlotsKt.wrapHeight(fullWidth), false, function1);
            long background = ColorTokens.whiteValue;
            // The surface gets the white token background and RoundedCornerShape(4), and draws
            // CARD_CONTENT through a remembered composable lambda.
            AppScaffoldSlotsKt.PackedColorSurface(contentModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(4), background, 0, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1921074799, true, new ChangePasswordPreviewParts(ChangePasswordPreviewParts.CARD_CONTENT), rw, 54), rw, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = rw.endRestartGroup();
        if (endRestartGroup != null) {
            // The leading 0 sets this call site apart from the 1, 2 and 3 used by the other
            // screens.
            endRestartGroup.updateScope(new ChangePasswordRestart(0, i, modifier2, onBack2));
        }
    }

    /**
     * Renders when i is nonzero or rw.getSkipping() is false. Otherwise the body is skipped and only the
     * restart handler is set.
     */
    public static final void ChangePasswordPreview(int i, androidx.compose.runtime.Composer rw) {
        rw.startRestartGroup(207638730);
        if (i != 0 || !rw.getSkipping()) {
            AdTheme.ProvideTheme(ChangePasswordPreviewParts.AlternateContent, rw, 6);
        } else {
            rw.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = rw.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChangePasswordRestart(1, i));
        }
    }

    /**
     * When bit 0 of i is clear, or the composer reports invalid defaults, the view model is
     * resolved through Koin and the changePasswordViewModel argument is ignored; otherwise the
     * argument is used as is.
     */
    public static final void ChangePasswordDestination(String credentialId, ChangePasswordViewModel changePasswordViewModel, kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer rw, int i) {
        int i2;
        ChangePasswordViewModel viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        rw.startRestartGroup(35791458);
        // Each argument owns three bits in i4: credentialId gives 4 or 2 by equality, the view
        // model a fixed 16 with no comparison, onNavigationTrigger 256 or 128 by instance.
        int i4 = i | (rw.changed(credentialId) ? 4 : 2) | 16 | (rw.changedInstance(onNavigationTrigger) ? 256 : 128);
        // Mask 147 checks bits 0, 1, 4 and 7, so the body is skipped only when bit 0 of i is
        // clear, credentialId and onNavigationTrigger compared unchanged (or i already carries
        // those bits) and rw.getSkipping() is true.
        if (((i4 & 147) == 146) && rw.getSkipping()) {
            rw.skipToGroupEnd();
            viewModel = changePasswordViewModel;
        } else {
            rw.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if ((i & 1) != 0 && !rw.getDefaultsInvalid()) {
                rw.skipToGroupEnd();
                // -113 clears bits 4 to 6, the view-model slot, in both branches.
                i2 = i4 & -113;
                viewModel = changePasswordViewModel;
            } else {
                rw.startReplaceGroup(344853295);
                // (i4 & 14) == 4 holds when credentialId changed, so a new SaveCardTask captures
                // the new id; otherwise the remembered one is reused as the Function0 parameters
                // provider handed to Koin.
                boolean idChanged = (i4 & 14) == 4;
                Object parameters = rw.rememberedValue();
                if (idChanged || parameters == empty) {
                    parameters = new SaveCardTask(credentialId, 0);
                    rw.updateRememberedValue(parameters);
                }
                kotlin.jvm.functions.Function0 parametersProvider = (kotlin.jvm.functions.Function0) parameters;
                rw.endReplaceGroup();
                rw.startReplaceableGroup(-1614864554);
                androidx.lifecycle.ViewModelStoreOwner owner = ui.viewmodel.LocalViewModelStore.resolveViewModelStoreOwner(rw);
                // The view model is kept in the owner's ViewModelStore, so without an owner in the
                // composition this throws instead.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope(rw, 0);
                // Lookup goes through the owner's ViewModelStore with the current Koin scope, so
                // repeated passes under the same owner get the instance already stored there.
                androidx.lifecycle.ViewModel resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), owner.getViewModelStore(), null, extras, null, scope, parametersProvider);
                rw.endReplaceGroup();
                viewModel = (ChangePasswordViewModel) resolved;
                i2 = i4 & -113;
            }
            rw.endDefaults();
            // Reading this snapshot State below makes a new uiState emission recompose this
            // function.
            androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, rw, 0, 0);
            // navigationTrigger keys the LaunchedEffect below: each time it changes by equality,
            // the running collector is cancelled and the latest remembered one launched.
            DefinitionClient navigationTrigger = ((ChangePasswordUiState) state.getValue()).navigationTrigger;
            rw.startReplaceGroup(344860123);
            // (i2 & 896) == 256 holds when onNavigationTrigger changed by instance; with a changed
            // state or view model it forces a new ErrorEventCollector, since the collector
            // captures all three.
            boolean invalid = rw.changed(state) | ((i2 & 896) == 256) | rw.changedInstance(viewModel);
            Object collector = rw.rememberedValue();
            if (invalid || collector == empty) {
                collector = new ErrorEventCollector(state, onNavigationTrigger, viewModel, null);
                rw.updateRememberedValue(collector);
            }
            kotlin.jvm.functions.Function2 onTrigger = (kotlin.jvm.functions.Function2) collector;
            rw.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(navigationTrigger, onTrigger, rw, 0);
            ChangePasswordUiState changePasswordUiState = (ChangePasswordUiState) state.getValue();
            rw.startReplaceGroup(344867054);
            // Each method reference is rebuilt only when the view model instance changes, so
            // ChangePasswordForm receives stable callbacks and can skip when uiState is also
            // unchanged.
            boolean changed1 = rw.changedInstance(viewModel);
            Object passwordRef = rw.rememberedValue();
            if (changed1 || passwordRef == empty) {
                // The leading 1 here, and 0 for changePassword and cancel, match the parameter
                // counts in the JVM signatures passed alongside.
                passwordRef = new app.password.ChangePasswordFunctionRef(1, viewModel, ChangePasswordViewModel.class, "onPasswordChanged", "onPasswordChanged(Ljava/lang/String;)V", 0);
                rw.updateRememberedValue(passwordRef);
            }
            kotlin.jvm.internal.FunctionReferenceImpl onPasswordChanged = (kotlin.jvm.internal.FunctionReferenceImpl) passwordRef;
            rw.endReplaceGroup();
            rw.startReplaceGroup(344869108);
            boolean changed2 = rw.changedInstance(viewModel);
            Object repeatRef = rw.rememberedValue();
            if (changed2 || repeatRef == empty) {
                repeatRef = new app.password.ChangePasswordFunctionRef(1, viewModel, ChangePasswordViewModel.class, "onRepeatPasswordChanged", "onRepeatPasswordChanged(Ljava/lang/String;)V", 0);
                rw.updateRememberedValue(repeatRef);
            }
            kotlin.jvm.internal.FunctionReferenceImpl onRepeatPasswordChanged = (kotlin.jvm.internal.FunctionReferenceImpl) repeatRef;
            rw.endReplaceGroup();
            rw.startReplaceGroup(344871051);
            boolean changed3 = rw.changedInstance(viewModel);
            Object changeRef = rw.rememberedValue();
            if (changed3 || changeRef == empty) {
                app.password.ChangePasswordFunctionRef task = new app.password.ChangePasswordFunctionRef(0, viewModel, ChangePasswordViewModel.class, "changePassword", "changePassword()V", 0);
                rw.updateRememberedValue(task);
                changeRef = task;
            }
            kotlin.jvm.internal.FunctionReferenceImpl changePassword = (kotlin.jvm.internal.FunctionReferenceImpl) changeRef;
            rw.endReplaceGroup();
            rw.startReplaceGroup(344872451);
            boolean changed4 = rw.changedInstance(viewModel);
            Object cancelRef = rw.rememberedValue();
            if (changed4 || cancelRef == empty) {
                app.password.ChangePasswordFunctionRef task = new app.password.ChangePasswordFunctionRef(0, viewModel, ChangePasswordViewModel.class, "cancel", "cancel()V", 0);
                rw.updateRememberedValue(task);
                cancelRef = task;
            }
            kotlin.jvm.internal.FunctionReferenceImpl cancel = (kotlin.jvm.internal.FunctionReferenceImpl) cancelRef;
            rw.endReplaceGroup();
            // Passing 0 as the change flags makes ChangePasswordForm compare every argument
            // itself.
            ChangePasswordForm(changePasswordUiState, (kotlin.jvm.functions.Function1) onPasswordChanged, (kotlin.jvm.functions.Function1) onRepeatPasswordChanged, (kotlin.jvm.functions.Function0) changePassword, (kotlin.jvm.functions.Function0) cancel, rw, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = rw.endRestartGroup();
        if (endRestartGroup != null) {
            // i is passed unchanged, so with bit 0 clear the restart resolves through Koin again
            // instead of using the captured viewModel.
            endRestartGroup.updateScope(new ChangePasswordRestart(2, i, credentialId, viewModel, onNavigationTrigger));
        }
    }

    /**
     * Each null check throws before the restart group is opened.
     */
    public static final void ChangePasswordForm(ChangePasswordUiState uiState, kotlin.jvm.functions.Function1 onPasswordChanged, kotlin.jvm.functions.Function1 onRepeatPasswordChanged, kotlin.jvm.functions.Function0 changePassword, kotlin.jvm.functions.Function0 cancel, androidx.compose.runtime.Composer rw, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPasswordChanged, "onPasswordChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRepeatPasswordChanged, "onRepeatPasswordChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changePassword, "changePassword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancel, "cancel");
        rw.startRestartGroup(1176362148);
        // uiState is always compared by equality (4 or 2), while each callback slot is filled by
        // instance comparison only when the caller left its two bits at 0, as
        // ChangePasswordDestination does.
        int i2 = (rw.changed(uiState) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= rw.changedInstance(onPasswordChanged) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= rw.changedInstance(onRepeatPasswordChanged) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= rw.changedInstance(changePassword) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= rw.changedInstance(cancel) ? 16384 : 8192;
        }
        // 9362 needs bits 1, 4, 7, 10 and 13, meaning uiState and all four callbacks unchanged (or
        // carried in from i), with bit 0 of i clear.
        if (((i2 & 9363) == 9362) && rw.getSkipping()) {
            rw.skipToGroupEnd();
        } else {
            // A fresh FocusRequester is built on every non-skipped pass and handed to
            // ChangePasswordContent.
            androidx.compose.ui.focus.FocusRequester focusRequester = new androidx.compose.ui.focus.FocusRequester();
            // The controller comes from the composition local, which can hold null, and it reaches
            // only the content lambda.
            androidx.compose.ui.platform.SoftwareKeyboardController g0_2Var = (androidx.compose.ui.platform.SoftwareKeyboardController) rw.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The ChangePasswordContent lambda receives both text callbacks, the focus requester,
            // the keyboard controller and changePassword; the ChangePasswordFields lambda in
            // BUTTONS mode is the only receiver of cancel.
            ListDetailPane.layoutPanes(null, ChangePasswordComposables.passwordTitleContent, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-944184729, true, new ChangePasswordContent(uiState, onPasswordChanged, focusRequester, g0_2Var, changePassword, onRepeatPasswordChanged, 0), rw, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-365418584, true, new app.password.ChangePasswordFields(uiState, changePassword, cancel, app.password.ChangePasswordFields.BUTTONS), rw, 54), null, rw, 3504, 17);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = rw.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChangePasswordRestart(3, i, uiState, onPasswordChanged, onRepeatPasswordChanged, changePassword, cancel));
        }
    }

    /**
     * Depends on FailureType declaration order, so reordering the constants changes the icon. Any
     * ordinal above 2 throws NoWhenBranchMatchedException.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector iconFor(RequirementStatus type) {
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            return RequirementIcons.getInitial();
        }
        if (ordinal == 1) {
            return RequirementIcons.getFulfilled();
        }
        if (ordinal == 2) {
            return RequirementIcons.getNotFulfilled();
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Ordinal 0 returns string resource i as is; ordinals 1 and 2 insert that same string as the
     * only format argument of one of two fixed resources. Each branch sits in its own replace
     * group, and the outer group is closed only on the return path.
     */
    public static final String labelFor(RequirementStatus type, int i, androidx.compose.runtime.Composer rw) {
        String c;
        rw.startReplaceGroup(-633465232);
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            rw.startReplaceGroup(171476852); c = androidx.compose.ui.res.StringResources_androidKt.stringResource(i, rw, 0); rw.endReplaceGroup();
        } else if (ordinal == 1) {
            rw.startReplaceGroup(171479436);
            c = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820757, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(i, rw, 0)}, rw, 0);
            rw.endReplaceGroup();
        } else if (ordinal == 2) {
            rw.startReplaceGroup(171485872);
            c = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820758, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(i, rw, 0)}, rw, 0);
            rw.endReplaceGroup();
        } else {
            rw.startReplaceGroup(171475524);
            rw.endReplaceGroup();
            throw new kotlin.NoWhenBranchMatchedException();
        }
        rw.endReplaceGroup();
        return c;
    }

    /**
     * Ordinal 0 yields a fixed color value, 1 the ColorTokens.greenValue token, and 2 the error
     * color of the Colors read from AdTheme.colorsProvider; any other ordinal throws.
     */
    public static final long colorFor(RequirementStatus type, androidx.compose.runtime.Composer rw) {
        long j;
        rw.startReplaceGroup(945588031);
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            rw.startReplaceGroup(174851689);
            j = androidx.compose.ui.graphics.ColorKt.Color(4287137928L); // N0.s_2.c, a Color constant: gray (judged)
            rw.endReplaceGroup();
        } else if (ordinal == 1) {
            rw.startReplaceGroup(174853458);
            rw.startReplaceGroup(-131543135);
            androidx.compose.material.Colors colorScheme = (androidx.compose.material.Colors) rw.consume(AdTheme.colorsProvider);
            rw.endReplaceGroup();
            long j2 = ColorTokens.greenValue; // ColorTokens.accent.base
            rw.endReplaceGroup();
            j = j2;
        } else if (ordinal == 2) {
            rw.startReplaceGroup(174855596);
            rw.startReplaceGroup(-131543135);
            androidx.compose.material.Colors darkTheme = (androidx.compose.material.Colors) rw.consume(AdTheme.colorsProvider);
            rw.endReplaceGroup();
            long j3 = ui.ComposeMaterial.error(darkTheme); // e() (judged: error)
            rw.endReplaceGroup();
            j = j3;
        } else {
            rw.startReplaceGroup(174849898);
            rw.endReplaceGroup();
            throw new kotlin.NoWhenBranchMatchedException();
        }
        rw.endReplaceGroup();
        return j;
    }
}
