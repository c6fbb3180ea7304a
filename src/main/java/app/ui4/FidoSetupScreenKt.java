/*
 * FidoSetupScreen takes a FidoViewModel, either passed in or resolved through Koin from the
 * current ViewModelStoreOwner, and collects its state. An effect keyed on the state value runs a
 * coroutine object that receives an overlay flag, the model, the state and the navigation
 * callback. The state and method references to skipFidoSetup and startFidoSetup go to
 * FidoSetupContent, which lays them out with ListDetailPane, and StatusOverlay is shown from the
 * flag. Keyed remembered objects are rebuilt when the model instance or their other inputs change.
 */
package app.ui4;

import androidx.lifecycle.ViewModelStoreOwner;

import app.common.AllPowerChecker;
import app.common.ListDetailPane;
import app.common.StatusOverlay;
import app.card2.ContentLambda;
import app.content.ContentRestart;
import app.fido.client.RegistrationAction;
import app.fido.ui.FidoUiState;
import app.fido.ui.FidoViewModel;
import app.fido.ui.NavigationTriggerCoroutine;
import app.reference.BoundMethodReference;
import app.shared.ObjectAction;
import app.shared.RestartAction;

public abstract class FidoSetupScreenKt {
    public static final void FidoSetupScreen(FidoViewModel viewModel, kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(2108870758);
        // The | 2 forces bit 1; onNavigationTrigger adds 32 when composer reports a changed
        // instance and 16 otherwise. Example: i = 0 with an unchanged callback gives i1 = 18,
        // which passes the skip test.
        int i1 = i | 2 | (composer.changedInstance(onNavigationTrigger) ? 32 : 16);
        FidoViewModel resolvedViewModel;
        // Skips only when bit 0 of i1 is clear and bit 4 is set, and composer.getSkipping() agrees. The
        // passed viewModel is then kept as is.
        if ((i1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        } else {
            composer.startDefaults();
            int i2;
            // The viewModel argument is reused only when bit 0 of i is set and composer.getDefaultsInvalid() is
            // false. Any other case resolves a new one, whatever was passed in.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 1 to 3 drops the viewModel flags, leaving the callback bits in 4
                // to 6 for the effect check below.
                i2 = i1 & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                // no view model passed in: resolve it from the current store owner
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = ui.viewmodel.LocalViewModelStore.resolveViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                org.koin.core.scope.Scope koinScope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                // The model is looked up through the owner's store with default creation extras
                // and the current Koin scope.
                androidx.lifecycle.ViewModel created = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FidoViewModel.class), owner.getViewModelStore(), null, extras, null, koinScope, null);
                composer.endReplaceGroup();
                resolvedViewModel = (FidoViewModel) created;
                i2 = i1 & ~0xe;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1732303147);
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object o = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The check action is rebuilt only when a different model instance arrives, then
            // passed to AllPowerChecker.check with false.
            if (viewModelChanged || o == empty) {
                o = new ObjectAction(18, resolvedViewModel);
                composer.updateRememberedValue(o);
            }
            kotlin.jvm.functions.Function0 checkAction = (kotlin.jvm.functions.Function0) o;
            composer.endReplaceGroup();
            AllPowerChecker.check(false, checkAction, composer, 0);
            androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.readonlyState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            composer.startReplaceGroup(-1732298607);
            Object o1 = composer.rememberedValue();
            // The overlay flag is remembered with no key and starts false; within this function
            // only the coroutine object receives the state itself.
            if (o1 == empty) {
                o1 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o1);
            }
            androidx.compose.runtime.MutableState showOverlay = (androidx.compose.runtime.MutableState) o1;
            composer.endReplaceGroup();
            FidoUiState value = (FidoUiState) uiState.getValue();
            composer.startReplaceGroup(-1732296365);
            // (i2 & 0x70) == 32 holds when onNavigationTrigger was reported changed; that, a new
            // uiState or a new model rebuilds the coroutine object.
            boolean effectChanged = (i2 & 0x70) == 32 | composer.changed(uiState) | composer.changedInstance(resolvedViewModel);
            Object o2 = composer.rememberedValue();
            if (effectChanged || o2 == empty) {
                NavigationTriggerCoroutine coroutine = new NavigationTriggerCoroutine(showOverlay, resolvedViewModel, uiState, onNavigationTrigger, null);
                composer.updateRememberedValue(coroutine);
                o2 = coroutine;
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) o2;
            composer.endReplaceGroup();
            // LaunchedEffect is keyed on the current FidoUiState value, so each new value cancels
            // the running coroutine and starts it again; a rebuilt coroutine object alone does not
            // restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value, effect, composer, 0);
            FidoUiState value1 = (FidoUiState) uiState.getValue();
            composer.startReplaceGroup(-1732287216);
            boolean zh = composer.changedInstance(resolvedViewModel);
            Object objG2 = composer.rememberedValue();
            if (zh || objG2 == empty) {
                // Method references are remembered per model instance, so FidoSetupContent
                // receives the same function objects across recompositions and can skip.
                objG2 = new BoundMethodReference(0, resolvedViewModel, FidoViewModel.class, "skipFidoSetup", "skipFidoSetup()V", 0, 23);
                composer.updateRememberedValue(objG2);
            }
            kotlin.jvm.internal.FunctionReferenceImpl skipReference = (kotlin.jvm.internal.FunctionReferenceImpl) objG2;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 skipAction = (kotlin.jvm.functions.Function0) skipReference;
            composer.startReplaceGroup(-1732285295);
            boolean zh2 = composer.changedInstance(resolvedViewModel);
            Object objG3 = composer.rememberedValue();
            if (zh2 || objG3 == empty) {
                objG3 = new BoundMethodReference(0, resolvedViewModel, FidoViewModel.class, "startFidoSetup", "startFidoSetup()V", 0, 24);
                composer.updateRememberedValue(objG3);
            }
            kotlin.jvm.internal.FunctionReferenceImpl startReference = (kotlin.jvm.internal.FunctionReferenceImpl) objG3;
            composer.endReplaceGroup();
            FidoSetupContent(value1, skipAction, (kotlin.jvm.functions.Function0) startReference, composer, 0);
            // Reading the flag here makes this scope recompose when the coroutine changes it.
            StatusOverlay.show((Boolean) showOverlay.getValue(), RegistrationAction.Registration, composer, 48);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartAction(i, 27, resolvedViewModel, onNavigationTrigger));
        }
    }

    public static final void FidoSetupContent(FidoUiState fidoUiState, kotlin.jvm.functions.Function0 skipFidoSetup, kotlin.jvm.functions.Function0 startFidoSetup, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fidoUiState, "uiState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skipFidoSetup, "skipFidoSetup");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startFidoSetup, "startFidoSetup");
        composer.startRestartGroup(-1306562753);
        // fidoUiState's flag is computed from composer on every call, ignoring caller bits, while
        // the callbacks honour caller bits in 0x30 and 0x180.
        int i2 = (composer.changed(fidoUiState) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(skipFidoSetup) ? 32 : 16;
        }
        // 0x93 covers bits 0, 1, 4 and 7; skipping needs all three arguments reported unchanged
        // (2, 16, 128) with bit 0 clear. Example: i = 0 and nothing changed gives 146.
        if ((((i & 0x180) == 0 ? i2 | (composer.changedInstance(startFidoSetup) ? 256 : 128) : i2) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content lambda takes startFidoSetup before skipFidoSetup, the reverse of this
            // function's parameter order.
            ListDetailPane.layoutPanes(null, FidoSetupScreenLambdas.title, FidoSetupScreenLambdas.icon,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1836756413, true, new ContentLambda(fidoUiState, startFidoSetup, skipFidoSetup, 10), composer, 54), null,
                    composer, 3504, 17);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentRestart(fidoUiState, skipFidoSetup, startFidoSetup, i, 6));
        }
    }

    public static final boolean valuesEqual(int i, int i2) {
        return i == i2;
    }
}
