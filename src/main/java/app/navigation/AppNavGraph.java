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
public final class AppNavGraph implements kotlin.jvm.functions.Function1 {
    public final AppStartViewModel appStartLoadingViewModel;
    public final androidx.navigation.NavHostController navController;
    public final PushTokenViewModel setupViewModel;
    public final Context context;
    public final FingerprintViewBinding updateChecker;

    public AppNavGraph(AppStartViewModel appStartViewModel, androidx.navigation.NavHostController mapView, PushTokenViewModel pushTokenViewModel, Context context, FingerprintViewBinding fingerprintViewBinding) {
        this.appStartLoadingViewModel = appStartViewModel;
        this.navController = mapView;
        this.setupViewModel = pushTokenViewModel;
        this.context = context;
        this.updateChecker = fingerprintViewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        G2.C_2 navGraphBuilder = (G2.C_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        // The last argument is 254 when no argument list is passed and 252 when one is. The two
        // differ only in the bit worth 2. Routes with placeholders, or with an argument list from
        // a route object, take 252.
        U4_2.a(navGraphBuilder, "app_start_loading", null, AppNavComposables.LOADING, 254);
        AppStartViewModel appStartViewModel = this.appStartLoadingViewModel;
        androidx.navigation.NavHostController mapView = this.navController;
        NavDestinationContent navDestinationContent = new NavDestinationContent(appStartViewModel, mapView, 2);
        // Every destination gets its own integer constant in the kotlin.jvm.functions.Function2 wrapper. No two
        // destinations in this graph share one.
        U4_2.a(navGraphBuilder, "app_lock_prompt", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1522001705, true, navDestinationContent), 254);
        FingerprintViewBinding fingerprintViewBinding = this.updateChecker;
        Context context = this.context;
        StartScreenContent startScreenContent = new StartScreenContent(context, mapView, fingerprintViewBinding);
        U4_2.a(navGraphBuilder, "force_update", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2115490376, true, startScreenContent), 254);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appStartViewModel, "appStartLoadingViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapView, "navController");
        // Every nested builder reuses the root builder's navigator provider.
        androidx.navigation.NavigatorProvider navigatorProvider = navGraphBuilder.f;
        // Registration nested graph. Its first string, "onboarding_welcome", is also the first
        // destination registered inside it.
        G2.C_2 navGraphBuilder2 = new G2.C_2(navigatorProvider, "onboarding_welcome", "Registration");
        NavDestinationContent navDestinationContent2 = new NavDestinationContent(appStartViewModel, mapView, 4);
        U4_2.a(navGraphBuilder2, "onboarding_welcome", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1706573681, true, navDestinationContent2), 254);
        DestinationContent destinationContent = new DestinationContent(mapView, 25);
        U4_2.a(navGraphBuilder2, "onboarding_one", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(105481576, true, destinationContent), 254);
        DestinationContent destinationContent2 = new DestinationContent(mapView, 26);
        U4_2.a(navGraphBuilder2, "onboarding_two", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1390544105, true, destinationContent2), 254);
        NavDestinationContent navDestinationContent3 = new NavDestinationContent(appStartViewModel, mapView, 5);
        U4_2.a(navGraphBuilder2, "onboarding_final", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1619360662, true, navDestinationContent3), 254);
        NavDestinationContent navDestinationContent4 = new NavDestinationContent(appStartViewModel, mapView, 6);
        U4_2.a(navGraphBuilder2, "onboarding_usage_selection", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-334298133, true, navDestinationContent4), 254);
        NavDestinationContent navDestinationContent5 = new NavDestinationContent(appStartViewModel, mapView, 7);
        U4_2.a(navGraphBuilder2, "app_requirements", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(950764396, true, navDestinationContent5), 254);
        List list = ExitDestination.exitArguments;
        NavDestinationContent navDestinationContent6 = new NavDestinationContent(appStartViewModel, mapView, 8);
        // The "{exitDestinationArg}" placeholder is declared by ExitDestination.exitArguments,
        // which is passed here.
        U4_2.a(navGraphBuilder2, "app_lock_setup_info/{exitDestinationArg}", list, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2059140371, true, navDestinationContent6), 252);
        // This NavDestinationContent overload takes the controller before the view model, unlike
        // the others above.
        NavDestinationContent navDestinationContent7 = new NavDestinationContent(mapView, appStartViewModel, 9);
        U4_2.a(navGraphBuilder2, "registration_terms_of_service", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-774077842, true, navDestinationContent7), 254);
        RouteBase registrationRequirementsDestination = RegistrationRequirementsDestination.instance;
        String routeKey = registrationRequirementsDestination.getRoute();
        DestinationContent destinationContent3 = new DestinationContent(mapView, 27);
        U4_2.a(navGraphBuilder2, routeKey, registrationRequirementsDestination.navArguments, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(510984687, true, destinationContent3), 252);
        DestinationContent destinationContent4 = new DestinationContent(mapView, 22);
        U4_2.a(navGraphBuilder2, "registration_selection", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1796047216, true, destinationContent4), 254);
        RouteBase registrationQrCodeDestination = RegistrationQrCodeDestination.instance;
        String routeKey2 = registrationQrCodeDestination.getRoute();
        DestinationContent destinationContent5 = new DestinationContent(mapView, 23);
        U4_2.a(navGraphBuilder2, routeKey2, registrationQrCodeDestination.navArguments, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-336975012, true, destinationContent5), 252);
        RouteBase registrationCodeOnlineDestination = RegistrationCodeOnlineDestination.instance;
        String routeKey3 = registrationCodeOnlineDestination.getRoute();
        DestinationContent destinationContent6 = new DestinationContent(mapView, 24);
        U4_2.a(navGraphBuilder2, routeKey3, registrationCodeOnlineDestination.navArguments, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(948087517, true, destinationContent6), 252);
        ArrayList list2 = navGraphBuilder.h;
        // The nested graph is built and added to the root only after all its destinations are
        // registered.
        list2.add(((G2.z) navGraphBuilder2).a());
        PushTokenViewModel pushTokenViewModel = this.setupViewModel;
        // U4_2.b registers a second nested graph, "Setup", starting at "setup_password_info". 508
        // is its mask without an argument list; compare 504 at the authenticity graph.
        U4_2.b(navGraphBuilder, "setup_password_info", "Setup", null, new NavGraphComposables(mapView, pushTokenViewModel), 508);
        NavGraphComposable navGraphComposable = new NavGraphComposable(13, mapView);
        U4_2.a(navGraphBuilder, "push_notification_permission", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-305212876, true, navGraphComposable), 254);
        NavGraphComposable navGraphComposable2 = new NavGraphComposable(14, mapView);
        U4_2.a(navGraphBuilder, "setup_network_error", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1335777315, true, navGraphComposable2), 254);
        // Settings nested graph. Its start destination "settings" is the route that
        // NavTab.SETTINGS returns.
        G2.C_2 navGraphBuilder3 = new G2.C_2(navigatorProvider, "settings", "Settings");
        // Kind 4 takes the controller first, while kind 5 below takes the view model first. Keep
        // each order matched to its kind.
        NavigationHandlerNavGraph navGraphComposables = new NavigationHandlerNavGraph(4, mapView, pushTokenViewModel);
        U4_2.a(navGraphBuilder3, "settings", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(960666887, true, navGraphComposables), 254);
        NavigationHandlerNavGraph navGraphComposables2 = new NavigationHandlerNavGraph(5, pushTokenViewModel, mapView);
        U4_2.a(navGraphBuilder3, "profile_details", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(503768176, true, navGraphComposables2), 254);
        NavGraphComposable navGraphComposable3 = new NavGraphComposable(4, mapView);
        U4_2.a(navGraphBuilder3, "settings_tos", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-479225201, true, navGraphComposable3), 254);
        NavGraphComposable navGraphComposable4 = new NavGraphComposable(5, mapView);
        U4_2.a(navGraphBuilder3, "settings_contact_info", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1462218578, true, navGraphComposable4), 254);
        NavGraphComposable navGraphComposable5 = new NavGraphComposable(6, mapView);
        U4_2.a(navGraphBuilder3, "device_switch_info", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1849755341, true, navGraphComposable5), 254);
        NavGraphComposable navGraphComposable6 = new NavGraphComposable(7, mapView);
        U4_2.a(navGraphBuilder3, "device_switch_scanner", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(866761964, true, navGraphComposable6), 254);
        NavGraphComposable navGraphComposable7 = new NavGraphComposable(8, mapView);
        U4_2.a(navGraphBuilder3, "device_switch_password", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-116231413, true, navGraphComposable7), 254);
        String str = DeviceSwitchRoute.route;
        List list3 = DeviceSwitchRoute.navArguments;
        NavGraphComposable navGraphComposable8 = new NavGraphComposable(9, mapView);
        U4_2.a(navGraphBuilder3, str, list3, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1099224790, true, navGraphComposable8), 252);
        NavGraphComposable navGraphComposable9 = new NavGraphComposable(10, mapView);
        U4_2.a(navGraphBuilder3, "device_switch_camera_permission_denied", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2082218167, true, navGraphComposable9), 254);
        String str2 = ErrorRoute.route;
        List list4 = ErrorRoute.navArguments;
        // NavGraphComposable's first argument is its kind, so kinds 0 to 14 here are each used
        // once.
        NavGraphComposable navGraphComposable10 = new NavGraphComposable(0, mapView);
        U4_2.a(navGraphBuilder3, str2, list4, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1229755752, true, navGraphComposable10), 252);
        NavGraphComposable navGraphComposable11 = new NavGraphComposable(1, mapView);
        U4_2.a(navGraphBuilder3, "verify_password", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1113867524, true, navGraphComposable11), 254);
        String str3 = UseCaseArguments.route;
        List list5 = UseCaseArguments.navArguments;
        NavGraphComposable navGraphComposable12 = new NavGraphComposable(2, mapView);
        U4_2.a(navGraphBuilder3, str3, list5, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2096860901, true, navGraphComposable12), 252);
        NavGraphComposable navGraphComposable13 = new NavGraphComposable(3, mapView);
        U4_2.a(navGraphBuilder3, "change_password_success", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1215113018, true, navGraphComposable13), 254);
        list2.add(((G2.z) navGraphBuilder3).a());
        // Documents nested graph, starting at "documents".
        G2.C_2 navGraphBuilder4 = new G2.C_2(navigatorProvider, "documents", "Documents");
        DestinationContent destinationContent7 = new DestinationContent(mapView, 3);
        U4_2.a(navGraphBuilder4, "documents", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1523420496, true, destinationContent7), 254);
        String str4 = DocumentDetailsRoute.routePattern;
        List list6 = DocumentDetailsRoute.navArguments;
        DestinationContent destinationContent8 = new DestinationContent(mapView, 4);
        U4_2.a(navGraphBuilder4, str4, list6, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1350899143, true, destinationContent8), 252);
        DestinationContent destinationContent9 = new DestinationContent(mapView, 5);
        U4_2.a(navGraphBuilder4, "document_download_selection", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1096509736, true, destinationContent9), 254);
        RouteBase documentDownloadConfirmDestination = DocumentDownloadConfirmDestination.instance;
        String routeKey4 = documentDownloadConfirmDestination.getRoute();
        DestinationContent destinationContent10 = new DestinationContent(mapView, 6);
        U4_2.a(navGraphBuilder4, routeKey4, documentDownloadConfirmDestination.navArguments, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-842120329, true, destinationContent10), 252);
        RouteBase loadingDocumentSuccessDestination = LoadingDocumentSuccessDestination.instance;
        String routeKey5 = loadingDocumentSuccessDestination.getRoute();
        DestinationContent destinationContent11 = new DestinationContent(mapView, 7);
        U4_2.a(navGraphBuilder4, routeKey5, loadingDocumentSuccessDestination.navArguments, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-587730922, true, destinationContent11), 252);
        DestinationContent destinationContent12 = new DestinationContent(mapView, 8);
        U4_2.a(navGraphBuilder4, "authenticity_qr_code", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-333341515, true, destinationContent12), 254);
        list2.add(((G2.z) navGraphBuilder4).a());
        G2.C_2 navGraphBuilder5 = new G2.C_2(navigatorProvider, "forgot_password_selection", "ForgotPassword");
        DestinationContent destinationContent13 = new DestinationContent(mapView, 9);
        U4_2.a(navGraphBuilder5, "forgot_password_selection", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1404893092, true, destinationContent13), 254);
        DestinationContent destinationContent14 = new DestinationContent(mapView, 10);
        U4_2.a(navGraphBuilder5, "forgot_password_info_office", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2129390075, true, destinationContent14), 254);
        DestinationContent destinationContent15 = new DestinationContent(mapView, 11);
        U4_2.a(navGraphBuilder5, "forgot_password_info_online", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1826502684, true, destinationContent15), 254);
        list2.add(((G2.z) navGraphBuilder5).a());
        // A nested graph with a single destination, separate from the confirmation screens
        // registered at the root below.
        G2.C_2 navGraphBuilder6 = new G2.C_2(navigatorProvider, "one_time_token_request_confirmation", "RequestConfirmation");
        NavigationHandlerNavGraph navigationHandlerNavGraph = new NavigationHandlerNavGraph(0, pushTokenViewModel, mapView);
        U4_2.a(navGraphBuilder6, "one_time_token_request_confirmation", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(17912719, true, navigationHandlerNavGraph), 254);
        list2.add(((G2.z) navGraphBuilder6).a());
        // These confirmation screens sit at the root, outside the RequestConfirmation graph.
        NavigationHandlerNavGraph navigationHandlerNavGraph2 = new NavigationHandlerNavGraph(1, pushTokenViewModel, mapView);
        U4_2.a(navGraphBuilder, "request_confirmation_password", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(760084052, true, navigationHandlerNavGraph2), 254);
        NavigationHandlerNavGraph navigationHandlerNavGraph3 = new NavigationHandlerNavGraph(2, pushTokenViewModel, mapView);
        U4_2.a(navGraphBuilder, "request_confirmation_fido", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-4381571, true, navigationHandlerNavGraph3), 254);
        DestinationContent destinationContent16 = new DestinationContent(mapView, 28);
        U4_2.a(navGraphBuilder, "request_confirmation_success", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1946560036, true, destinationContent16), 254);
        DestinationContent destinationContent17 = new DestinationContent(mapView, 29);
        U4_2.a(navGraphBuilder, "request_confirmation_success_denied", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(406228795, true, destinationContent17), 254);
        NavigationHandlerNavGraph navigationHandlerNavGraph4 = new NavigationHandlerNavGraph(3, pushTokenViewModel, mapView);
        U4_2.a(navGraphBuilder, "fido_registration_required", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1535949670, true, navigationHandlerNavGraph4), 254);
        // The HandoutMdl graph holds the first four handout steps. Success, timeout and mismatch
        // are registered at the root after it is added.
        G2.C_2 navGraphBuilder7 = new G2.C_2(navigatorProvider, "handout_mdl_permissions", "HandoutMdl");
        DestinationContent destinationContent18 = new DestinationContent(mapView, 12);
        U4_2.a(navGraphBuilder7, "handout_mdl_permissions", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1355897356, true, destinationContent18), 254);
        DestinationContent destinationContent19 = new DestinationContent(mapView, 13);
        U4_2.a(navGraphBuilder7, "handout_mdl_qrcode", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(798695605, true, destinationContent19), 254);
        DestinationContent destinationContent20 = new DestinationContent(mapView, 14);
        U4_2.a(navGraphBuilder7, "handout_mdl_loading", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(453779860, true, destinationContent20), 254);
        DestinationContent destinationContent21 = new DestinationContent(mapView, 15);
        U4_2.a(navGraphBuilder7, "handout_mdl_selective_disclosure", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(108864115, true, destinationContent21), 254);
        list2.add(((G2.z) navGraphBuilder7).a());
        DestinationContent destinationContent22 = new DestinationContent(mapView, 16);
        U4_2.a(navGraphBuilder, "handout_mdl_success", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1755164463, true, destinationContent22), 254);
        DestinationContent destinationContent23 = new DestinationContent(mapView, 17);
        U4_2.a(navGraphBuilder, "handout_mdl_timeout", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1057776378, true, destinationContent23), 254);
        String str5 = HandoutMismatchRoute.ROUTE;
        DestinationContent destinationContent24 = new DestinationContent(mapView, 18);
        U4_2.a(navGraphBuilder, str5, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(71193689, true, destinationContent24), 254);
        AuthenticityNavHandler authenticityNavHandler = new AuthenticityNavHandler(appStartViewModel, mapView, 0);
        // A nested graph whose route carries "{useCaseKeyArg}", so
        // AuthenticityVerifyArguments.navArguments is passed and the mask is 504.
        U4_2.b(navGraphBuilder, "authenticity_verify_info", "AuthenticityVerify/{useCaseKeyArg}", AuthenticityVerifyArguments.navArguments, authenticityNavHandler, 504);
        DestinationContent destinationContent25 = new DestinationContent(mapView, 19);
        // "dashboard" and "history" match the routes that NavTab returns. Renaming one side means
        // renaming the other.
        U4_2.a(navGraphBuilder, "dashboard", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1585988249, true, destinationContent25), 254);
        DestinationContent destinationContent26 = new DestinationContent(mapView, 20);
        U4_2.a(navGraphBuilder, "one_time_token_request", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-992499578, true, destinationContent26), 254);
        DestinationContent destinationContent27 = new DestinationContent(mapView, 21);
        U4_2.a(navGraphBuilder, "one_time_token_overview", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-399010907, true, destinationContent27), 254);
        U4_2.a(navGraphBuilder, "history", null, AppNavComposables.HISTORY, 254);
        String str6 = AppErrorRoute.route;
        List list7 = AppErrorRoute.navArguments;
        AppErrorDestinationContent appErrorDestinationContent = new AppErrorDestinationContent(appStartViewModel, mapView, context, pushTokenViewModel);
        U4_2.a(navGraphBuilder, str6, list7, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(787966435, true, appErrorDestinationContent), 252);
        NavDestinationContent navDestinationContent8 = new NavDestinationContent(appStartViewModel, mapView, 3);
        U4_2.a(navGraphBuilder, "rooted_device_info", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1381455106, true, navDestinationContent8), 254);
        // Kind 15 takes the Context in place of the controller.
        NavGraphComposable navGraphComposable14 = new NavGraphComposable(15, context);
        U4_2.a(navGraphBuilder, "user_certificate_invalid", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1974943777, true, navGraphComposable14), 254);
        U4_2.a(navGraphBuilder, "oidc_loading_destination", null, AppNavComposables.OIDC_LOADING, 254);
        return kotlin.Unit.INSTANCE;
    }
}
