package app.navigation;

import android.content.Context;

import app.ui4.U4_2;

import app.behaviour.PushTokenViewModel;
import app.consent.AppStartViewModel;
import app.core.FingerprintViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the root graph builder and registers every destination and nested graph under it.
 */
public final class AppNavGraph implements k8.b_2 {
    public final AppStartViewModel appStartLoadingViewModel;
    public final G2.F_2 navController;
    public final PushTokenViewModel setupViewModel;
    public final Context context;
    public final FingerprintViewBinding updateChecker;

    public AppNavGraph(AppStartViewModel appStartViewModel, G2.F_2 mapView, PushTokenViewModel pushTokenViewModel, Context context, FingerprintViewBinding fingerprintViewBinding) {
        this.appStartLoadingViewModel = appStartViewModel;
        this.navController = mapView;
        this.setupViewModel = pushTokenViewModel;
        this.context = context;
        this.updateChecker = fingerprintViewBinding;
    }

    @Override
    public final Object l(Object obj) {
        G2.C_2 navGraphBuilder = (G2.C_2) obj;
        l8.k.f("$this$NavHost", navGraphBuilder);
        // The last argument is 254 when no argument list is passed and 252 when one is. The two
        // differ only in the bit worth 2. Routes with placeholders, or with an argument list from
        // a route object, take 252.
        U4_2.a(navGraphBuilder, "app_start_loading", null, AppNavComposables.LOADING, 254);
        AppStartViewModel appStartViewModel = this.appStartLoadingViewModel;
        G2.F_2 mapView = this.navController;
        NavDestinationContent navDestinationContent = new NavDestinationContent(appStartViewModel, mapView, 2);
        // Every destination gets its own integer constant in the C0.d_2 wrapper. No two
        // destinations in this graph share one.
        U4_2.a(navGraphBuilder, "app_lock_prompt", null, new C0.d_2(1522001705, navDestinationContent, true), 254);
        FingerprintViewBinding fingerprintViewBinding = this.updateChecker;
        Context context = this.context;
        StartScreenContent startScreenContent = new StartScreenContent(context, mapView, fingerprintViewBinding);
        U4_2.a(navGraphBuilder, "force_update", null, new C0.d_2(2115490376, startScreenContent, true), 254);
        l8.k.f("appStartLoadingViewModel", appStartViewModel);
        l8.k.f("navController", mapView);
        // Every nested builder reuses the root builder's navigator provider.
        G2.Q_2 navigatorProvider = navGraphBuilder.f;
        // Registration nested graph. Its first string, "onboarding_welcome", is also the first
        // destination registered inside it.
        G2.C_2 navGraphBuilder2 = new G2.C_2(navigatorProvider, "onboarding_welcome", "Registration");
        NavDestinationContent navDestinationContent2 = new NavDestinationContent(appStartViewModel, mapView, 4);
        U4_2.a(navGraphBuilder2, "onboarding_welcome", null, new C0.d_2(1706573681, navDestinationContent2, true), 254);
        DestinationContent destinationContent = new DestinationContent(mapView, 25);
        U4_2.a(navGraphBuilder2, "onboarding_one", null, new C0.d_2(105481576, destinationContent, true), 254);
        DestinationContent destinationContent2 = new DestinationContent(mapView, 26);
        U4_2.a(navGraphBuilder2, "onboarding_two", null, new C0.d_2(1390544105, destinationContent2, true), 254);
        NavDestinationContent navDestinationContent3 = new NavDestinationContent(appStartViewModel, mapView, 5);
        U4_2.a(navGraphBuilder2, "onboarding_final", null, new C0.d_2(-1619360662, navDestinationContent3, true), 254);
        NavDestinationContent navDestinationContent4 = new NavDestinationContent(appStartViewModel, mapView, 6);
        U4_2.a(navGraphBuilder2, "onboarding_usage_selection", null, new C0.d_2(-334298133, navDestinationContent4, true), 254);
        NavDestinationContent navDestinationContent5 = new NavDestinationContent(appStartViewModel, mapView, 7);
        U4_2.a(navGraphBuilder2, "app_requirements", null, new C0.d_2(950764396, navDestinationContent5, true), 254);
        List list = ExitDestination.exitArguments;
        NavDestinationContent navDestinationContent6 = new NavDestinationContent(appStartViewModel, mapView, 8);
        // The "{exitDestinationArg}" placeholder is declared by ExitDestination.exitArguments,
        // which is passed here.
        U4_2.a(navGraphBuilder2, "app_lock_setup_info/{exitDestinationArg}", list, new C0.d_2(-2059140371, navDestinationContent6, true), 252);
        // This NavDestinationContent overload takes the controller before the view model, unlike
        // the others above.
        NavDestinationContent navDestinationContent7 = new NavDestinationContent(mapView, appStartViewModel, 9);
        U4_2.a(navGraphBuilder2, "registration_terms_of_service", null, new C0.d_2(-774077842, navDestinationContent7, true), 254);
        RouteBase registrationRequirementsDestination = RegistrationRequirementsDestination.instance;
        String routeKey = registrationRequirementsDestination.getRouteKey();
        DestinationContent destinationContent3 = new DestinationContent(mapView, 27);
        U4_2.a(navGraphBuilder2, routeKey, registrationRequirementsDestination.navArguments, new C0.d_2(510984687, destinationContent3, true), 252);
        DestinationContent destinationContent4 = new DestinationContent(mapView, 22);
        U4_2.a(navGraphBuilder2, "registration_selection", null, new C0.d_2(1796047216, destinationContent4, true), 254);
        RouteBase registrationQrCodeDestination = RegistrationQrCodeDestination.instance;
        String routeKey2 = registrationQrCodeDestination.getRouteKey();
        DestinationContent destinationContent5 = new DestinationContent(mapView, 23);
        U4_2.a(navGraphBuilder2, routeKey2, registrationQrCodeDestination.navArguments, new C0.d_2(-336975012, destinationContent5, true), 252);
        RouteBase registrationCodeOnlineDestination = RegistrationCodeOnlineDestination.instance;
        String routeKey3 = registrationCodeOnlineDestination.getRouteKey();
        DestinationContent destinationContent6 = new DestinationContent(mapView, 24);
        U4_2.a(navGraphBuilder2, routeKey3, registrationCodeOnlineDestination.navArguments, new C0.d_2(948087517, destinationContent6, true), 252);
        ArrayList list2 = navGraphBuilder.h;
        // The nested graph is built and added to the root only after all its destinations are
        // registered.
        list2.add(((G2.z) navGraphBuilder2).a());
        PushTokenViewModel pushTokenViewModel = this.setupViewModel;
        // U4_2.b registers a second nested graph, "Setup", starting at "setup_password_info". 508
        // is its mask without an argument list; compare 504 at the authenticity graph.
        U4_2.b(navGraphBuilder, "setup_password_info", "Setup", null, new NavGraphComposables(mapView, pushTokenViewModel), 508);
        NavGraphComposable navGraphComposable = new NavGraphComposable(13, mapView);
        U4_2.a(navGraphBuilder, "push_notification_permission", null, new C0.d_2(-305212876, navGraphComposable, true), 254);
        NavGraphComposable navGraphComposable2 = new NavGraphComposable(14, mapView);
        U4_2.a(navGraphBuilder, "setup_network_error", null, new C0.d_2(-1335777315, navGraphComposable2, true), 254);
        // Settings nested graph. Its start destination "settings" is the route that
        // NavTab.SETTINGS returns.
        G2.C_2 navGraphBuilder3 = new G2.C_2(navigatorProvider, "settings", "Settings");
        // Kind 4 takes the controller first, while kind 5 below takes the view model first. Keep
        // each order matched to its kind.
        NavigationHandlerNavGraph navGraphComposables = new NavigationHandlerNavGraph(4, mapView, pushTokenViewModel);
        U4_2.a(navGraphBuilder3, "settings", null, new C0.d_2(960666887, navGraphComposables, true), 254);
        NavigationHandlerNavGraph navGraphComposables2 = new NavigationHandlerNavGraph(5, pushTokenViewModel, mapView);
        U4_2.a(navGraphBuilder3, "profile_details", null, new C0.d_2(503768176, navGraphComposables2, true), 254);
        NavGraphComposable navGraphComposable3 = new NavGraphComposable(4, mapView);
        U4_2.a(navGraphBuilder3, "settings_tos", null, new C0.d_2(-479225201, navGraphComposable3, true), 254);
        NavGraphComposable navGraphComposable4 = new NavGraphComposable(5, mapView);
        U4_2.a(navGraphBuilder3, "settings_contact_info", null, new C0.d_2(-1462218578, navGraphComposable4, true), 254);
        NavGraphComposable navGraphComposable5 = new NavGraphComposable(6, mapView);
        U4_2.a(navGraphBuilder3, "device_switch_info", null, new C0.d_2(1849755341, navGraphComposable5, true), 254);
        NavGraphComposable navGraphComposable6 = new NavGraphComposable(7, mapView);
        U4_2.a(navGraphBuilder3, "device_switch_scanner", null, new C0.d_2(866761964, navGraphComposable6, true), 254);
        NavGraphComposable navGraphComposable7 = new NavGraphComposable(8, mapView);
        U4_2.a(navGraphBuilder3, "device_switch_password", null, new C0.d_2(-116231413, navGraphComposable7, true), 254);
        String str = DeviceSwitchRoute.route;
        List list3 = DeviceSwitchRoute.navArguments;
        NavGraphComposable navGraphComposable8 = new NavGraphComposable(9, mapView);
        U4_2.a(navGraphBuilder3, str, list3, new C0.d_2(-1099224790, navGraphComposable8, true), 252);
        NavGraphComposable navGraphComposable9 = new NavGraphComposable(10, mapView);
        U4_2.a(navGraphBuilder3, "device_switch_camera_permission_denied", null, new C0.d_2(-2082218167, navGraphComposable9, true), 254);
        String str2 = ErrorRoute.route;
        List list4 = ErrorRoute.navArguments;
        // NavGraphComposable's first argument is its kind, so kinds 0 to 14 here are each used
        // once.
        NavGraphComposable navGraphComposable10 = new NavGraphComposable(0, mapView);
        U4_2.a(navGraphBuilder3, str2, list4, new C0.d_2(1229755752, navGraphComposable10, true), 252);
        NavGraphComposable navGraphComposable11 = new NavGraphComposable(1, mapView);
        U4_2.a(navGraphBuilder3, "verify_password", null, new C0.d_2(-1113867524, navGraphComposable11, true), 254);
        String str3 = UseCaseArguments.route;
        List list5 = UseCaseArguments.navArguments;
        NavGraphComposable navGraphComposable12 = new NavGraphComposable(2, mapView);
        U4_2.a(navGraphBuilder3, str3, list5, new C0.d_2(-2096860901, navGraphComposable12, true), 252);
        NavGraphComposable navGraphComposable13 = new NavGraphComposable(3, mapView);
        U4_2.a(navGraphBuilder3, "change_password_success", null, new C0.d_2(1215113018, navGraphComposable13, true), 254);
        list2.add(((G2.z) navGraphBuilder3).a());
        // Documents nested graph, starting at "documents".
        G2.C_2 navGraphBuilder4 = new G2.C_2(navigatorProvider, "documents", "Documents");
        DestinationContent destinationContent7 = new DestinationContent(mapView, 3);
        U4_2.a(navGraphBuilder4, "documents", null, new C0.d_2(1523420496, destinationContent7, true), 254);
        String str4 = DocumentDetailsRoute.routePattern;
        List list6 = DocumentDetailsRoute.navArguments;
        DestinationContent destinationContent8 = new DestinationContent(mapView, 4);
        U4_2.a(navGraphBuilder4, str4, list6, new C0.d_2(-1350899143, destinationContent8, true), 252);
        DestinationContent destinationContent9 = new DestinationContent(mapView, 5);
        U4_2.a(navGraphBuilder4, "document_download_selection", null, new C0.d_2(-1096509736, destinationContent9, true), 254);
        RouteBase documentDownloadConfirmDestination = DocumentDownloadConfirmDestination.instance;
        String routeKey4 = documentDownloadConfirmDestination.getRouteKey();
        DestinationContent destinationContent10 = new DestinationContent(mapView, 6);
        U4_2.a(navGraphBuilder4, routeKey4, documentDownloadConfirmDestination.navArguments, new C0.d_2(-842120329, destinationContent10, true), 252);
        RouteBase loadingDocumentSuccessDestination = LoadingDocumentSuccessDestination.instance;
        String routeKey5 = loadingDocumentSuccessDestination.getRouteKey();
        DestinationContent destinationContent11 = new DestinationContent(mapView, 7);
        U4_2.a(navGraphBuilder4, routeKey5, loadingDocumentSuccessDestination.navArguments, new C0.d_2(-587730922, destinationContent11, true), 252);
        DestinationContent destinationContent12 = new DestinationContent(mapView, 8);
        U4_2.a(navGraphBuilder4, "authenticity_qr_code", null, new C0.d_2(-333341515, destinationContent12, true), 254);
        list2.add(((G2.z) navGraphBuilder4).a());
        G2.C_2 navGraphBuilder5 = new G2.C_2(navigatorProvider, "forgot_password_selection", "ForgotPassword");
        DestinationContent destinationContent13 = new DestinationContent(mapView, 9);
        U4_2.a(navGraphBuilder5, "forgot_password_selection", null, new C0.d_2(-1404893092, destinationContent13, true), 254);
        DestinationContent destinationContent14 = new DestinationContent(mapView, 10);
        U4_2.a(navGraphBuilder5, "forgot_password_info_office", null, new C0.d_2(-2129390075, destinationContent14, true), 254);
        DestinationContent destinationContent15 = new DestinationContent(mapView, 11);
        U4_2.a(navGraphBuilder5, "forgot_password_info_online", null, new C0.d_2(-1826502684, destinationContent15, true), 254);
        list2.add(((G2.z) navGraphBuilder5).a());
        // A nested graph with a single destination, separate from the confirmation screens
        // registered at the root below.
        G2.C_2 navGraphBuilder6 = new G2.C_2(navigatorProvider, "one_time_token_request_confirmation", "RequestConfirmation");
        NavigationHandlerNavGraph navigationHandlerNavGraph = new NavigationHandlerNavGraph(0, pushTokenViewModel, mapView);
        U4_2.a(navGraphBuilder6, "one_time_token_request_confirmation", null, new C0.d_2(17912719, navigationHandlerNavGraph, true), 254);
        list2.add(((G2.z) navGraphBuilder6).a());
        // These confirmation screens sit at the root, outside the RequestConfirmation graph.
        NavigationHandlerNavGraph navigationHandlerNavGraph2 = new NavigationHandlerNavGraph(1, pushTokenViewModel, mapView);
        U4_2.a(navGraphBuilder, "request_confirmation_password", null, new C0.d_2(760084052, navigationHandlerNavGraph2, true), 254);
        NavigationHandlerNavGraph navigationHandlerNavGraph3 = new NavigationHandlerNavGraph(2, pushTokenViewModel, mapView);
        U4_2.a(navGraphBuilder, "request_confirmation_fido", null, new C0.d_2(-4381571, navigationHandlerNavGraph3, true), 254);
        DestinationContent destinationContent16 = new DestinationContent(mapView, 28);
        U4_2.a(navGraphBuilder, "request_confirmation_success", null, new C0.d_2(-1946560036, destinationContent16, true), 254);
        DestinationContent destinationContent17 = new DestinationContent(mapView, 29);
        U4_2.a(navGraphBuilder, "request_confirmation_success_denied", null, new C0.d_2(406228795, destinationContent17, true), 254);
        NavigationHandlerNavGraph navigationHandlerNavGraph4 = new NavigationHandlerNavGraph(3, pushTokenViewModel, mapView);
        U4_2.a(navGraphBuilder, "fido_registration_required", null, new C0.d_2(-1535949670, navigationHandlerNavGraph4, true), 254);
        // The HandoutMdl graph holds the first four handout steps. Success, timeout and mismatch
        // are registered at the root after it is added.
        G2.C_2 navGraphBuilder7 = new G2.C_2(navigatorProvider, "handout_mdl_permissions", "HandoutMdl");
        DestinationContent destinationContent18 = new DestinationContent(mapView, 12);
        U4_2.a(navGraphBuilder7, "handout_mdl_permissions", null, new C0.d_2(1355897356, destinationContent18, true), 254);
        DestinationContent destinationContent19 = new DestinationContent(mapView, 13);
        U4_2.a(navGraphBuilder7, "handout_mdl_qrcode", null, new C0.d_2(798695605, destinationContent19, true), 254);
        DestinationContent destinationContent20 = new DestinationContent(mapView, 14);
        U4_2.a(navGraphBuilder7, "handout_mdl_loading", null, new C0.d_2(453779860, destinationContent20, true), 254);
        DestinationContent destinationContent21 = new DestinationContent(mapView, 15);
        U4_2.a(navGraphBuilder7, "handout_mdl_selective_disclosure", null, new C0.d_2(108864115, destinationContent21, true), 254);
        list2.add(((G2.z) navGraphBuilder7).a());
        DestinationContent destinationContent22 = new DestinationContent(mapView, 16);
        U4_2.a(navGraphBuilder, "handout_mdl_success", null, new C0.d_2(-1755164463, destinationContent22, true), 254);
        DestinationContent destinationContent23 = new DestinationContent(mapView, 17);
        U4_2.a(navGraphBuilder, "handout_mdl_timeout", null, new C0.d_2(1057776378, destinationContent23, true), 254);
        String str5 = HandoutMismatchRoute.ROUTE;
        DestinationContent destinationContent24 = new DestinationContent(mapView, 18);
        U4_2.a(navGraphBuilder, str5, null, new C0.d_2(71193689, destinationContent24, true), 254);
        AuthenticityNavHandler authenticityNavHandler = new AuthenticityNavHandler(appStartViewModel, mapView, 0);
        // A nested graph whose route carries "{useCaseKeyArg}", so
        // AuthenticityVerifyArguments.navArguments is passed and the mask is 504.
        U4_2.b(navGraphBuilder, "authenticity_verify_info", "AuthenticityVerify/{useCaseKeyArg}", AuthenticityVerifyArguments.navArguments, authenticityNavHandler, 504);
        DestinationContent destinationContent25 = new DestinationContent(mapView, 19);
        // "dashboard" and "history" match the routes that NavTab returns. Renaming one side means
        // renaming the other.
        U4_2.a(navGraphBuilder, "dashboard", null, new C0.d_2(-1585988249, destinationContent25, true), 254);
        DestinationContent destinationContent26 = new DestinationContent(mapView, 20);
        U4_2.a(navGraphBuilder, "one_time_token_request", null, new C0.d_2(-992499578, destinationContent26, true), 254);
        DestinationContent destinationContent27 = new DestinationContent(mapView, 21);
        U4_2.a(navGraphBuilder, "one_time_token_overview", null, new C0.d_2(-399010907, destinationContent27, true), 254);
        U4_2.a(navGraphBuilder, "history", null, AppNavComposables.HISTORY, 254);
        String str6 = AppErrorRoute.route;
        List list7 = AppErrorRoute.navArguments;
        AppErrorDestinationContent appErrorDestinationContent = new AppErrorDestinationContent(appStartViewModel, mapView, context, pushTokenViewModel);
        U4_2.a(navGraphBuilder, str6, list7, new C0.d_2(787966435, appErrorDestinationContent, true), 252);
        NavDestinationContent navDestinationContent8 = new NavDestinationContent(appStartViewModel, mapView, 3);
        U4_2.a(navGraphBuilder, "rooted_device_info", null, new C0.d_2(1381455106, navDestinationContent8, true), 254);
        // Kind 15 takes the Context in place of the controller.
        NavGraphComposable navGraphComposable14 = new NavGraphComposable(15, context);
        U4_2.a(navGraphBuilder, "user_certificate_invalid", null, new C0.d_2(1974943777, navGraphComposable14, true), 254);
        U4_2.a(navGraphBuilder, "oidc_loading_destination", null, AppNavComposables.OIDC_LOADING, 254);
        return X7.A_2.a;
    }
}
