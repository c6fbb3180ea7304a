/*
 * Reacts to a screen's trigger value by navigating through the NavHostController, by telling
 * PushTokenViewModel to start or stop with the current activity, or by launching a FIDO
 * authentication. invoke casts its argument to the branch's trigger type and rejects null. It then
 * tests the value in a fixed order, using equals against singletons and instanceof for subtypes,
 * and the first match acts. Actions that need an Activity look it up from the stored context each
 * time and usually log through Timber when there is none. NavGraphComposables builds three
 * instances, one for each branch.
 */
package app.navigation;

import android.content.Context;

import app.applock.ProvidedValue;
import app.behaviour.PushTokenViewModel;
import app.common.ActivityUtils;
import app.common.NavRoutes;
import app.di.DefaultsProvider;
import app.di.ModuleDefaults;
import app.fido.client.AuthenticateJob;
import app.fido.client.FidoRegistrationManager;
import app.state3.DefinitionResult;
import app.state3.DeniedResult;
import app.state3.ErrorTypeResult;
import app.state3.FidoAuthenticateResult;
import app.state3.PasswordResult;
import app.state3.RegistrationRequiredResult;
import app.state3.SuccessResult;

/**
 * Turns navigation triggers into navigation or activity calls. Branch 0 handles AuthTrigger,
 * branch 1 handles NavRouteBase, and any other value handles AbstractPlaceholder.
 */
public final class VerifyNavTriggerHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Must agree with the trigger type the owning screen emits, or the cast in invoke throws
     * ClassCastException.
     */
    public final int branch;
    public final androidx.navigation.NavHostController navController;
    public final PushTokenViewModel viewModel;
    public final Context context;

    /**
     * Always selects branch 0, which handles DefinitionResult triggers.
     */
    public VerifyNavTriggerHandler(androidx.navigation.NavHostController mapView, PushTokenViewModel pushTokenViewModel, Context context) {
        this.branch = 0;
        this.navController = mapView;
        this.viewModel = pushTokenViewModel;
        this.context = context;
    }

    /**
     * Here the context comes before the view model, the reverse of the three-argument form; the
     * branch value comes last.
     */
    public VerifyNavTriggerHandler(androidx.navigation.NavHostController mapView, Context context, PushTokenViewModel pushTokenViewModel, int i) {
        this.branch = i;
        this.navController = mapView;
        this.context = context;
        this.viewModel = pushTokenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PushTokenViewModel pushTokenViewModel = this.viewModel;
        Context context = this.context;
        androidx.navigation.NavHostController mapView = this.navController;
        switch (this.branch) {
            case 0:
                DefinitionResult authTrigger = (DefinitionResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authTrigger, "navigationTrigger");
                if (authTrigger instanceof ErrorTypeResult) {
                    String errorRoutePattern = ErrorRoute.errorRoutePattern;
                    // The route is built from the result's error key. NavRouteBuilder branch 0
                    // pops back to request_confirmation_fido inclusively.
                    mapView.navigate(ErrorRoute.errorRoute(((ErrorTypeResult) authTrigger).errorTypeKey), new NavRouteBuilder(0));
                } else if (authTrigger.equals(SuccessResult.instance)) {
                    mapView.navigate("request_confirmation_success", new NavRouteBuilder(1));
                } else if (authTrigger.equals(PasswordResult.INSTANCE)) {
                    mapView.navigate("request_confirmation_password", new NavRouteBuilder(2));
                } else if (authTrigger.equals(DeniedResult.INSTANCE)) {
                    // startObserving is called before the navigation to the denied screen.
                    pushTokenViewModel.startObserving();
                    mapView.navigate("request_confirmation_success_denied", new NavRouteBuilder(3));
                } else if (authTrigger instanceof FidoAuthenticateResult) {
                    // AuthenticateJob is given this Activity, so the lookup runs on every FIDO
                    // trigger.
                    android.app.Activity activity = ActivityUtils.findActivity(context);
                    if (activity != null) {
                        FidoAuthenticateResult fidoAuthenticateResult = (FidoAuthenticateResult) authTrigger;
                        ProvidedValue providedValue = new ProvidedValue(17);
                        String requestId = fidoAuthenticateResult.requestId;
                        // The repository is held as a kotlin.Lazy, so the manager is created on
                        // first access and reused afterwards.
                        FidoRegistrationManager fidoRegistrationManager = (FidoRegistrationManager) ((kotlin.Lazy) pushTokenViewModel.repository).getValue();
                        fidoRegistrationManager.getClass();
                        ((ModuleDefaults) (DefaultsProvider) ((kotlin.Lazy) fidoRegistrationManager.clientLazy).getValue()).getClass();
                        // Runs the FIDO authentication in a new coroutine.
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ModuleDefaults.defaultConfig), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AuthenticateJob(fidoRegistrationManager, requestId, activity, providedValue, null));
                    } else {
                        // Without an Activity the request is dropped after logging, and nothing
                        // navigates.
                        timber.log.Timber.Forest.e("Unable to get Activity.");
                    }
                } else {
                    // Any AuthTrigger not matched above throws kotlin.NoWhenBranchMatchedException, so each new subtype needs
                    // its own check.
                    if (!authTrigger.equals(RegistrationRequiredResult.INSTANCE)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Without an Activity this path neither starts the view model nor navigates,
                    // and nothing is logged.
                    android.app.Activity activity2 = ActivityUtils.findActivity(context);
                    if (activity2 != null) {
                        pushTokenViewModel.dispatchStart(activity2);
                        // dispatchStart runs before the navigation; NavRouteBuilder branch 4 takes
                        // its popUpTo settings from NavigationActionBlock.
                        mapView.navigate("fido_registration_required", new NavRouteBuilder(4));
                    }
                }
                break;
            case 1:
                NavRouteBase profileTrigger = (NavRouteBase) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileTrigger, "navigationTrigger");
                // Most profile targets go through NavRoutes.navigateToNetworkError. Contact info,
                // language and ShowRouteTrigger call androidx.navigation.NavHostController.p directly instead.
                if (profileTrigger.equals(ProfileDetailsTrigger.INSTANCE)) {
                    NavRoutes.navigateToNetworkError(mapView, "profile_details", null, 6);
                } else if (profileTrigger.equals(TosTrigger.INSTANCE)) {
                    NavRoutes.navigateToNetworkError(mapView, "settings_tos", null, 6);
                } else if (profileTrigger.equals(DeviceSwitchInfoTrigger.INSTANCE)) {
                    NavRoutes.navigateToNetworkError(mapView, "device_switch_info", null, 6);
                } else if (profileTrigger.equals(ContactInfoTrigger.INSTANCE)) {
                    // Null NavOptions and null navigator extras navigate with default options and
                    // remove nothing from the stack.
                    mapView.navigate("settings_contact_info", (androidx.navigation.NavOptions) null, null);
                } else if (profileTrigger.equals(LanguageTrigger.INSTANCE)) {
                    String languageRoutePattern = LanguageRoutes.ROUTE;
                    // The concatenation always yields language_picker/dashboard, whatever the
                    // current route is.
                    mapView.navigate("language_picker/".concat("dashboard"), (androidx.navigation.NavOptions) null, null);
                } else if (profileTrigger.equals(VerifyPasswordTrigger.INSTANCE)) {
                    NavRoutes.navigateToNetworkError(mapView, "verify_password", null, 6);
                } else if (profileTrigger instanceof ShowRouteTrigger) {
                    String errorRoutePattern = ErrorRoute.errorRoutePattern;
                    // The trigger's route field is passed to ErrorRoute.errorRoute, the same
                    // builder used for ErrorTypeResult keys.
                    mapView.navigate(ErrorRoute.errorRoute(((ShowRouteTrigger) profileTrigger).route), (androidx.navigation.NavOptions) null, null);
                } else if (profileTrigger.equals(DeviceRegisterTrigger.INSTANCE)) {
                    android.app.Activity hostActivity = ActivityUtils.findActivity(context);
                    if (hostActivity != null) {
                        // The register and remove triggers map to dispatchStart and dispatchStop
                        // on the same view model, each with the Activity found here.
                        pushTokenViewModel.dispatchStart(hostActivity);
                    } else {
                        timber.log.Timber.Forest.e("No Activity found.");
                    }
                } else {
                    if (!profileTrigger.equals(DeviceRemoveTrigger.INSTANCE)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    android.app.Activity hostActivity2 = ActivityUtils.findActivity(context);
                    if (hostActivity2 != null) {
                        pushTokenViewModel.dispatchStop(hostActivity2);
                    } else {
                        timber.log.Timber.Forest.e("No Activity found.");
                    }
                }
                break;
            default:
                {
                    AbstractPlaceholder placeholder = (AbstractPlaceholder) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeholder, "navigationTrigger");
                    // PrefsKeys and UnknownTrigger both only call q(). Anything unmatched throws
                    // kotlin.NoWhenBranchMatchedException.
                    if (placeholder.equals(PrefsKeys.INSTANCE)) {
                        // Pops one entry and does nothing else.
                        mapView.popBackStack();
                    } else if (placeholder.equals(CurrentActivityTrigger.INSTANCE)) {
                        android.app.Activity currentActivity = ActivityUtils.findActivity(context);
                        if (currentActivity != null) {
                            // "Set up" on setup_fido registers (as DeviceRegisterTrigger and RegistrationRequiredResult do); the first commit's dispatchStop removed the registration
                            pushTokenViewModel.dispatchStart(currentActivity);
                        } else {
                            timber.log.Timber.Forest.e("Unable to get current Activity.");
                        }
                    } else if (placeholder instanceof ShowError) {
                        String errorRoutePattern = ErrorRoute.errorRoutePattern;
                        // NavRouteBuilder branch 26 pops to dashboard without removing it, so if
                        // dashboard is on the stack, going back from the error returns there.
                        mapView.navigate(ErrorRoute.errorRoute(((ShowError) placeholder).errorType), new NavRouteBuilder(26));
                    } else {
                        if (!placeholder.equals(UnknownTrigger.INSTANCE)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        mapView.popBackStack();
                    }
                    break;
                }
        }
        // Every path that does not throw returns this Unit.
        return unit;
    }
}
