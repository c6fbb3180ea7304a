/*
 * Launches AppUpdateCheckEffect from the start screen's loading state. The update-handled flag,
 * the certificate-invalid flag and the selected language state are read from the view model's
 * uiState, and they serve as both the effect's inputs and its keys. A remembered Boolean state
 * starts as false and is passed to every rebuilt effect, so a value the effect sets survives
 * recomposition and relaunches. Restarting is handed to SetupContentLambda.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import app.consent.AppStartLoadingUiState;
import app.consent.AppStartViewModel;
import app.navigation.AppUpdateCheckEffect;
import appupdate.AppUpdateStateHolder;

/**
 * Starts the Play in-app update check of the start screen once: AppUpdateCheckEffect asks the update
 * manager for update info (an available high-priority update opens Play's immediate update dialog),
 * or, once updates are handled, routes to the invalid-certificate or language screen. A remembered
 * flag stops a second check while the first one is pending.
 */
public final class AppUpdateDialogs {
    private AppUpdateDialogs() {
    }

    /** Change bits: navController 2/4, appStartLoadingViewModel 16/32, appUpdateHandler 128/256. */
    public static void showUpdateDialog(NavHostController navController, AppStartViewModel appStartLoadingViewModel, AppUpdateStateHolder appUpdateHandler, Composer composer, int changed) {
        composer.startRestartGroup(1890212941);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changedInstance(navController) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(appStartLoadingViewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(appUpdateHandler) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and all three arguments report unchanged
        // (2|16|128 = 146). For example, a new appUpdateHandler turns 128 into 256, which leaves
        // 18 under the mask, so the body runs.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(appStartLoadingViewModel.uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            composer.startReplaceGroup(1890222377);
            Object handled = composer.rememberedValue();
            if (handled == Composer.Companion.getEmpty()) {
                // The state is created only when the slot is empty, so it keeps its value through
                // recompositions. It goes back to false only if this group leaves the composition
                // and returns.
                handled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(handled);
            }
            MutableState updateHandledFlow = (MutableState) handled;
            composer.endReplaceGroup();
            AppStartLoadingUiState state = (AppStartLoadingUiState) uiState.getValue();
            boolean appUpdateHandled = state.appUpdateHandled;
            boolean userCertificateInvalid = state.userCertificateInvalid;
            Object languageState = state.languageSelectedState;
            composer.startReplaceGroup(1890231650);
            // The block is rebuilt whenever any of its inputs differ. LaunchedEffect, however,
            // keeps a running effect until one of its three keys changes, so a new handler or
            // controller on its own is picked up only at the next key change.
            boolean invalid = composer.changed(appUpdateHandled) | composer.changed(userCertificateInvalid) | composer.changed(languageState) | composer.changedInstance(appUpdateHandler) | composer.changedInstance(navController);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new AppUpdateCheckEffect(appUpdateHandled, userCertificateInvalid, state.languageSelectedState, appUpdateHandler, navController, updateHandledFlow, null);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Boolean.valueOf(appUpdateHandled), Boolean.valueOf(userCertificateInvalid), languageState, (kotlin.jvm.functions.Function2) effect, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the same three arguments and the caller's original flags; its
            // trailing 1 is where updateEffects passes 0.
            scope.updateScope(new app.navigation.SetupContentLambda(navController, appStartLoadingViewModel, appUpdateHandler, changed, 1));
        }
    }
}
