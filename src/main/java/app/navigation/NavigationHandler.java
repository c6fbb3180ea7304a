package app.navigation;

import android.content.Context;

import app.error2.AppErrorType;
import app.error2.ErrorTypeContent;
import app.consent.AppStartViewModel;
import app.behaviour.PushTokenViewModel;

/**
 * kind 0 routes an error screen's trigger to the matching callback. kind 1 binds six values to a
 * database statement. Field names describe only kind 0.
 */
public final class NavigationHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object context;
    public final String query;
    public final Object repository;
    public final Object viewModel;
    public final Object navController;
    public final Object subject;

    public NavigationHandler(AppErrorType appErrorType, AppStartViewModel appStartViewModel, androidx.navigation.NavHostController mapView, Context context, PushTokenViewModel pushTokenViewModel, String str) {
        this.kind = 0;
        this.context = context;
        this.repository = pushTokenViewModel;
        this.viewModel = appStartViewModel;
        this.navController = mapView;
        this.query = str;
        this.subject = appErrorType;
    }

    public NavigationHandler(String str, String str2, String str3, byte[] bArr, String str4, byte[] bArr2) {
        this.kind = 1;
        this.query = str;
        this.subject = str2;
        this.viewModel = str3;
        this.navController = bArr;
        this.context = str4;
        this.repository = bArr2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SetupFlowTrigger setupFlowTrigger = (SetupFlowTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setupFlowTrigger, "navigationTrigger");
                // Trigger ordinal 0 is system back, 1 runs the secondary action with query, and 2
                // runs primary. Any other ordinal throws.
                int ordinal = setupFlowTrigger.ordinal();
                AppErrorType appErrorType = (AppErrorType) this.subject;
                PushTokenViewModel pushTokenViewModel = (PushTokenViewModel) this.repository;
                ErrorTypeContent errorTypeContent = appErrorType.content;
                AppStartViewModel appStartViewModel = (AppStartViewModel) this.viewModel;
                androidx.navigation.NavHostController mapView = (androidx.navigation.NavHostController) this.navController;
                Context context = (Context) this.context;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // The cases below depend on AppErrorType declaration order, so reordering
                        // that enum changes which errors reset state.
                        int errorOrdinal = appErrorType.ordinal();
                        kotlin.jvm.functions.Function2 onPrimary = errorTypeContent.onPrimary;
                        // Ordinal 10 resets state only on the primary action. Under system back it
                        // falls to the default branch.
                        if (errorOrdinal != 10) {
                            switch (errorOrdinal) {
                                // Ordinals 22 to 26 reset the start state before the callback
                                // runs.
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 26:
                                    appStartViewModel.resetState();
                                    onPrimary.invoke(mapView, context);
                                    break;
                                // Ordinals 27 to 30 show a dialog in place of the callback. Its
                                // last argument is 1 for primary and 0 for system back.
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                    appStartViewModel.showDialog(new NavigateAction(appErrorType, mapView, context, 1));
                                    break;
                                // Ordinal 31 also clears the pending setup request before the
                                // callback runs.
                                case 31:
                                    appStartViewModel.resetState();
                                    pushTokenViewModel.clearSetupRequest();
                                    onPrimary.invoke(mapView, context);
                                    break;
                                default:
                                    onPrimary.invoke(mapView, context);
                                    break;
                            }
                        } else {
                            appStartViewModel.resetState();
                            onPrimary.invoke(mapView, context);
                        }
                    } else {
                        errorTypeContent.onSecondary.invoke(mapView, context, this.query);
                    }
                } else {
                    int errorOrdinal = appErrorType.ordinal();
                    kotlin.jvm.functions.Function2 onSystemBack = errorTypeContent.onSystemBack;
                    switch (errorOrdinal) {
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                            appStartViewModel.resetState();
                            onSystemBack.invoke(mapView, context);
                            break;
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                            appStartViewModel.showDialog(new NavigateAction(appErrorType, mapView, context, 0));
                            break;
                        case 31:
                            appStartViewModel.resetState();
                            pushTokenViewModel.clearSetupRequest();
                            onSystemBack.invoke(mapView, context);
                            break;
                        default:
                            onSystemBack.invoke(mapView, context);
                            break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                app.cash.sqldelight.db.SqlPreparedStatement sqlStatement = (app.cash.sqldelight.db.SqlPreparedStatement) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                // Values are bound at positions 0 to 5 in constructor order: str, str2, str3,
                // bArr, str4, bArr2. The fields do not follow that order. For example, the fourth
                // argument, bArr, is stored in navController and bound at position 3.
                sqlStatement.bindString(0, this.query);
                sqlStatement.bindString(1, (String) this.subject);
                sqlStatement.bindString(2, (String) this.viewModel);
                sqlStatement.bindBytes(3, (byte[]) this.navController);
                sqlStatement.bindString(4, (String) this.context);
                sqlStatement.bindBytes(5, (byte[]) this.repository);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
