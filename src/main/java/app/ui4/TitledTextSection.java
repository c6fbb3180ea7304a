/*
 * Three composables for the settings area. FidoRegistrationScreen takes a SettingsViewModel from
 * the caller or resolves one through Koin, collects its UI state, and keeps a remembered boolean
 * that the state collector and the status overlay share. It then renders SettingsContent with
 * function references into the view model and a DebugActionTrigger. SettingsContent fills in
 * defaults for the version and the debug action and builds a ScreenScaffold whose body is
 * SettingsScreenContent. TitledTextSection is a column holding a title and a body text. Each call
 * packs change checks into a dirty mask, skips when nothing changed, and registers a restart block
 * carrying its arguments.
 */
package app.ui4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import app.fido.client.RegistrationAction;
import app.language.settings.DebugActionTrigger;
import app.language.settings.SettingsScreenContent;
import app.language.settings.SettingsStateCollector;
import app.language.settings.SettingsUiState;
import app.language.settings.SettingsViewModel;
import app.lock.LambdaCallback;
import app.language.settings.SettingsFunctionRef;
import app.common.StatusOverlay;
import app.lock.LockColors;
import components.ScreenScaffold;
import theme.AppTheme;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import org.koin.core.scope.Scope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material.Colors;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import app.compose.content.ContentLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import settingsui.SettingsContentUpdater;
import theme.AdTheme;
import theme.ColorTokens;
import theme.ExtendedColors;
import ui.viewmodel.LocalViewModelStore;

public abstract class TitledTextSection {
    /**
     * Lays out the title and then the text in a top-arranged column aligned by the modifier
     * argument. Both use brand color, with the theme's title and body styles.
     */
    public static final void TitledTextSection(String title, String text, androidx.compose.ui.Alignment.Horizontal modifier, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(2111815690);
        // Slots in changed are: title bits 1–3, text 4–6, modifier 7–9. An unknown slot gets 4
        // when the value differs or 2 when it is the same, shifted into place (256 or 128 for the
        // modifier).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 147 picks bit 0 and each slot's "same" bit. A result of 146 means all three arguments
        // are unchanged and nothing is forced, which is the only case that may skip.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            int shifted = dirty >> 3;
            Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // shifted & 112 moves the modifier's slot from bits 7–9 to 4–6, the slot of
            // columnMeasurePolicy's alignment argument.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), modifier, composer, shifted & 112);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // As in LoadingPage, the node is created only on first insertion, and the key hash is
            // set only when it is new or differs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ui.ComposeUpdater.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            AppTheme.INSTANCE.getColors(composer, 6);
            ExtendedColors extendedColors = ColorTokens.extendedColors;
            ui.ComposeText.text(title, null, extendedColors.brandColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).title, 65530, composer, 0, 0);
            AppTheme.INSTANCE.getColors(composer, 6);
            ui.ComposeText.text(text, null, extendedColors.brandColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).body, 65530, composer, 0, 0);
            composer.endNode();
            // The restart block is registered on both the drawn and the skipped paths, each time
            // with the caller's original changed flags.
            ScopeUpdateScope restartScope = composer.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            restartScope.updateScope(new ContentLambda(title, text, modifier, changed, 0));
            return;
        }
        composer.skipToGroupEnd();
        ScopeUpdateScope skippedScope = composer.endRestartGroup();
        if (skippedScope == null) {
            return;
        }
        skippedScope.updateScope(new ContentLambda(title, text, modifier, changed, 0));
    }

    public static final void FidoRegistrationScreen(SettingsViewModel settingsViewModel, Function1 onNavigationTrigger, Composer composer, int changed) {
        SettingsViewModel viewModel;
        composer.startRestartGroup(1660302958);
        // The | 2 marks the view-model slot as same, and bits 4–6 record whether
        // onNavigationTrigger changed. Skipping requires dirty & 19 to equal 18.
        int dirty = changed | 2 | (composer.changedInstance(onNavigationTrigger) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            composer.startDefaults();
            // The caller's view model is kept only if bit 0 is set and the defaults are valid.
            // Otherwise a SettingsViewModel is resolved through Koin from the nearest
            // ViewModelStoreOwner, throwing IllegalStateException when none exists. Both branches
            // clear slot bits 1–3.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = settingsViewModel;
                dirty &= -15;
            } else {
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner storeOwner = LocalViewModelStore.resolveViewModelStoreOwner(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras viewModelFactory = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(storeOwner);
                Scope composableScope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                ViewModel resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsViewModel.class), storeOwner.getViewModelStore(), null, viewModelFactory, null, composableScope, null);
                composer.endReplaceGroup();
                viewModel = (SettingsViewModel) resolved;
                dirty &= -15;
            }
            composer.endDefaults();
            // A new DebugActionTrigger is made each time this body runs, and the debug handler
            // below is keyed on that instance.
            DebugActionTrigger debugActionTrigger = new DebugActionTrigger();
            State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            composer.startReplaceGroup(-1993492899);
            // The flag starts false and is created only when its slot is empty, so it survives
            // recompositions. The collector and the overlay both read this same State.
            Object rememberedFlag = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedFlag == empty) {
                rememberedFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            State registrationState = (State) rememberedFlag;
            composer.endReplaceGroup();
            SettingsUiState settingsUiState = (SettingsUiState) state.getValue();
            composer.startReplaceGroup(-1993490694);
            // The collector is rebuilt when the state object changes, when onNavigationTrigger
            // changes ((dirty & 112) == 32), or when the view model instance changes.
            boolean collectorChanged = composer.changed(state) | (dirty & 112) == 32 | composer.changedInstance(viewModel);
            Object collector = composer.rememberedValue();
            if (collectorChanged || collector == empty) {
                collector = new SettingsStateCollector(registrationState, viewModel, state, onNavigationTrigger, null);
                composer.updateRememberedValue(collector);
            }
            Function2 function2 = (Function2) collector;
            composer.endReplaceGroup();
            // Keyed on the current SettingsUiState value, so each new state value relaunches the
            // collector coroutine.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(settingsUiState, function2, composer, 0);
            SettingsUiState currentState = (SettingsUiState) state.getValue();
            composer.startReplaceGroup(-1993482042);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object registrationHandler = composer.rememberedValue();
            if (viewModelChanged || registrationHandler == empty) {
                // Wraps the view model's onFidoRegistrationAction(boolean) as a Function1, rebuilt
                // only when the view model instance changes.
                registrationHandler = new SettingsFunctionRef(1, viewModel, SettingsViewModel.class, "onFidoRegistrationAction", "onFidoRegistrationAction(Z)V", 0, 11);
                composer.updateRememberedValue(registrationHandler);
            }
            FunctionReferenceImpl registrationFunction = (FunctionReferenceImpl) registrationHandler;
            composer.endReplaceGroup();
            Function1 onFidoRegistrationAction = (Function1) registrationFunction;
            composer.startReplaceGroup(-1993478051);
            boolean triggerChanged = composer.changedInstance(debugActionTrigger);
            Object debugHandler = composer.rememberedValue();
            if (triggerChanged || debugHandler == empty) {
                debugHandler = new SettingsFunctionRef(1, debugActionTrigger, DebugActionTrigger.class, "debugActionTrigger", "debugActionTrigger(Lli/llv/eidli/ui/settings/DebugActionTrigger;)V", 0, 12);
                composer.updateRememberedValue(debugHandler);
            }
            FunctionReferenceImpl debugFunction = (FunctionReferenceImpl) debugHandler;
            composer.endReplaceGroup();
            // A null version with defaults bit 1 selects the built-in version. (dirty << 6) & 7168
            // moves onNavigationTrigger's bits from 4–6 to 10–12, its slot in SettingsContent, so
            // 32 (differs) becomes 2048.
            SettingsContent(null, currentState, onFidoRegistrationAction, onNavigationTrigger, (Function1) debugFunction, composer, (dirty << 6) & 7168, 1);
            // The overlay is shown while the remembered flag is true. It is labelled
            // Deregistration when the state says FIDO is registered and Registration otherwise.
            StatusOverlay.show((Boolean) registrationState.getValue(), ((SettingsUiState) state.getValue()).isFidoRegistered ? RegistrationAction.Deregistration : RegistrationAction.Registration, composer, 0);
        } else {
            composer.skipToGroupEnd();
            viewModel = settingsViewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new FidoRegistrationRestart(changed, viewModel, onNavigationTrigger));
    }

    /**
     * Defaults bit 1 stands for requestedVersion and bit 16 for onDebugAction. The method renders
     * a ScreenScaffold with two string resources, scaffold and icon colors from the palette, and a
     * remembered SettingsScreenContent body.
     */
    public static final void SettingsContent(String requestedVersion, SettingsUiState uiState, Function1 onFidoRegistrationAction, Function1 onNavigationTrigger, Function1 onDebugAction, Composer composer, int changed, int defaults) {
        Function1 onCopyToClipboard;
        composer.startRestartGroup(-340044101);
        int versionDefault = defaults & 1;
        int dirty;
        // A defaulted version slot is set to 6 (binary 011 shifted by one), which also sets its
        // "same" bit, so it never blocks skipping.
        if (versionDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(requestedVersion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String version = requestedVersion;
        // The remaining slots are: uiState bits 4–6, onFidoRegistrationAction 7–9,
        // onNavigationTrigger 10–12, onDebugAction 13–15.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(uiState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onFidoRegistrationAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onNavigationTrigger) ? 2048 : 1024;
        }
        int debugDefault = defaults & 16;
        onCopyToClipboard = onDebugAction;
        if (debugDefault != 0) {
            // 24576 sets the two low bits of slot 13–15 for a defaulted onDebugAction, the same
            // marking the defaulted version gets.
            dirty |= 24576;
        } else if ((24576 & changed) == 0) {
            dirty |= composer.changedInstance(onDebugAction) ? 16384 : 8192;
        }
        // 9363 picks bit 0 and the "same" bit of all five slots; 9362 means nothing changed.
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            // Defaults are resolved only when the body runs. On a skipped pass, version and the
            // debug action keep the arguments passed in.
            if (versionDefault != 0) {
                version = "2.0.2";
            }
            if (debugDefault != 0) {
                composer.startReplaceGroup(-2087289316);
                // The default debug action is a LambdaCallback stored once in this slot, so the
                // same instance is passed on every recomposition.
                Object defaultAction = composer.rememberedValue();
                if (defaultAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    defaultAction = new LambdaCallback(14);
                    composer.updateRememberedValue(defaultAction);
                }
                onCopyToClipboard = (Function1) defaultAction;
                composer.endReplaceGroup();
            }
            String settingsScreenSubtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821520, composer, 0);
            String settingsScreenText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821519, composer, 0);
            composer.startReplaceGroup(-131543135);
            ProvidableCompositionLocal colorsProvider = AdTheme.colorsProvider;
            // The value from readColor reaches the scaffold through ComposeColors.boxedColor, and
            // the palette's secondary color becomes the icon color.
            long colorOnScaffold = LockColors.readColor(composer, false, (Colors) composer.consume(colorsProvider), -131543135);
            Colors palette = (Colors) composer.consume(colorsProvider);
            composer.endReplaceGroup();
            long iconNeutral = ui.ComposeMaterial.secondary(palette);
            // The body lambda is remembered under a fixed key and captures the version, the state
            // and all callbacks.
            ScreenScaffold.show(null, null, null, null, settingsScreenSubtitle, ui.ComposeColors.boxedColor(colorOnScaffold), settingsScreenText, iconNeutral, true, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1798454829, true, new SettingsScreenContent(version, onNavigationTrigger, uiState, onFidoRegistrationAction, onCopyToClipboard, 1), composer, 54), composer, 905969664);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The restart receives the original defaults bits, so a re-run applies the same defaults
        // again.
        restartScope.updateScope(new SettingsContentUpdater(version, uiState, onFidoRegistrationAction, onNavigationTrigger, onCopyToClipboard, changed, defaults));
    }
}
