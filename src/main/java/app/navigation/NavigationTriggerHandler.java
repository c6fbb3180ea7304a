/*
 * Turns screen navigation triggers into NavHostController calls, with one trigger type per id. An
 * instance is built with a controller and an id. invoke casts its argument to the type that id
 * expects and, for most ids, checks it for null. It then picks a branch by enum ordinal,
 * switch-map lookup, equality with a singleton or instanceof, and either pops the back stack or
 * navigates to a route. Many navigations pass a NavigationActionBlock, NavigationLambda,
 * SemanticsNavLambdas or NavRouteBuilder to shape the stack. Ids 0 and 24 are option blocks
 * themselves, applied to a NavOptionsBuilder.
 */
package app.navigation;

import app.authenticity.UseCaseDestination;
import app.cards.DocumentsUseCase;
import app.common.NavRoutes;
import app.error2.AppErrorType;
import app.lock.RegistrationUseCase;
import app.onetimetoken.BackTrigger;
import app.onetimetoken.ErrorNavTrigger;
import app.onetimetoken.NavTrigger;
import app.password.ChangePasswordTrigger;
import app.password.ErrorPasswordTrigger;
import app.password.ForgotPasswordTrigger;
import app.password.PasswordChangeCancel;
import app.password.DefinitionClient;
import app.password.PasswordChangeSuccess;
import app.password.PasswordTrigger;
import app.password.ShowError;
import app.state3.ErrorStateResult;
import app.state3.ForgotStateResult;
import app.state3.StateResult;
import app.state3.SuccessStateResult;
import app.ui.compose.SemanticsNavLambdas;

import java.util.List;

/**
 * Handles the navigation triggers of the screens and navigates to the matching destinations.
 * The id selects which kind of trigger an instance handles.
 */
public final class NavigationTriggerHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke. Ids 0 to 28 each have their own case, and any other value falls
     * to the NavEvent branch.
     */
    public final int id;
    /**
     * The controller that every branch pops, navigates or reads. Id 0 reads its current entry and
     * id 24 reads its graph id.
     */
    public final androidx.navigation.NavHostController navController;

    public NavigationTriggerHandler(androidx.navigation.NavHostController navController, int i) {
        this.id = i;
        this.navController = navController;
    }

    /**
     * Each id expects one argument type and casts to it unchecked, so a mismatched type throws
     * ClassCastException. Every dispatch on an enum or trigger type throws kotlin.NoWhenBranchMatchedException for a value it
     * does not list.
     */
    @Override
    public final Object invoke(Object obj) {
        // Stays null when there is no current entry or destination. A null route then fails the
        // comparison with the error pattern in id 0, so no pop-up is added.
        String route = null;
        String route2;
        String route4;
        String route5;
        String route6;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.navigation.NavHostController navController = this.navController;
        switch (this.id) {
            case 0:
                androidx.navigation.NavOptionsBuilder navGraphBuilder = (androidx.navigation.NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigate");
                // Reads the route on top while the options are being built, which is before the
                // move happens. That route is the screen being left.
                androidx.navigation.NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
                if (currentBackStackEntry != null) {
                    androidx.navigation.NavDestination navDestination = currentBackStackEntry.getDestination();
                    if (navDestination != null) {
                        route = navDestination.getRoute();
                    }
                }
                String str = ErrorRoute.errorRoutePattern;
                // Pops up to the error route when it is the current destination.
                if (kotlin.jvm.internal.Intrinsics.areEqual(route, str)) {
                    navGraphBuilder.popUpTo(str, new SemanticsNavLambdas(11));
                }
                // Single top is set whether or not the pop-up was added, so navigating to a
                // destination that is already on top reuses it instead of stacking a copy.
                navGraphBuilder.setLaunchSingleTop(true);
                return unit;
            case 1:
                JwtValidationResult jwtValidationResult = (JwtValidationResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jwtValidationResult, "navigationTrigger");
                // Ordinal 0 pops back. Ordinals 1, 2 and 3 open the verify result route for
                // Success, Invalid and Expired, each with its own SemanticsNavLambdas block.
                // Ordinal 4 passes every check and does nothing, and any higher ordinal throws.
                int ordinal = jwtValidationResult.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                            } else {
                                List list = AuthVerifyRoute.ARGUMENTS;
                                route6 = AuthVerifyRoute.authResultRoute(app.authenticity.AuthenticityVerifyResult.Expired);
                                navController.navigate(route6, new SemanticsNavLambdas(25));
                            }
                        } else {
                            List list2 = AuthVerifyRoute.ARGUMENTS;
                            route5 = AuthVerifyRoute.authResultRoute(app.authenticity.AuthenticityVerifyResult.Invalid);
                            navController.navigate(route5, new SemanticsNavLambdas(24));
                        }
                    } else {
                        List list3 = AuthVerifyRoute.ARGUMENTS;
                        route4 = AuthVerifyRoute.authResultRoute(app.authenticity.AuthenticityVerifyResult.Success);
                        navController.navigate(route4, new SemanticsNavLambdas(23));
                    }
                } else {
                    navController.popBackStack();
                }
                return unit;
            case 2:
                DocumentNavigationTrigger documentTrigger = (DocumentNavigationTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentTrigger, "navigationTrigger");
                // DocumentsBack and ShowDownloadSelection are matched by equals and
                // ShowDocumentDetails by type. Any other trigger throws.
                if (documentTrigger.equals(DocumentsBack.INSTANCE)) {
                    navController.popBackStack();
                } else if (documentTrigger.equals(ShowDownloadSelection.INSTANCE)) {
                    navController.navigate("document_download_selection", (androidx.navigation.NavOptions) null, null);
                } else {
                    if (!(documentTrigger instanceof ShowDocumentDetails)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    String str2 = DocumentDetailsRoute.routePattern;
                    ShowDocumentDetails showDocumentDetails = (ShowDocumentDetails) documentTrigger;
                    String cardId = showDocumentDetails.cardId;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardId, "cardId");
                    String cardType = showDocumentDetails.cardType;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardType, "cardType");
                    // Builds the concrete details route from the two fields. Example: cardId c1
                    // and cardType t1 give document_details/c1/t1. Both values go into the path as
                    // they are.
                    navController.navigate("document_details/" + cardId + "/" + cardType, (androidx.navigation.NavOptions) null, null);
                }
                return unit;
            case 3:
                CardDestinationTrigger cardDestinationTrigger = (CardDestinationTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardDestinationTrigger, "navigationTrigger");
                // Ordinal 0 pops back. Ordinals 1 and 2 open the download confirmation for Mdl and
                // Egmb, each with no options.
                int ordinal2 = cardDestinationTrigger.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        navController.navigate(DocumentDownloadConfirmDestination.instance.routeFor(DocumentsUseCase.Egmb), (androidx.navigation.NavOptions) null, null);
                    } else {
                        navController.navigate(DocumentDownloadConfirmDestination.instance.routeFor(DocumentsUseCase.Mdl), (androidx.navigation.NavOptions) null, null);
                    }
                } else {
                    navController.popBackStack();
                }
                return unit;
            case 4:
                HandoutNavigationTrigger handoutNavigationTrigger = (HandoutNavigationTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handoutNavigationTrigger, "navigationTrigger");
                // The switch map holds 1 only at the handled constant's slot, so any other
                // constant throws. With inclusive false the pop stops at
                // document_download_selection and leaves it on top, and saveState false keeps no
                // state for the popped entries.
                if (HandoutNavigationTriggerSwitchMap.$SwitchMap$app$navigation$HandoutNavigationTrigger[handoutNavigationTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.popBackStack("document_download_selection", false, false);
                return unit;
            case 5:
                DocumentsTrigger documentsTrigger = (DocumentsTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentsTrigger, "navigationTrigger");
                // Ordinal 0 returns to document_download_selection and ordinal 1 to documents.
                // Each target stays on top, and the popped entries' state is not saved.
                int ordinal3 = documentsTrigger.ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    navController.popBackStack("documents", false, false);
                } else {
                    navController.popBackStack("document_download_selection", false, false);
                }
                return unit;
            case 6:
                DocumentBackTrigger definitionClient = (DocumentBackTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionClient, "navigationTrigger");
                // Ids 6, 8, 9, 10, 16, 22, 23, 27 and 28 share this shape. Their switch map marks
                // one constant with 1, and that constant pops one entry; any other constant throws
                // before anything is popped.
                if (DocumentBackTriggerSwitchMap.$SwitchMap$app$navigation$DocumentBackTrigger[definitionClient.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.popBackStack();
                return unit;
            case 7:
                ForgotPasswordInfoTrigger forgotPasswordInfoTrigger = (ForgotPasswordInfoTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forgotPasswordInfoTrigger, "navigationTrigger");
                // Ordinal 0 pops back, 1 opens the office info screen and 2 the online info
                // screen, with no options.
                int ordinal4 = forgotPasswordInfoTrigger.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        navController.navigate("forgot_password_info_online", (androidx.navigation.NavOptions) null, null);
                    } else {
                        navController.navigate("forgot_password_info_office", (androidx.navigation.NavOptions) null, null);
                    }
                } else {
                    navController.popBackStack();
                }
                return unit;
            case 8:
                BackNavigationTrigger backNavigationTrigger = (BackNavigationTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backNavigationTrigger, "navigationTrigger");
                if (BackNavigationTriggerSwitchMap.$SwitchMap$app$navigation$BackNavigationTrigger[backNavigationTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.popBackStack();
                return unit;
            case 9:
                BackFlowTrigger backFlowTrigger = (BackFlowTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backFlowTrigger, "navigationTrigger");
                if (BackFlowTriggerSwitchMap.$SwitchMap$app$navigation$BackFlowTrigger[backFlowTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.popBackStack();
                return unit;
            case 10:
                ExitTrigger exitTrigger = (ExitTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exitTrigger, "navigationTrigger");
                if (ExitTriggerSwitchMap.$SwitchMap$app$navigation$ExitTrigger[exitTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.popBackStack();
                return unit;
            case 11:
                OneTimeTokenOverviewTrigger oneTimeTokenOverviewTrigger = (OneTimeTokenOverviewTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneTimeTokenOverviewTrigger, "navTrigger");
                // Ordinal 0 opens the token overview and 1 opens Documents. Ordinal 2 opens the
                // verify info route, written as a literal with the use case name after
                // AuthenticityVerify/, so renaming the enum constant does not change the route.
                int ordinal5 = oneTimeTokenOverviewTrigger.ordinal();
                if (ordinal5 != 0) {
                    if (ordinal5 != 1) {
                        if (ordinal5 != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        List list4 = UseCaseArguments.useCaseArguments;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(UseCaseDestination.AuthenticityVerifyInfo, "authInfoUseCase");
                        navController.navigate("AuthenticityVerify/AuthenticityVerifyInfo", (androidx.navigation.NavOptions) null, null);
                    } else {
                        navController.navigate("Documents", (androidx.navigation.NavOptions) null, null);
                    }
                } else {
                    navController.navigate("one_time_token_overview", (androidx.navigation.NavOptions) null, null);
                }
                return unit;
            case 12:
                NavTrigger navTrigger = (NavTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navTrigger, "navTrigger");
                // BackTrigger is matched by equals and pops. An ErrorNavTrigger's errorTypeKey
                // picks the error route, opened with the NavigationLambda(16) options.
                if (navTrigger.equals(BackTrigger.INSTANCE)) {
                    navController.popBackStack();
                } else {
                    if (!(navTrigger instanceof ErrorNavTrigger)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    String str3 = ErrorRoute.errorRoutePattern;
                    navController.navigate(ErrorRoute.errorRoute(((ErrorNavTrigger) navTrigger).errorTypeKey), new NavigationLambda(16));
                }
                return unit;
            case 13:
                TokenEvent tokenEvent = (TokenEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenEvent, "navTrigger");
                // Ordinal 0 pops. Ordinal 1 hands the controller to
                // NavRoutes.navigateToNetworkError, together with the one_time_token_request
                // route, a NavigationLambda(18) block and the int 2 as given.
                int ordinal6 = tokenEvent.ordinal();
                if (ordinal6 != 0) {
                    if (ordinal6 != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    NavRoutes.navigateToNetworkError(navController, "one_time_token_request", new NavigationLambda(18), 2);
                } else {
                    navController.popBackStack();
                }
                return unit;
            case 14:
                OnboardingTrigger onboardingTrigger = (OnboardingTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingTrigger, "navigationTrigger");
                // Ordinal 0 opens onboarding_one with no options. Ordinals 1 to 3 open usage
                // selection, registration selection and app requirements, each with its own
                // NavigationLambda block.
                int ordinal7 = onboardingTrigger.ordinal();
                if (ordinal7 != 0) {
                    if (ordinal7 != 1) {
                        if (ordinal7 != 2) {
                            if (ordinal7 != 3) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            navController.navigate("app_requirements", new NavigationLambda(26));
                        } else {
                            navController.navigate("registration_selection", new NavigationLambda(25));
                        }
                    } else {
                        navController.navigate("onboarding_usage_selection", new NavigationLambda(24));
                    }
                } else {
                    navController.navigate("onboarding_one", (androidx.navigation.NavOptions) null, null);
                }
                return unit;
            case 15:
                LockSetupTrigger lockSetupTrigger = (LockSetupTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockSetupTrigger, "navigationTrigger");
                // Only the registration use case differs between ordinals: 0 is Office, 1 is
                // Online and 2 is DeviceSwitch. The chosen route is navigated once below, and an
                // unknown ordinal has already thrown by then.
                int ordinal8 = lockSetupTrigger.ordinal();
                if (ordinal8 != 0) {
                    if (ordinal8 != 1) {
                        if (ordinal8 != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        route2 = RegistrationRequirementsDestination.instance.routeFor(RegistrationUseCase.DeviceSwitch);
                    } else {
                        route2 = RegistrationRequirementsDestination.instance.routeFor(RegistrationUseCase.Online);
                    }
                } else {
                    route2 = RegistrationRequirementsDestination.instance.routeFor(RegistrationUseCase.Office);
                }
                navController.navigate(route2, (androidx.navigation.NavOptions) null, null);
                return unit;
            case 16:
                CancelTrigger cancelTrigger = (CancelTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelTrigger, "navigationTrigger");
                // CancelTriggerSwitchMap sets slot 0 to 1. The constant at ordinal 0 therefore
                // pops, and a constant at any later ordinal throws.
                if (CancelTriggerSwitchMap.$SwitchMap$app$navigation$CancelTrigger[cancelTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.popBackStack();
                return unit;
            case 17:
                NextNavigationTrigger nextNavigationTrigger = (NextNavigationTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextNavigationTrigger, "navigationTrigger");
                // Ids 17 and 18 move on only for their single mapped constant. They open
                // onboarding_two and onboarding_final with no options, so earlier screens stay on
                // the stack.
                if (NextNavigationTriggerSwitchMap.$SwitchMap$app$navigation$NextNavigationTrigger[nextNavigationTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.navigate("onboarding_two", (androidx.navigation.NavOptions) null, null);
                return unit;
            case 18:
                NextFlowTrigger nextFlowTrigger = (NextFlowTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextFlowTrigger, "navigationTrigger");
                if (NextFlowTriggerSwitchMap.$SwitchMap$app$navigation$NextFlowTrigger[nextFlowTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.navigate("onboarding_final", (androidx.navigation.NavOptions) null, null);
                return unit;
            case 19:
                UsageSelectionTrigger usageSelectionTrigger = (UsageSelectionTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usageSelectionTrigger, "navigationTrigger");
                // Ordinal 1 opens app_requirements with block 2, which pops up to
                // onboarding_welcome through block 4 with inclusive set. That removes the welcome
                // screen and everything above it. Ordinal 2 does the same for
                // registration_selection through blocks 3 and 5.
                int ordinal9 = usageSelectionTrigger.ordinal();
                if (ordinal9 == 0) {
                    navController.navigate("onboarding_usage_selection", (androidx.navigation.NavOptions) null, null);
                } else if (ordinal9 == 1) {
                    navController.navigate("app_requirements", new NavigationActionBlock(2));
                } else {
                    if (ordinal9 != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    navController.navigate("registration_selection", new NavigationActionBlock(3));
                }
                return unit;
            case 20:
                RegistrationSelectionTrigger registrationSelectionTrigger = (RegistrationSelectionTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationSelectionTrigger, "navigationTrigger");
                // Ordinals 0 and 1 pass blocks 6 and 7, which also pop up to onboarding_welcome
                // inclusive. Ordinal 2 opens the unregistered verify info route, written as a
                // literal, with no options.
                int ordinal10 = registrationSelectionTrigger.ordinal();
                if (ordinal10 == 0) {
                    navController.navigate("registration_selection", new NavigationActionBlock(6));
                } else if (ordinal10 == 1) {
                    navController.navigate("app_requirements", new NavigationActionBlock(7));
                } else {
                    if (ordinal10 != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    List list5 = UseCaseArguments.useCaseArguments;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(UseCaseDestination.AuthenticityVerifyInfoUnregistered, "authInfoUseCase");
                    navController.navigate("AuthenticityVerify/AuthenticityVerifyInfoUnregistered", (androidx.navigation.NavOptions) null, null);
                }
                return unit;
            case 21:
                StateResult stateResult = (StateResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateResult, "navigationTrigger");
                // Success opens request_confirmation_success with block 24, and an error opens its
                // error route with block 25. Both remove request_confirmation_password and
                // everything above it. ForgotStateResult opens ForgotPassword and leaves the stack
                // as it is.
                if (stateResult instanceof SuccessStateResult) {
                    navController.navigate("request_confirmation_success", new NavigationActionBlock(24));
                } else if (stateResult instanceof ErrorStateResult) {
                    String str4 = ErrorRoute.errorRoutePattern;
                    navController.navigate(ErrorRoute.errorRoute(((ErrorStateResult) stateResult).errorTypeKey), new NavigationActionBlock(25));
                } else {
                    if (!(stateResult instanceof ForgotStateResult)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    navController.navigate("ForgotPassword", (androidx.navigation.NavOptions) null, null);
                }
                return unit;
            case 22:
                UserCancelAction userCancelTrigger = (UserCancelAction) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userCancelTrigger, "navigationTrigger");
                if (UserCancelSwitchMap.$SwitchMap$app$navigation$UserCancelAction[userCancelTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.popBackStack();
                return unit;
            case 23:
                CancelAction cancelActionTrigger = (CancelAction) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelActionTrigger, "navigationTrigger");
                if (CancelActionSwitchMap.$SwitchMap$app$navigation$CancelAction[cancelActionTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.popBackStack();
                return unit;
            case 24:
                ((androidx.navigation.NavOptionsBuilder) obj).popUpTo(navController.getGraph().getId(), new NavRouteBuilder(11));
                return unit;
            case 25:
                PasswordTrigger passwordTrigger = (PasswordTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordTrigger, "navigationTrigger");
                // ForgotPasswordTrigger is matched by equals, while ChangePasswordTrigger and
                // ErrorPasswordTrigger are matched by type. Any other trigger throws.
                if (passwordTrigger.equals(ForgotPasswordTrigger.INSTANCE)) {
                    navController.navigate("ForgotPassword", (androidx.navigation.NavOptions) null, null);
                } else if (passwordTrigger instanceof ChangePasswordTrigger) {
                    String str5 = ChangePasswordRoute.route;
                    String oldPassword = ((ChangePasswordTrigger) passwordTrigger).oldPassword;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
                    // Uri.encode percent-encodes every character other than letters, digits and a
                    // few marks, so the value stays one path segment. Example: a/b c becomes
                    // change_password/a%2Fb%20c.
                    navController.navigate("change_password/".concat(android.net.Uri.encode(oldPassword)), new NavRouteBuilder(16));
                } else {
                    if (!(passwordTrigger instanceof ErrorPasswordTrigger)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    String str6 = ErrorRoute.errorRoutePattern;
                    // Opens the error route with no options, so the screen that raised the error
                    // stays below it.
                    navController.navigate(ErrorRoute.errorRoute(((ErrorPasswordTrigger) passwordTrigger).errorType), (androidx.navigation.NavOptions) null, null);
                }
                return unit;
            case 26:
                DefinitionClient passwordChangeResult = (DefinitionClient) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordChangeResult, "navigationTrigger");
                // Success opens change_password_success with NavRouteBuilder(18), and ShowError
                // opens its error route with no options. Cancel is matched by equals last, so only
                // the PasswordChangeCancel singleton pops, and any other value throws.
                if (passwordChangeResult.equals(PasswordChangeSuccess.INSTANCE)) {
                    navController.navigate("change_password_success", new NavRouteBuilder(18));
                } else if (passwordChangeResult instanceof ShowError) {
                    String str7 = ErrorRoute.errorRoutePattern;
                    navController.navigate(ErrorRoute.errorRoute(((ShowError) passwordChangeResult).errorTypeKey), (androidx.navigation.NavOptions) null, null);
                } else {
                    if (!passwordChangeResult.equals(PasswordChangeCancel.INSTANCE)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    navController.popBackStack();
                }
                return unit;
            case 27:
                CancelEventTrigger cancelEventTrigger = (CancelEventTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelEventTrigger, "navigationTrigger");
                if (CancelEventTriggerSwitchMap.$SwitchMap$app$navigation$CancelEventTrigger[cancelEventTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.popBackStack();
                return unit;
            case 28:
                BackEventTrigger backEventTrigger = (BackEventTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backEventTrigger, "navigationTrigger");
                if (BackEventTriggerSwitchMap.$SwitchMap$app$navigation$BackEventTrigger[backEventTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                navController.popBackStack();
                return unit;
            default:
                // Any id outside 0 to 28, negative ones included, must be given a NavEvent. Its
                // single mapped constant opens the error route for ErrorA01NTW with
                // NavRouteBuilder(20).
                NavEvent networkErrorTrigger = (NavEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkErrorTrigger, "navigationTrigger");
                if (NavEventSwitchMap.$SwitchMap$app$navigation$NavEvent[networkErrorTrigger.ordinal()] != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                String str8 = ErrorRoute.errorRoutePattern;
                navController.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorA01NTW), new NavRouteBuilder(20));
                return unit;
        }
    }
}
