/*
 * Supplies the Compose content for the app-start, authenticity, confirmation and app lock
 * destinations through one Function4 picked by the id given at construction. Each branch reads
 * AppStartViewModel state where needed and builds a navigation callback: an
 * AuthenticityNavHandler, a NavigationTriggerHandler, a ScreenActions or an effect block. It
 * stores that callback in the Composer's remembered slot, so recomposition reuses it until a key
 * such as the controller or the view model changes. The screen composable receives the cached
 * callback and reports user triggers through it, and the handler then navigates.
 */
package app.navigation;

import android.content.Context;
import android.os.BaseBundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.authenticity.UseCaseDestination;
import app.authenticity.VerifyInfoContent;
import app.common.CameraPermissionNavigation;
import app.common.LifecycleEffects;
import app.common.RootedDeviceWarning;
import app.consent.AppStartLoadingUiState;
import app.consent.AppStartViewModel;
import app.lock.AppLockViewModel;
import ui.viewmodel.LocalViewModelStore;
import app.ui4.AppLockScreens;
import app.ui4.ConfirmationScreens;
import app.ui4.ConsentScreens;
import app.ui4.IntroScreens;
import app.ui4.StartScreens;
import app.ui4.VehicleCodeBadge;
import kotlin.Unit;
import app.profile.state.ScreenActions;




import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lock.LockState;

import animation.ComposableChecks;
import androidx.compose.animation.AnimatedContentScope;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Composable content for navigation destinations, chosen by $r8$classId. The arguments are the
 * scope, the back stack entry, the composer (Composer) and an int. The int is only checked by
 * casting.
 */
public final class NavDestinationContent implements Function4 {
    /**
     * Selects the destination: 0 is the camera permission request, 1 and the default are
     * ConfirmationScreens, 2 is an unlock-check effect, 3 is RootedDeviceWarning, 4 is
     * VehicleCodeBadge, 5 is the app start content, 6 is ConsentScreens, 7 is IntroScreens and 8
     * is AppLockScreens.
     */
    public final int $r8$classId;
    public final AppStartViewModel viewModel;

    public NavDestinationContent(NavHostController mapView, AppStartViewModel appStartViewModel, int i) {
        this.$r8$classId = i;
        this.navigationController = mapView;
        this.viewModel = appStartViewModel;
    }

    /**
     * Differs from the other constructor only in parameter order, and both set the same fields.
     */
    public NavDestinationContent(AppStartViewModel appStartViewModel, NavHostController mapView, int i) {
        this.$r8$classId = i;
        this.viewModel = appStartViewModel;
        this.navigationController = mapView;
    }

    /**
     * Declared after the constructors but assigned by both. Each branch uses it for navigation.
     */
    public final NavHostController navigationController;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str;
        String str2;
        Unit unit = kotlin.Unit.INSTANCE;
        // Composer's empty sentinel. A remembered value equal to it means the slot was never
        // filled, so a new callback must be created.
        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
        AppStartViewModel appStartViewModel = this.viewModel;
        switch (this.$r8$classId) {
            case 0:
                AnimatedContentScope composableScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer integerHolder = (Composer) obj3;
                ((Number) obj4).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
                // The bundle may be absent, or the key may be missing from it. Both cases leave
                // str null.
                BaseBundle arguments = navBackStackEntry.getArguments();
                if (arguments != null) {
                    List useCaseArguments = UseCaseArguments.useCaseArguments;
                    str = arguments.getString("useCaseKeyArg");
                } else {
                    str = null;
                }
                // valueOf throws IllegalArgumentException for a string that names no
                // UseCaseDestination constant. Only a missing value falls back; for example, no
                // useCaseKeyArg at all yields AuthenticityVerifyInfo and its content.
                UseCaseDestination valueOf = str != null ? UseCaseDestination.valueOf(str) : null;
                if (valueOf == null) {
                    valueOf = UseCaseDestination.AuthenticityVerifyInfo;
                }
                VerifyInfoContent verifyInfoContent = valueOf.content;
                // collectAsState subscribes to uiStateFlow, so a change in tosAccepted recomposes
                // this screen.
                boolean z = ((AppStartLoadingUiState) androidx.compose.runtime.SnapshotStateKt.collectAsState(appStartViewModel.uiStateFlow, null, integerHolder, 0, 1).getValue()).tosAccepted;
                // The replace group holds the remembered slot. The handler is rebuilt when the
                // controller or the view model instance changes, so it never keeps a stale
                // controller.
                integerHolder.startReplaceGroup(1448299628);
                boolean changed = integerHolder.changed(this.navigationController) | integerHolder.changed(appStartViewModel);
                Object rememberedValue = integerHolder.rememberedValue();
                if (changed || rememberedValue == emptySlot) {
                    rememberedValue = new AuthenticityNavHandler(this.navigationController, appStartViewModel, 1);
                    integerHolder.updateRememberedValue(rememberedValue);
                }
                integerHolder.endReplaceGroup();
                // Triggers go to AuthenticityNavHandler id 1, which goes back, opens the
                // camera-denied screen, or opens the scanner or the terms depending on
                // tosAccepted.
                CameraPermissionNavigation.CameraPermissionRequest(verifyInfoContent, z, (Function1) rememberedValue, integerHolder, 0);
                return unit;
            case 1:
                ComposableChecks.checkComposableArgs((Number) obj4, (AnimatedContentScope) obj, "$this$composable", (NavBackStackEntry) obj2, "it");
                Composer integerHolder2 = (Composer) obj3;
                integerHolder2.startReplaceGroup(1448369818);
                boolean changed2 = integerHolder2.changed(this.navigationController) | integerHolder2.changed(appStartViewModel);
                Object rememberedValue2 = integerHolder2.rememberedValue();
                if (changed2 || rememberedValue2 == emptySlot) {
                    rememberedValue2 = new AuthenticityNavHandler(this.navigationController, appStartViewModel, 2);
                    integerHolder2.updateRememberedValue(rememberedValue2);
                }
                integerHolder2.endReplaceGroup();
                // Uses AuthenticityNavHandler id 2, where ordinal 1 runs the terms check and opens
                // the scanner.
                ConfirmationScreens.show(null, (Function1) rememberedValue2, integerHolder2, 0);
                return unit;
            case 2:
                ComposableChecks.checkComposableArgs((Number) obj4, (AnimatedContentScope) obj, "$this$composable", (NavBackStackEntry) obj2, "it");
                Composer integerHolder3 = (Composer) obj3;
                androidx.compose.runtime.State collectAsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(appStartViewModel.uiStateFlow, null, integerHolder3, 0, 1);
                LockState state = ((AppStartLoadingUiState) collectAsState.getValue()).lockState;
                integerHolder3.startReplaceGroup(1606938319);
                boolean changedInstance = integerHolder3.changedInstance(collectAsState) | integerHolder3.changed(this.navigationController);
                Object rememberedValue3 = integerHolder3.rememberedValue();
                if (changedInstance || rememberedValue3 == emptySlot) {
                    rememberedValue3 = new UnlockCheckContinuation(this.navigationController, collectAsState, null);
                    integerHolder3.updateRememberedValue(rememberedValue3);
                }
                integerHolder3.endReplaceGroup();
                // The effect is keyed on lockState, so LaunchedEffect cancels and restarts
                // UnlockCheckContinuation each time the lock state changes. The continuation holds
                // the whole State object, so it reads the latest value when it runs.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(state, (Function2) rememberedValue3, integerHolder3, 0);
                LifecycleEffects.run(0, integerHolder3);
                return unit;
            case 3:
                ComposableChecks.checkComposableArgs((Number) obj4, (AnimatedContentScope) obj, "$this$composable", (NavBackStackEntry) obj2, "it");
                Composer integerHolder4 = (Composer) obj3;
                integerHolder4.startReplaceGroup(1607177665);
                boolean changed3 = integerHolder4.changed(appStartViewModel) | integerHolder4.changed(this.navigationController);
                Object rememberedValue4 = integerHolder4.rememberedValue();
                if (changed3 || rememberedValue4 == emptySlot) {
                    rememberedValue4 = new AuthenticityNavHandler(appStartViewModel, this.navigationController, 3);
                    integerHolder4.updateRememberedValue(rememberedValue4);
                }
                integerHolder4.endReplaceGroup();
                // AuthenticityNavHandler id 3 sets rootCheckFlag, updates the UI state and then
                // pops this screen.
                RootedDeviceWarning.renderRootedWarning(null, (Function1) rememberedValue4, integerHolder4, 0);
                return unit;
            case 4:
                ComposableChecks.checkComposableArgs((Number) obj4, (AnimatedContentScope) obj, "$this$composable", (NavBackStackEntry) obj2, "it");
                Composer integerHolder5 = (Composer) obj3;
                integerHolder5.startReplaceGroup(-895815930);
                boolean changed4 = integerHolder5.changed(this.navigationController);
                Object rememberedValue5 = integerHolder5.rememberedValue();
                if (changed4 || rememberedValue5 == emptySlot) {
                    // NavigationTriggerHandler takes only the controller here and in the next two
                    // branches, so the controller is the only remember key.
                    rememberedValue5 = new NavigationTriggerHandler(this.navigationController, 14);
                    integerHolder5.updateRememberedValue(rememberedValue5);
                }
                integerHolder5.endReplaceGroup();
                VehicleCodeBadge.show(appStartViewModel, (Function1) rememberedValue5, integerHolder5, 0);
                return unit;
            case 5:
                ComposableChecks.checkComposableArgs((Number) obj4, (AnimatedContentScope) obj, "$this$composable", (NavBackStackEntry) obj2, "it");
                Composer integerHolder6 = (Composer) obj3;
                integerHolder6.startReplaceGroup(-895750957);
                boolean changed5 = integerHolder6.changed(this.navigationController);
                Object rememberedValue6 = integerHolder6.rememberedValue();
                if (changed5 || rememberedValue6 == emptySlot) {
                    rememberedValue6 = new NavigationTriggerHandler(this.navigationController, 19);
                    integerHolder6.updateRememberedValue(rememberedValue6);
                }
                integerHolder6.endReplaceGroup();
                StartScreens.AppStartContent(appStartViewModel, (Function1) rememberedValue6, integerHolder6, 0);
                return unit;
            case 6:
                ComposableChecks.checkComposableArgs((Number) obj4, (AnimatedContentScope) obj, "$this$composable", (NavBackStackEntry) obj2, "it");
                Composer integerHolder7 = (Composer) obj3;
                integerHolder7.startReplaceGroup(-895716179);
                boolean changed6 = integerHolder7.changed(this.navigationController);
                Object rememberedValue7 = integerHolder7.rememberedValue();
                if (changed6 || rememberedValue7 == emptySlot) {
                    rememberedValue7 = new NavigationTriggerHandler(this.navigationController, 20);
                    integerHolder7.updateRememberedValue(rememberedValue7);
                }
                integerHolder7.endReplaceGroup();
                ConsentScreens.show(appStartViewModel, (Function1) rememberedValue7, integerHolder7, 0);
                return unit;
            case 7:
                ComposableChecks.checkComposableArgs((Number) obj4, (AnimatedContentScope) obj, "$this$composable", (NavBackStackEntry) obj2, "it");
                Composer integerHolder8 = (Composer) obj3;
                integerHolder8.startReplaceGroup(-895676158);
                boolean changed7 = integerHolder8.changed(appStartViewModel) | integerHolder8.changed(this.navigationController);
                Object rememberedValue8 = integerHolder8.rememberedValue();
                if (changed7 || rememberedValue8 == emptySlot) {
                    rememberedValue8 = new AuthenticityNavHandler(appStartViewModel, this.navigationController, 4);
                    integerHolder8.updateRememberedValue(rememberedValue8);
                }
                integerHolder8.endReplaceGroup();
                // AuthenticityNavHandler id 4 sends the user to app lock setup or to the
                // registration terms, and adds the offline error route when there is no network.
                IntroScreens.show((Function1) rememberedValue8, integerHolder8, 0);
                return unit;
            case 8:
                AnimatedContentScope composableScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer integerHolder9 = (Composer) obj3;
                ComposableChecks.checkComposableArgs((Number) obj4, composableScope2, "$this$composable", navBackStackEntry2, "navBackStackEntry");
                // Resolves AppLockViewModel through Koin from the nearest ViewModelStoreOwner's
                // store, so the instance is kept in that store across recompositions. Without an
                // owner, the screen fails with IllegalStateException.
                integerHolder9.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current = LocalViewModelStore.resolveViewModelStoreOwner(integerHolder9);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras creationExtras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(current);
                org.koin.core.scope.Scope koinScope = org.koin.compose.KoinApplicationKt.currentKoinScope(integerHolder9, 0);
                ViewModel resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppLockViewModel.class), current.getViewModelStore(), null, creationExtras, null, koinScope, null);
                integerHolder9.endReplaceGroup();
                AppLockViewModel appLockViewModel = (AppLockViewModel) resolved;
                androidx.compose.runtime.State collectAsState2 = androidx.compose.runtime.SnapshotStateKt.collectAsState(appLockViewModel.uiState, null, integerHolder9, 0, 1);
                // exitDestinationArg defaults to registration_selection both when there are no
                // arguments and when the key is absent. For example, a route without that argument
                // still exits to registration_selection.
                BaseBundle arguments2 = navBackStackEntry2.getArguments();
                if (arguments2 != null) {
                    List exitArguments = ExitDestination.exitArguments;
                    str2 = arguments2.getString("exitDestinationArg");
                    if (str2 == null) {
                        str2 = "registration_selection";
                    }
                } else {
                    str2 = "registration_selection";
                }
                Context context = (Context) integerHolder9.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                androidx.compose.runtime.State collectAsState3 = androidx.compose.runtime.SnapshotStateKt.collectAsState(appStartViewModel.uiStateFlow, null, integerHolder9, 0, 1);
                LockState state2 = ((AppStartLoadingUiState) collectAsState3.getValue()).lockState;
                integerHolder9.startReplaceGroup(-895617859);
                boolean changedInstance2 = integerHolder9.changedInstance(collectAsState3);
                boolean z2 = true;
                // A change in any of the seven inputs (the view model, both collected states, the
                // controller, the exit destination, the lock view model and the context) rebuilds
                // the effect block.
                boolean changed8 = integerHolder9.changed(appStartViewModel) | changedInstance2 | integerHolder9.changed(this.navigationController) | integerHolder9.changedInstance(str2) | integerHolder9.changedInstance(collectAsState2) | integerHolder9.changed(appLockViewModel) | integerHolder9.changed(context);
                Object rememberedValue9 = integerHolder9.rememberedValue();
                if (!changed8 && rememberedValue9 != emptySlot) {
                    z2 = false;
                }
                if (z2) {
                    rememberedValue9 = new AppLockCancelEffect(appStartViewModel, this.navigationController, str2, collectAsState3, collectAsState2, appLockViewModel, context, null);
                    integerHolder9.updateRememberedValue(rememberedValue9);
                }
                integerHolder9.endReplaceGroup();
                // As in id 2, this effect restarts whenever lockState changes, and the new block
                // reads the current states.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(state2, (Function2) rememberedValue9, integerHolder9, 0);
                integerHolder9.startReplaceGroup(-895581200);
                boolean changed9 = integerHolder9.changed(appLockViewModel) | integerHolder9.changed(context) | integerHolder9.changed(this.navigationController);
                Object rememberedValue10 = integerHolder9.rememberedValue();
                if (changed9 || rememberedValue10 == emptySlot) {
                    // ScreenActions id 4 handles the lock screen's actions using the lock view
                    // model, the context and the controller.
                    rememberedValue10 = new ScreenActions(appLockViewModel, context, this.navigationController, 4);
                    integerHolder9.updateRememberedValue(rememberedValue10);
                }
                integerHolder9.endReplaceGroup();
                AppLockScreens.show(appLockViewModel, (Function1) rememberedValue10, integerHolder9, 0);
                return unit;
            default:
                ComposableChecks.checkComposableArgs((Number) obj4, (AnimatedContentScope) obj, "$this$composable", (NavBackStackEntry) obj2, "it");
                Composer integerHolder10 = (Composer) obj3;
                integerHolder10.startReplaceGroup(-895551500);
                boolean changed10 = integerHolder10.changed(this.navigationController) | integerHolder10.changed(appStartViewModel);
                Object rememberedValue11 = integerHolder10.rememberedValue();
                if (changed10 || rememberedValue11 == emptySlot) {
                    // Id 5 handles AuthTrigger like id 2, but its ordinal 1 opens app lock setup
                    // instead of the scanner.
                    rememberedValue11 = new AuthenticityNavHandler(this.navigationController, appStartViewModel, 5);
                    integerHolder10.updateRememberedValue(rememberedValue11);
                }
                integerHolder10.endReplaceGroup();
                ConfirmationScreens.show(null, (Function1) rememberedValue11, integerHolder10, 0);
                return unit;
        }
    }
}
