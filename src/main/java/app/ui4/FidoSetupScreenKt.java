package app.ui4;

import androidx.lifecycle.ViewModelStoreOwner;

import app.common.AllPowerChecker;
import app.common.ScreenScaffold;
import app.common.StatusOverlay;
import app.card2.ContentLambda;
import app.content.ContentRestart;
import app.fido.client.RegistrationAction;
import app.fido.ui.FidoUiState;
import app.fido.ui.FidoViewModel;
import app.fido.ui.NavigationTriggerCoroutine;
import app.fido.ui.SetupScreenLambdas;
import app.reference.BoundMethodReference;
import app.shared.ObjectAction;
import app.shared.RestartAction;

public abstract class FidoSetupScreenKt {
    /**
     * Builds the FIDO setup screen. When no usable view model comes in, one is resolved from the
     * current ViewModelStoreOwner, and that resolved instance is handed to the restart scope.
     */
    public static final void FidoSetupScreen(FidoViewModel viewModel, k8.b_2 onNavigationTrigger, u0.o_2 composer, int i) {
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(2108870758);
        // Bit 2 is always set. onNavigationTrigger adds 32 when composer.h reports it changed,
        // otherwise 16.
        int i1 = i | 2 | (composer.h(onNavigationTrigger) ? 32 : 16);
        FidoViewModel resolvedViewModel;
        // Skips only when bit 0 of i1 is clear and bit 4 is set, and composer.x() agrees. The
        // passed viewModel is then kept as is.
        if ((i1 & 0x13) == 18 && composer.x()) {
            composer.K();
            resolvedViewModel = viewModel;
        } else {
            composer.M();
            int i2;
            // The viewModel argument is reused only when bit 0 of i is set and composer.w() is
            // false. Any other case resolves a new one, whatever was passed in.
            if ((i & 1) != 0 && !composer.w()) {
                composer.K();
                i2 = i1 & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                // no view model passed in: resolve it from the current store owner
                composer.R(-1614864554);
                ViewModelStoreOwner owner = D2.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                C2.b_2 extras = app.ui4.D0_2.a(owner);
                cc.a_2 koinScope = Pb.a_2.b(composer);
                androidx.lifecycle.h0_2 created = app.ui4.E0_2.b(l8.w_2.a(FidoViewModel.class), owner.getViewModelStore(), extras, koinScope, null);
                composer.p(false);
                resolvedViewModel = (FidoViewModel) created;
                i2 = i1 & ~0xe;
            }
            composer.q();
            composer.Q(-1732303147);
            // The check action is rebuilt only when the view model changes or the slot is still
            // empty.
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object o = composer.G();
            u0.O_2 empty = u0.l_2.a;
            if (viewModelChanged || o == empty) {
                o = new ObjectAction(18, resolvedViewModel);
                composer.a0(o);
            }
            k8.a_2 checkAction = (k8.a_2) o;
            composer.p(false);
            AllPowerChecker.check(false, checkAction, composer, 0);
            u0.U_2 uiState = app.ui4.X_2.a(resolvedViewModel.readonlyState, composer);
            composer.Q(-1732298607);
            Object o1 = composer.G();
            // The overlay flag starts FALSE and is created once. Unlike the remembered values
            // around it, it is not rebuilt when the view model changes.
            if (o1 == empty) {
                o1 = u0.d_2.N(Boolean.FALSE, u0.O_2.X);
                composer.a0(o1);
            }
            u0.U_2 showOverlay = (u0.U_2) o1;
            composer.p(false);
            FidoUiState value = (FidoUiState) uiState.getValue();
            composer.Q(-1732296365);
            // The navigation coroutine is rebuilt when the trigger bit ((i2 & 0x70) == 32),
            // uiState or the view model changes.
            boolean effectChanged = (i2 & 0x70) == 32 | composer.f(uiState) | composer.h(resolvedViewModel);
            Object o2 = composer.G();
            if (effectChanged || o2 == empty) {
                NavigationTriggerCoroutine coroutine = new NavigationTriggerCoroutine(showOverlay, resolvedViewModel, uiState, onNavigationTrigger, null);
                composer.a0(coroutine);
                o2 = coroutine;
            }
            k8.d_2 effect = (k8.d_2) o2;
            composer.p(false);
            u0.d_2.h(value, effect, composer);
            // The state is read again here, separately from the value given to the effect above.
            FidoUiState value1 = (FidoUiState) uiState.getValue();
            composer.Q(-1732287216);
            boolean zh = composer.h(resolvedViewModel);
            Object objG2 = composer.G();
            if (zh || objG2 == empty) {
                // Both bound references follow the view model, so they never call into a replaced
                // instance.
                objG2 = new BoundMethodReference(0, resolvedViewModel, FidoViewModel.class, "skipFidoSetup", "skipFidoSetup()V", 0, 23);
                composer.a0(objG2);
            }
            l8.i_2 skipReference = (l8.i_2) objG2;
            composer.p(false);
            k8.a_2 skipAction = (k8.a_2) skipReference;
            composer.Q(-1732285295);
            boolean zh2 = composer.h(resolvedViewModel);
            Object objG3 = composer.G();
            if (zh2 || objG3 == empty) {
                objG3 = new BoundMethodReference(0, resolvedViewModel, FidoViewModel.class, "startFidoSetup", "startFidoSetup()V", 0, 24);
                composer.a0(objG3);
            }
            l8.i_2 startReference = (l8.i_2) objG3;
            composer.p(false);
            // The skip action is passed before the start action, matching the parameter order of
            // FidoSetupContent.
            FidoSetupContent(value1, skipAction, (k8.a_2) startReference, composer, 0);
            StatusOverlay.show((Boolean) showOverlay.getValue(), RegistrationAction.Registration, composer, 48);
        }
        // Keeps the original i and the resolved view model, so a restart does not resolve it
        // again.
        u0.i0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new RestartAction(i, 27, resolvedViewModel, onNavigationTrigger);
        }
    }

    public static final void FidoSetupContent(FidoUiState fidoUiState, k8.a_2 skipFidoSetup, k8.a_2 startFidoSetup, u0.o_2 composer, int i) {
        l8.k.f("uiState", fidoUiState);
        l8.k.f("skipFidoSetup", skipFidoSetup);
        l8.k.f("startFidoSetup", startFidoSetup);
        composer.S(-1306562753);
        // The uiState bit is always computed, whatever i says.
        int i2 = (composer.f(fidoUiState) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            i2 |= composer.h(skipFidoSetup) ? 32 : 16;
        }
        // The mask 0x93 with result 146 means bit 0 is clear and bits 1, 4 and 7 are set. The body
        // is skipped only when all three arguments report unchanged.
        if ((((i & 0x180) == 0 ? i2 | (composer.h(startFidoSetup) ? 256 : 128) : i2) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            // ContentLambda takes the start action before the skip action, the reverse of this
            // method's parameters.
            ScreenScaffold.show(null, SetupScreenLambdas.title, SetupScreenLambdas.icon,
                    C0.e_2.c(-1836756413, new ContentLambda(fidoUiState, startFidoSetup, skipFidoSetup, 10), composer), null,
                    composer, 3504, 17);
        }
        u0.i0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ContentRestart(fidoUiState, skipFidoSetup, startFidoSetup, i, 6);
        }
    }

    public static final boolean valuesEqual(int i, int i2) {
        return i == i2;
    }
}
