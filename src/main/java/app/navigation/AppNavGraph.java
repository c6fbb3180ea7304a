package app.navigation;

import android.content.Context;


import app.behaviour.PushTokenViewModel;
import app.consent.AppStartViewModel;
import appupdate.AppUpdateStateHolder;

import java.util.List;

/**
 * Receives the root graph builder and registers every destination and nested graph under it.
 */
public final class AppNavGraph implements kotlin.jvm.functions.Function1 {
    public final AppStartViewModel appStartLoadingViewModel;
    public final androidx.navigation.NavHostController navController;
    public final PushTokenViewModel setupViewModel;
    public final Context context;
    public final AppUpdateStateHolder updateChecker;

    public AppNavGraph(AppStartViewModel appStartViewModel, androidx.navigation.NavHostController mapView, PushTokenViewModel pushTokenViewModel, Context context, AppUpdateStateHolder fingerprintViewBinding) {
        this.appStartLoadingViewModel = appStartViewModel;
        this.navController = mapView;
        this.setupViewModel = pushTokenViewModel;
        this.context = context;
        this.updateChecker = fingerprintViewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.navigation.NavGraphBuilder navGraphBuilder = (androidx.navigation.NavGraphBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        // The last argument is 254 when no argument list is passed and 252 when one is. The two
        // differ only in the bit worth 2. Routes with placeholders, or with an argument list from
        // a route object, take 252.
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "app_start_loading", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) AppNavComposables.LOADING);
        AppStartViewModel appStartViewModel = this.appStartLoadingViewModel;
        androidx.navigation.NavHostController mapView = this.navController;
        NavDestinationContent navDestinationContent = new NavDestinationContent(appStartViewModel, mapView, 2);
        // Every destination gets its own integer constant in the kotlin.jvm.functions.Function2 wrapper. No two
        // destinations in this graph share one.
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "app_lock_prompt", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1522001705, true, navDestinationContent));
        AppUpdateStateHolder fingerprintViewBinding = this.updateChecker;
        Context context = this.context;
        StartScreenContent startScreenContent = new StartScreenContent(context, mapView, fingerprintViewBinding);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "force_update", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2115490376, true, startScreenContent));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appStartViewModel, "appStartLoadingViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapView, "navController");
        // Every nested builder reuses the root builder's navigator provider.
        androidx.navigation.NavigatorProvider navigatorProvider = navGraphBuilder.getProvider();
        // Registration nested graph. Its first string, "onboarding_welcome", is also the first
        // destination registered inside it.
        androidx.navigation.NavGraphBuilder navGraphBuilder2 = new androidx.navigation.NavGraphBuilder(navigatorProvider, "onboarding_welcome", "Registration");
        NavDestinationContent navDestinationContent2 = new NavDestinationContent(appStartViewModel, mapView, 4);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, "onboarding_welcome", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1706573681, true, navDestinationContent2));
        DestinationContent destinationContent = new DestinationContent(mapView, 25);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, "onboarding_one", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(105481576, true, destinationContent));
        DestinationContent destinationContent2 = new DestinationContent(mapView, 26);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, "onboarding_two", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1390544105, true, destinationContent2));
        NavDestinationContent navDestinationContent3 = new NavDestinationContent(appStartViewModel, mapView, 5);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, "onboarding_final", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1619360662, true, navDestinationContent3));
        NavDestinationContent navDestinationContent4 = new NavDestinationContent(appStartViewModel, mapView, 6);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, "onboarding_usage_selection", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-334298133, true, navDestinationContent4));
        NavDestinationContent navDestinationContent5 = new NavDestinationContent(appStartViewModel, mapView, 7);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, "app_requirements", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(950764396, true, navDestinationContent5));
        List list = ExitDestination.exitArguments;
        NavDestinationContent navDestinationContent6 = new NavDestinationContent(appStartViewModel, mapView, 8);
        // The "{exitDestinationArg}" placeholder is declared by ExitDestination.exitArguments,
        // which is passed here.
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, "app_lock_setup_info/{exitDestinationArg}", list, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2059140371, true, navDestinationContent6));
        // This NavDestinationContent overload takes the controller before the view model, unlike
        // the others above.
        NavDestinationContent navDestinationContent7 = new NavDestinationContent(mapView, appStartViewModel, 9);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, "registration_terms_of_service", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-774077842, true, navDestinationContent7));
        RouteBase registrationRequirementsDestination = RegistrationRequirementsDestination.instance;
        String routeKey = registrationRequirementsDestination.getRoute();
        DestinationContent destinationContent3 = new DestinationContent(mapView, 27);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, routeKey, registrationRequirementsDestination.navArguments, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(510984687, true, destinationContent3));
        DestinationContent destinationContent4 = new DestinationContent(mapView, 22);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, "registration_selection", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1796047216, true, destinationContent4));
        RouteBase registrationQrCodeDestination = RegistrationQrCodeDestination.instance;
        String routeKey2 = registrationQrCodeDestination.getRoute();
        DestinationContent destinationContent5 = new DestinationContent(mapView, 23);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, routeKey2, registrationQrCodeDestination.navArguments, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-336975012, true, destinationContent5));
        RouteBase registrationCodeOnlineDestination = RegistrationCodeOnlineDestination.instance;
        String routeKey3 = registrationCodeOnlineDestination.getRoute();
        DestinationContent destinationContent6 = new DestinationContent(mapView, 24);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder2, routeKey3, registrationCodeOnlineDestination.navArguments, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(948087517, true, destinationContent6));
        androidx.navigation.NavGraphBuilder list2 = navGraphBuilder;
        // The nested graph is built and added to the root only after all its destinations are
        // registered.
        list2.addDestination(navGraphBuilder2.build());
        PushTokenViewModel pushTokenViewModel = this.setupViewModel;
        // U4_2.b registers a second nested graph, "Setup", starting at "setup_password_info". 508
        // is its mask without an argument list; compare 504 at the authenticity graph.
        androidx.navigation.compose.NavGraphBuilderKt.navigation(navGraphBuilder, "setup_password_info", "Setup", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, new RequestConfirmationNavHandler(mapView, pushTokenViewModel));
        NavGraphComposable navGraphComposable = new NavGraphComposable(13, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "push_notification_permission", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-305212876, true, navGraphComposable));
        NavGraphComposable navGraphComposable2 = new NavGraphComposable(14, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "setup_network_error", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1335777315, true, navGraphComposable2));
        // Settings nested graph. Its start destination "settings" is the route that
        // NavTab.SETTINGS returns.
        androidx.navigation.NavGraphBuilder navGraphBuilder3 = new androidx.navigation.NavGraphBuilder(navigatorProvider, "settings", "Settings");
        // Kind 4 takes the controller first, while kind 5 below takes the view model first. Keep
        // each order matched to its kind.
        NavGraphComposables navGraphComposables = new NavGraphComposables(4, mapView, pushTokenViewModel);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, "settings", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(960666887, true, navGraphComposables));
        NavGraphComposables navGraphComposables2 = new NavGraphComposables(5, pushTokenViewModel, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, "profile_details", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(503768176, true, navGraphComposables2));
        NavGraphComposable navGraphComposable3 = new NavGraphComposable(4, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, "settings_tos", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-479225201, true, navGraphComposable3));
        NavGraphComposable navGraphComposable4 = new NavGraphComposable(5, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, "settings_contact_info", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1462218578, true, navGraphComposable4));
        NavGraphComposable navGraphComposable5 = new NavGraphComposable(6, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, "device_switch_info", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1849755341, true, navGraphComposable5));
        NavGraphComposable navGraphComposable6 = new NavGraphComposable(7, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, "device_switch_scanner", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(866761964, true, navGraphComposable6));
        NavGraphComposable navGraphComposable7 = new NavGraphComposable(8, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, "device_switch_password", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-116231413, true, navGraphComposable7));
        String str = DeviceSwitchRoute.route;
        List list3 = DeviceSwitchRoute.navArguments;
        NavGraphComposable navGraphComposable8 = new NavGraphComposable(9, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, str, list3, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1099224790, true, navGraphComposable8));
        NavGraphComposable navGraphComposable9 = new NavGraphComposable(10, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, "device_switch_camera_permission_denied", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2082218167, true, navGraphComposable9));
        String str2 = LanguageRoutes.ROUTE;
        List list4 = ExitDestination.exitArguments;
        // NavGraphComposable's first argument is its kind, so kinds 0 to 14 here are each used
        // once.
        NavGraphComposable navGraphComposable10 = new NavGraphComposable(0, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, str2, list4, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1229755752, true, navGraphComposable10));
        NavGraphComposable navGraphComposable11 = new NavGraphComposable(1, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, "verify_password", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1113867524, true, navGraphComposable11));
        String str3 = ChangePasswordRoute.route;
        List list5 = ChangePasswordRoute.navArguments;
        NavGraphComposable navGraphComposable12 = new NavGraphComposable(2, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, str3, list5, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2096860901, true, navGraphComposable12));
        NavGraphComposable navGraphComposable13 = new NavGraphComposable(3, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder3, "change_password_success", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1215113018, true, navGraphComposable13));
        list2.addDestination(navGraphBuilder3.build());
        // Documents nested graph, starting at "documents".
        androidx.navigation.NavGraphBuilder navGraphBuilder4 = new androidx.navigation.NavGraphBuilder(navigatorProvider, "documents", "Documents");
        DestinationContent destinationContent7 = new DestinationContent(mapView, 3);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder4, "documents", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1523420496, true, destinationContent7));
        String str4 = DocumentDetailsRoute.routePattern;
        List list6 = DocumentDetailsRoute.navArguments;
        DestinationContent destinationContent8 = new DestinationContent(mapView, 4);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder4, str4, list6, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1350899143, true, destinationContent8));
        DestinationContent destinationContent9 = new DestinationContent(mapView, 5);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder4, "document_download_selection", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1096509736, true, destinationContent9));
        RouteBase documentDownloadConfirmDestination = DocumentDownloadConfirmDestination.instance;
        String routeKey4 = documentDownloadConfirmDestination.getRoute();
        DestinationContent destinationContent10 = new DestinationContent(mapView, 6);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder4, routeKey4, documentDownloadConfirmDestination.navArguments, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-842120329, true, destinationContent10));
        RouteBase loadingDocumentSuccessDestination = LoadingDocumentSuccessDestination.instance;
        String routeKey5 = loadingDocumentSuccessDestination.getRoute();
        DestinationContent destinationContent11 = new DestinationContent(mapView, 7);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder4, routeKey5, loadingDocumentSuccessDestination.navArguments, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-587730922, true, destinationContent11));
        DestinationContent destinationContent12 = new DestinationContent(mapView, 8);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder4, "authenticity_qr_code", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-333341515, true, destinationContent12));
        list2.addDestination(navGraphBuilder4.build());
        androidx.navigation.NavGraphBuilder navGraphBuilder5 = new androidx.navigation.NavGraphBuilder(navigatorProvider, "forgot_password_selection", "ForgotPassword");
        DestinationContent destinationContent13 = new DestinationContent(mapView, 9);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder5, "forgot_password_selection", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1404893092, true, destinationContent13));
        DestinationContent destinationContent14 = new DestinationContent(mapView, 10);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder5, "forgot_password_info_office", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2129390075, true, destinationContent14));
        DestinationContent destinationContent15 = new DestinationContent(mapView, 11);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder5, "forgot_password_info_online", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1826502684, true, destinationContent15));
        list2.addDestination(navGraphBuilder5.build());
        // A nested graph with a single destination, separate from the confirmation screens
        // registered at the root below.
        androidx.navigation.NavGraphBuilder navGraphBuilder6 = new androidx.navigation.NavGraphBuilder(navigatorProvider, "one_time_token_request_confirmation", "RequestConfirmation");
        NavGraphComposables navigationHandlerNavGraph = new NavGraphComposables(0, pushTokenViewModel, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder6, "one_time_token_request_confirmation", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(17912719, true, navigationHandlerNavGraph));
        list2.addDestination(navGraphBuilder6.build());
        // These confirmation screens sit at the root, outside the RequestConfirmation graph.
        NavGraphComposables navigationHandlerNavGraph2 = new NavGraphComposables(1, pushTokenViewModel, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "request_confirmation_password", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(760084052, true, navigationHandlerNavGraph2));
        NavGraphComposables navigationHandlerNavGraph3 = new NavGraphComposables(2, pushTokenViewModel, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "request_confirmation_fido", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-4381571, true, navigationHandlerNavGraph3));
        DestinationContent destinationContent16 = new DestinationContent(mapView, 28);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "request_confirmation_success", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1946560036, true, destinationContent16));
        DestinationContent destinationContent17 = new DestinationContent(mapView, 29);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "request_confirmation_success_denied", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(406228795, true, destinationContent17));
        NavGraphComposables navigationHandlerNavGraph4 = new NavGraphComposables(3, pushTokenViewModel, mapView);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "fido_registration_required", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1535949670, true, navigationHandlerNavGraph4));
        // The HandoutMdl graph holds the first four handout steps. Success, timeout and mismatch
        // are registered at the root after it is added.
        androidx.navigation.NavGraphBuilder navGraphBuilder7 = new androidx.navigation.NavGraphBuilder(navigatorProvider, "handout_mdl_permissions", "HandoutMdl");
        DestinationContent destinationContent18 = new DestinationContent(mapView, 12);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder7, "handout_mdl_permissions", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1355897356, true, destinationContent18));
        DestinationContent destinationContent19 = new DestinationContent(mapView, 13);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder7, "handout_mdl_qrcode", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(798695605, true, destinationContent19));
        DestinationContent destinationContent20 = new DestinationContent(mapView, 14);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder7, "handout_mdl_loading", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(453779860, true, destinationContent20));
        DestinationContent destinationContent21 = new DestinationContent(mapView, 15);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder7, "handout_mdl_selective_disclosure", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(108864115, true, destinationContent21));
        list2.addDestination(navGraphBuilder7.build());
        DestinationContent destinationContent22 = new DestinationContent(mapView, 16);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "handout_mdl_success", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1755164463, true, destinationContent22));
        DestinationContent destinationContent23 = new DestinationContent(mapView, 17);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "handout_mdl_timeout", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1057776378, true, destinationContent23));
        String str5 = HandoutMismatchRoute.ROUTE;
        DestinationContent destinationContent24 = new DestinationContent(mapView, 18);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, str5, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(71193689, true, destinationContent24));
        AuthenticityNavHandler authenticityNavHandler = new AuthenticityNavHandler(appStartViewModel, mapView, 0);
        // A nested graph whose route carries "{useCaseKeyArg}", so
        // AuthenticityVerifyArguments.navArguments is passed and the mask is 504.
        androidx.navigation.compose.NavGraphBuilderKt.navigation(navGraphBuilder, "authenticity_verify_info", "AuthenticityVerify/{useCaseKeyArg}", AuthVerifyRoute.ARGUMENTS, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, authenticityNavHandler);
        DestinationContent destinationContent25 = new DestinationContent(mapView, 19);
        // "dashboard" and "history" match the routes that NavTab returns. Renaming one side means
        // renaming the other.
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "dashboard", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1585988249, true, destinationContent25));
        DestinationContent destinationContent26 = new DestinationContent(mapView, 20);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "one_time_token_request", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-992499578, true, destinationContent26));
        DestinationContent destinationContent27 = new DestinationContent(mapView, 21);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "one_time_token_overview", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-399010907, true, destinationContent27));
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "history", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) AppNavComposables.HISTORY);
        String str6 = ErrorRoute.errorRoutePattern;
        List list7 = ErrorRoute.errorRouteArgs;
        ErrorScreenComposable appErrorDestinationContent = new ErrorScreenComposable(appStartViewModel, mapView, context, pushTokenViewModel);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, str6, list7, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(787966435, true, appErrorDestinationContent));
        NavDestinationContent navDestinationContent8 = new NavDestinationContent(appStartViewModel, mapView, 3);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "rooted_device_info", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1381455106, true, navDestinationContent8));
        // Kind 15 takes the Context in place of the controller.
        NavGraphComposable navGraphComposable14 = new NavGraphComposable(15, context);
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "user_certificate_invalid", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1974943777, true, navGraphComposable14));
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, "oidc_loading_destination", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) AppNavComposables.OIDC_LOADING);
        return kotlin.Unit.INSTANCE;
    }
}
