/*
 * Composables for a titled text block and for the password entry screen. ShowTitledDialog resolves
 * defaulted arguments from a defaults bitmask and emits a Column with remembered semantics. It
 * draws the title through ContentBlock.render, and draws the body through TextContent.render below
 * a paragraph-spacing gap, but only when a body is present. PreviewTitledDialog feeds it sample
 * strings and the theme's on-surface colour. LoginRoute gets a PasswordViewModel from Koin,
 * collects its UI state, runs an effect keyed on navigation events and passes remembered
 * view-model function references to PasswordContent. PasswordContent fills the list/detail pane
 * layout with a header and two slot lambdas.
 */
package app.ui4;

import app.common.ListDetailPane;
import app.password.PasswordTrigger;
import app.password.PasswordUiState;
import app.password.PasswordViewModel;
import theme.AdTheme;
import theme.TypeScale;

public abstract class TitledDialogs {
    public static final void ShowTitledDialog(androidx.compose.ui.Modifier modifier, String title, String body, androidx.compose.ui.graphics.Color titleColor, androidx.compose.ui.graphics.Color bodyColor,
            androidx.compose.ui.Modifier titleModifier, androidx.compose.ui.Modifier titleTextModifier, androidx.compose.ui.Modifier bodyModifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Only title is null-checked; body, colours and modifiers may arrive as null, and
        // defaulted ones are replaced further down.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(1479938628);
        // In defaults, bit 1 marks modifier as defaulted, and bits 4, 8, 16, 32 and 64 mark body,
        // titleColor, bodyColor, titleModifier and titleTextModifier; title has no default bit.
        int i3 = defaults & 1;
        int i4;
        if (i3 != 0) {
            // A defaulted slot gets both of its bits set (6 for this first slot), so it counts as
            // settled and is never compared.
            i4 = changed | 6;
        } else if ((changed & 6) == 0) {
            // Each slot has three bits, where 4 means changed and 2 means unchanged, and a nonzero
            // slot from the caller is used as given.
            i4 = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        // Title is compared unless the caller already resolved its slot (bits 48).
        if ((changed & 48) == 0) {
            i4 |= composer.changed(title) ? 32 : 16;
        }
        int i5 = defaults & 4;
        if (i5 != 0) {
            i4 |= 384;
        } else if ((changed & 384) == 0) {
            i4 |= composer.changed(body) ? 256 : 128;
        }
        int i6 = defaults & 8;
        androidx.compose.ui.graphics.Color resolvedTitleColor;
        if (i6 != 0) {
            i4 |= 3072;
            resolvedTitleColor = titleColor;
        } else if ((changed & 3072) == 0) {
            resolvedTitleColor = titleColor;
            i4 |= composer.changed(titleColor) ? 2048 : 1024;
        } else {
            resolvedTitleColor = titleColor;
        }
        int i7 = defaults & 16;
        androidx.compose.ui.graphics.Color resolvedBodyColor;
        if (i7 != 0) {
            i4 |= 24576;
            resolvedBodyColor = bodyColor;
        } else if ((changed & 24576) == 0) {
            resolvedBodyColor = bodyColor;
            i4 |= composer.changed(bodyColor) ? 16384 : 8192;
        } else {
            resolvedBodyColor = bodyColor;
        }
        int i8 = defaults & 32;
        androidx.compose.ui.Modifier resolvedTitleModifier;
        if (i8 != 0) {
            i4 |= 196608;
            resolvedTitleModifier = titleModifier;
        } else if ((changed & 196608) == 0) {
            resolvedTitleModifier = titleModifier;
            i4 |= composer.changed(titleModifier) ? 131072 : 65536;
        } else {
            resolvedTitleModifier = titleModifier;
        }
        int i9 = defaults & 64;
        androidx.compose.ui.Modifier resolvedTitleTextModifier;
        if (i9 != 0) {
            i4 |= 1572864;
            resolvedTitleTextModifier = titleTextModifier;
        } else if ((changed & 1572864) == 0) {
            resolvedTitleTextModifier = titleTextModifier;
            i4 |= composer.changed(titleTextModifier) ? 1048576 : 524288;
        } else {
            resolvedTitleTextModifier = titleTextModifier;
        }
        // 0xc00000 marks the eighth slot, bodyModifier's, as settled without comparing it.
        int i10 = i4 | 0xc00000;
        androidx.compose.ui.Modifier resolvedModifier;
        String resolvedBody;
        androidx.compose.ui.Modifier resolvedBodyModifier;
        // 0x492493 reads the force bit and the low bit of all eight slots; the value 4793490 means
        // nothing is forced and every slot is unchanged (2) or settled (6).
        if ((i10 & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Skipping keeps the caller's original arguments, which the restart lambda then
            // receives.
            resolvedModifier = modifier;
            resolvedBody = body;
            resolvedBodyModifier = bodyModifier;
        } else {
            // In this branch bodyModifier is always androidx.compose.ui.Modifier.Companion, and defaulted modifier slots fall
            // back to it too.
            resolvedBodyModifier = androidx.compose.ui.Modifier.Companion;
            if (i3 != 0) {
                resolvedModifier = resolvedBodyModifier;
            } else {
                resolvedModifier = modifier;
            }
            // Body and both colours default to null, and a null body drops the body text further
            // down.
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
            // This semantics block and the title one below are each created once and reused on
            // later passes.
            composer.startReplaceGroup(-1370544292);
            Object columnSemanticsValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (columnSemanticsValue == empty) {
                columnSemanticsValue = new UiSemantics(6);
                composer.updateRememberedValue(columnSemanticsValue);
            }
            kotlin.jvm.functions.Function1 columnSemantics = (kotlin.jvm.functions.Function1) columnSemanticsValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(resolvedModifier, false, columnSemantics);
            // Top arrangement with start alignment stacks the title above the body along the start
            // edge.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Creates the Column node on first insertion; otherwise the existing node is reused
            // and its policy, locals, key hash and modifier are reapplied.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ui.ComposeUpdater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ui.ComposeUpdater.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            composer.startReplaceGroup(-599498376);
            Object titleSemanticsValue = composer.rememberedValue();
            if (titleSemanticsValue == empty) {
                titleSemanticsValue = new UiSemantics(7);
                composer.updateRememberedValue(titleSemanticsValue);
            }
            kotlin.jvm.functions.Function1 titleSemantics = (kotlin.jvm.functions.Function1) titleSemanticsValue;
            composer.endReplaceGroup();
            // Semantics go on the title text modifier, while resolvedTitleModifier is passed
            // separately as the block's own modifier.
            androidx.compose.ui.Modifier titleTextSemanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(resolvedTitleTextModifier, false, titleSemantics);
            // Shifting by 12 bits moves every slot four positions, and both child calls take their
            // bits from this shift.
            int i12 = i10 << 12;
            // The flags pass on this call's bits for titleModifier (bits 16–18), title (4–6) and
            // titleColor (10–12), so ContentBlock.render need not compare them again.
            ContentBlock.render(resolvedTitleModifier, titleTextSemanticsModifier, title, resolvedTitleColor, null, composer,
                    i10 >> 15 & 0xe | 0x380000 & i10 << 15 | 0x1c00000 & i12, 316);
            composer.startReplaceGroup(-599494708);
            // With no body only the title is emitted; the body text and its gap exist only when
            // resolvedBody is non-null.
            if (resolvedBody != null) {
                composer.startReplaceGroup(1587960795);
                // The theme's paragraph spacing becomes the body's top padding, its only non-zero
                // side, which separates the body from the title.
                TypeScale typeScale = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
                composer.endReplaceGroup();
                // i12 & 0xe380000 forwards the body slot (bits 7–9) and the bodyColor slot (13–15)
                // to TextContent.render.
                TextContent.render(ui.ComposeModifiers.padding(resolvedBodyModifier, 0.0f, typeScale.paragraphSpacing, 0.0f, 0.0f, 13),
                        null, null, null, resolvedBody, 0, resolvedBodyColor, composer, i12 & 0xe380000, 190);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart re-invokes with the resolved values plus the original changed and defaults
        // masks, so this scope can recompose on its own.
        scope.updateScope(new app.compose.content.TwoPaneLambda(resolvedModifier, title, resolvedBody, resolvedTitleColor, resolvedBodyColor, resolvedTitleModifier,
                resolvedTitleTextModifier, resolvedBodyModifier, changed, defaults, 1));
    }

    public static final void PreviewTitledDialog(int changed, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(476856250);
        // changed 0 sets no force bit, so the preview may skip whenever the composer allows.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-131543135);
            androidx.compose.runtime.ProvidableCompositionLocal colorsProvider = AdTheme.colorsProvider;
            androidx.compose.material.Colors titleColors = (androidx.compose.material.Colors) composer.consume(colorsProvider);
            composer.endReplaceGroup();
            // Title and body both use the theme's on-surface colour, read from separate consumes
            // and boxed for the nullable Color parameters.
            long jG = ui.ComposeMaterial.onSurface(titleColors);
            androidx.compose.ui.graphics.Color titleColor = ui.ComposeColors.boxedColor(jG);
            composer.startReplaceGroup(-131543135);
            androidx.compose.material.Colors bodyColors = (androidx.compose.material.Colors) composer.consume(colorsProvider);
            composer.endReplaceGroup();
            long bodyColorValue = ui.ComposeMaterial.onSurface(bodyColors);
            // defaults 225 is 1 + 32 + 64 + 128, so modifier, titleModifier and titleTextModifier
            // fall back to Modifier.Companion; changed 432 sets the title and body slots (48 and
            // 384), so neither string is compared.
            ShowTitledDialog(null, "Title\nText", "Body\nText", titleColor, ui.ComposeColors.boxedColor(bodyColorValue), null, null, null, composer, 432, 225);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new DialogPreviewRestart(changed));
    }

    public static final void LoginRoute(PasswordViewModel viewModel, kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(426454496);
        // The viewModel slot is always 2, and the callback slot is 32 or 16 depending on an
        // instance comparison.
        int iF = changed | 2 | (composer.changedInstance(onNavigationTrigger) ? 32 : 16);
        PasswordViewModel zVar;
        // Mask 19 reads bits 0, 1 and 4; since bit 1 is always set, the route skips only when the
        // callback is unchanged and nothing is forced.
        if ((iF & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            zVar = viewModel;
        } else {
            composer.startDefaults();
            int i3;
            // Only a forced pass (bit 0) with valid defaults keeps the viewModel argument; every
            // other pass resolves a view model and uses that instead.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i3 = iF & -15;
                zVar = viewModel;
            } else {
                composer.startReplaceableGroup(-1614864554);
                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner = ui.viewmodel.LocalViewModelStore.resolveViewModelStoreOwner(composer);
                // Resolution needs a ViewModelStoreOwner from the composition, so the route throws
                // IllegalStateException without one.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
                org.koin.core.scope.Scope koinScope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                // Koin resolves PasswordViewModel against the owner's ViewModelStore and the
                // current Koin scope, using the owner's default creation extras.
                androidx.lifecycle.ViewModel resolvedViewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PasswordViewModel.class), viewModelStoreOwner.getViewModelStore(), null, extras, null, koinScope, null);
                composer.endReplaceGroup();
                zVar = (PasswordViewModel) resolvedViewModel;
                // -15 clears bits 1 to 3, the viewModel slot, before the flags are used further.
                i3 = iF & -15;
            }
            composer.endDefaults();
            // State is collected only while the lifecycle is at least started, and each new value
            // recomposes this route.
            androidx.compose.runtime.State uiStateHolder = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(zVar.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            PasswordTrigger navigationEvent = ((PasswordUiState) uiStateHolder.getValue()).navigationEvent;
            composer.startReplaceGroup(1832189272);
            // The effect block is rebuilt when the callback slot reads changed (32), when the
            // navigation event changes or when the view model is a different instance.
            boolean zF = (i3 & 112) == 32 | composer.changed(navigationEvent) | composer.changedInstance(zVar);
            Object objG = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (zF || objG == empty) {
                objG = new app.password.PasswordEventCollector(navigationEvent, onNavigationTrigger, zVar, null);
                composer.updateRememberedValue(objG);
            }
            kotlin.jvm.functions.Function2 navigationEffect = (kotlin.jvm.functions.Function2) objG;
            composer.endReplaceGroup();
            // Because it is keyed on the event, the effect is cancelled and relaunched whenever
            // navigationEvent changes, and it runs the collector with the callback and view model.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(navigationEvent, navigationEffect, composer, 0);
            PasswordUiState uiState = (PasswordUiState) uiStateHolder.getValue();
            composer.startReplaceGroup(1832196403);
            // Each function reference is rebuilt only for a new view model instance, so
            // PasswordContent receives identical callbacks across state updates and can skip when
            // uiState is unchanged.
            boolean zH = composer.changedInstance(zVar);
            Object objG2 = composer.rememberedValue();
            if (zH || objG2 == empty) {
                // Arity 1 matches onPasswordChanged taking the new String; the two references
                // below have arity 0 and wrap verifyPassword and showForgotPassword.
                objG2 = new app.password.PasswordFunctionRef(1, zVar, PasswordViewModel.class, "onPasswordChanged", "onPasswordChanged(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(objG2);
            }
            kotlin.jvm.internal.FunctionReferenceImpl passwordChangedReference = (kotlin.jvm.internal.FunctionReferenceImpl) objG2;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 onPasswordChanged = (kotlin.jvm.functions.Function1) passwordChangedReference;
            composer.startReplaceGroup(1832198608);
            boolean zH2 = composer.changedInstance(zVar);
            Object objG3 = composer.rememberedValue();
            if (zH2 || objG3 == empty) {
                app.password.PasswordFunctionRef verifyReference = new app.password.PasswordFunctionRef(0, zVar, PasswordViewModel.class, "verifyPassword", "verifyPassword()V", 0);
                composer.updateRememberedValue(verifyReference);
                objG3 = verifyReference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl verifyPasswordReference = (kotlin.jvm.internal.FunctionReferenceImpl) objG3;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 verifyPassword = (kotlin.jvm.functions.Function0) verifyPasswordReference;
            composer.startReplaceGroup(1832200852);
            boolean zH3 = composer.changedInstance(zVar);
            Object objG4 = composer.rememberedValue();
            if (zH3 || objG4 == empty) {
                app.password.PasswordFunctionRef forgotReference = new app.password.PasswordFunctionRef(0, zVar, PasswordViewModel.class, "showForgotPassword", "showForgotPassword()V", 0);
                composer.updateRememberedValue(forgotReference);
                objG4 = forgotReference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl showForgotPasswordReference = (kotlin.jvm.internal.FunctionReferenceImpl) objG4;
            composer.endReplaceGroup();
            PasswordContent(uiState, onPasswordChanged, verifyPassword, (kotlin.jvm.functions.Function0) showForgotPasswordReference, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart captures the resolved view model rather than the original argument.
        scope.updateScope(new app.password.VerifyPasswordRestart(changed, 24, zVar, onNavigationTrigger));
    }

    public static final void PasswordContent(PasswordUiState uiState, kotlin.jvm.functions.Function1 onPasswordChanged, kotlin.jvm.functions.Function0 verifyPassword,
            kotlin.jvm.functions.Function0 showForgotPassword, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPasswordChanged, "onPasswordChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyPassword, "verifyPassword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showForgotPassword, "showForgotPassword");
        composer.startRestartGroup(-698379256);
        // uiState is always compared; each callback is compared only when the caller left its slot
        // at zero.
        int i = (composer.changed(uiState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(onPasswordChanged) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changedInstance(verifyPassword) ? 256 : 128;
        }
        // 1171 reads the force bit and the low bit of all four slots; the result equals 1170 only
        // when all four are unchanged and nothing is forced.
        if ((((changed & 3072) == 0 ? i | (composer.changedInstance(showForgotPassword) ? 2048 : 1024) : i) & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The current keyboard controller is handed to the first slot lambda along with
            // uiState, onPasswordChanged and verifyPassword.
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The pane layout receives a fixed header and two slot lambdas kept under fixed keys,
            // and arguments one and five are left to defaults as in NavigationContent.
            ListDetailPane.layoutPanes(null, (kotlin.jvm.functions.Function2) app.password.VerifyPasswordParts.header,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(848257419, true, new app.password.VerifyPasswordSlots(uiState, onPasswordChanged, keyboardController, verifyPassword, 1), composer, 54),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1111954444, true, new app.password.VerifyPasswordSlots(uiState, verifyPassword, showForgotPassword, null, 8), composer, 54), null, composer, 3504, 17);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new app.password.VerifyPasswordRestart(changed, 4, uiState, onPasswordChanged, verifyPassword, showForgotPassword));
    }
}
