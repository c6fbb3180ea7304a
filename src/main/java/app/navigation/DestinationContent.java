/*
 * Renders the content of one navigation destination, chosen by an integer fixed at construction,
 * in the shape of the four-argument content lambda that Compose navigation destinations take. Each
 * call reads the back stack entry and the Composer from its arguments. It may then read route
 * arguments from the entry's bundle and resolve a view model. It remembers a callback object built
 * around the shared NavHostController and passes these to one screen composable. Destinations
 * inside a nested graph resolve their view model from the parent graph's back stack entry, so they
 * share one instance. When required route arguments are missing, the branch navigates up or pops
 * back to a named route instead of composing a screen.
 */
package app.navigation;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import ui.viewmodel.LocalViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments;

import app.ui4.ForgotPasswordInfoScreens;
import app.ui4.WelcomeScreens;
import app.ui4.JsonUtil;
import app.ui4.ResetScreens;
import app.ui4.DeviceScreens;
import app.ui4.DeviceRequestWriter;
import app.ui4.NavigationComposables;
import app.ui4.DocumentsScreens;
import app.ui4.SessionScreens;
import app.ui4.RegistrationScreens;
import app.ui4.RegistrationQrCodeScreens;
import app.ui4.RegistrationEntry;
import app.ui4.FieldRow;
import app.ui4.OnboardingScreens;
import app.ui4.PermissionScreens;

import app.common.SettingsScreen;
import app.common.ProfileScreen;
import app.common.AuthenticityResultScreen;
import app.common.AuthenticityScannerScreen;
import app.common.DocumentsLoader;
import app.common.BleEffect;
import app.common.ViewModelEffect;
import app.common.ErrorDialogs;

import app.ui4.DocumentDetailsScreens;
import app.ui4.DownloadSelectionScreens;
import app.ui4.NavigationTriggers;
import app.ui4.StateCollectors;
import app.ui4.SettingsScreens;
import app.ui4.AppScreens;
import app.ui4.DocumentScreens;

import app.handout.BleDocumentViewModel;
import app.handout.HandoutMdlUiState;

import app.lock.RegistrationUseCase;
import app.lock.RegistrationContent2;
import app.lock.RegistrationViewModel;
import app.lock.RegistrationFlowContent;
import app.lock.RegistrationRequirementsContent;

import app.error2.AppErrorType;
import app.error2.ErrorTypeContent;

import app.authenticity.AuthenticityVerifyResultContent;
import app.authenticity.AuthenticityVerifyResult;

import app.cards.DocumentsUseCase;
import app.cards.LoadingDocumentSuccess;
import app.cards.LoadingDocumentsViewModel;

import app.locking.MultiLambda;

import app.host.ScreenHost;
import app.defaults.ScreenDefaults;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * Implements Kotlin's Function4 so that one class can serve as many destination content lambdas.
 * Every branch reads p2 as the NavBackStackEntry and p3 as the Composer. No branch or helper here
 * reads p1 or p4.
 */
public final class DestinationContent implements Function4 {
    /**
     * Selects which branch of invoke runs. Because it is final, an instance always renders the
     * same destination. Values 0 to 28 have their own cases, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int index;
    /**
     * Shared by every branch. Each remembered callback captures it, and the parent-scoped view
     * model lookups use it to fetch the parent back stack entry. The argument-check fallbacks call
     * navigateUp or popBackStack on it.
     */
    public final NavHostController navController;

    /**
     * Stores both values as given, with no checks.
     */
    public DestinationContent(NavHostController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        final Unit unit = Unit.INSTANCE;
        // Compose returns this sentinel from rememberedValue for a slot that has never been
        // written. Comparing against it detects the first composition of each remember group, when
        // the callback must be created even though no input has changed.
        final Object EMPTY = Composer.Companion.getEmpty();
        // Copied into a final local so each case captures the same reference in its handlers.
        final NavHostController navController = this.navController;
        // Each case brackets its remember logic in a startReplaceGroup/endReplaceGroup pair, so
        // that case's remembered slots live in a group of their own.
        switch (this.index) {
            case 0: {
                // This branch uses only the Composer; it reads no route arguments.
                Composer $composer = (Composer) p3;
                // Reading LocalContext through consume ties this content to that composition
                // local. A new Context value recomposes it, and changedInstance below then sees
                // the new instance and rebuilds the handler.
                Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                $composer.startReplaceGroup(1448343863);
                // Uses the non-short-circuit | so that both changedInstance calls run. Each call
                // also records its current value in the slot table, so with || a true first result
                // would skip the second call and leave its stored context stale for the next
                // comparison.
                boolean invalid = $composer.changedInstance(navController) | $composer.changedInstance(context);
                Object it = $composer.rememberedValue();
                // The handler is rebuilt only when an input identity changed or the slot is still
                // empty on first composition. Otherwise the instance stored on an earlier pass is
                // reused, so ProfileScreen gets a stable callback across recompositions.
                if (invalid || it == EMPTY) {
                    // Built with the controller, the context and 0. Case 12 builds the same type
                    // with 1.
                    it = new HandoutNavTriggerHandler(navController, context, 0);
                    // Writing the slot means the next recomposition finds this instance through
                    // rememberedValue and skips the allocation.
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                // Closes the group opened above. On every path through invoke, each start call
                // needs a matching end call or the composer's group stack goes out of balance.
                $composer.endReplaceGroup();
                ProfileScreen.Screen(action, $composer, 0);
                return unit;
            }
            case 1: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(1448404054);
                // Only the controller's identity keys this callback, since it is the only captured
                // input.
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Built with the controller and 1. The simple cases below each pass their own
                    // number to this type, and only the controller keys the rebuild.
                    it = new NavigationTriggerHandler(navController, 1);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                AuthenticityScannerScreen.Screen(null, action, $composer, 0);
                return unit;
            }
            case 2: {
                // The entry from the second argument carries the route arguments for this visit to
                // the destination.
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer $composer = (Composer) p3;
                // getArguments can return null for an entry created without a bundle. That case
                // skips the lookup and reaches the Invalid fallback below.
                BaseBundle arguments = navBackStackEntry.getArguments();
                String useCaseName;
                if (arguments != null) {
                    List routeArguments = AuthVerifyRoute.ARGUMENTS;
                    // The key "useCaseKeyArg" must match the name the route uses for this
                    // argument. A mismatch yields null here and so shows the Invalid result.
                    useCaseName = arguments.getString("useCaseKeyArg");
                } else {
                    useCaseName = null;
                }
                AuthenticityVerifyResult useCase;
                // A null name, or a null result from the lookup, selects
                // AuthenticityVerifyResult.Invalid, so the result screen always receives content.
                if (useCaseName == null || (useCase = AuthenticityVerifyResult.valueOf(useCaseName)) == null) {
                    useCase = AuthenticityVerifyResult.Invalid;
                }
                // The content of the chosen result is one of the two inputs that key the
                // remembered callback below.
                AuthenticityVerifyResultContent content = useCase.content;
                $composer.startReplaceGroup(1448471759);
                // changed compares content by equals, while changedInstance compares the
                // controller by reference. Both run because | does not short-circuit.
                boolean invalid = $composer.changed(content) | $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // A MultiLambda is built with 5, the content and the controller. Since content
                    // keys the remember, a different result rebuilds it, so it never keeps content
                    // captured from an earlier pass.
                    it = new MultiLambda(5, content, navController);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                // The screen gets the same content object that the callback captured, so the two
                // always agree.
                AuthenticityResultScreen.Screen(content, action, $composer, 0);
                return unit;
            }
            case 3: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(20478262);
                // Keyed on the controller alone, like every branch whose callback captures nothing
                // else.
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    it = new NavigationTriggerHandler(navController, 2);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                // Passes null as the first argument, as cases 1 and 8 do for their screens.
                SettingsScreens.Screen(null, action, $composer, 0);
                return unit;
            }
            case 4: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer $composer = (Composer) p3;
                // Both "cardId" and "cardType" must be present. A missing bundle or either value
                // makes the branch call navigateUp instead of composing the details screen.
                BaseBundle arguments = navBackStackEntry.getArguments();
                if (arguments != null) {
                    String routePattern = DocumentDetailsRoute.routePattern;
                    String cardId = arguments.getString("cardId");
                    if (cardId != null) {
                        // The bundle is fetched a second time to read cardType. A null here also
                        // ends at the navigateUp below.
                        BaseBundle arguments2 = navBackStackEntry.getArguments();
                        if (arguments2 != null) {
                            String cardTypeName = arguments2.getString("cardType");
                            if (cardTypeName != null) {
                                $composer.startReplaceGroup(20531193);
                                // cardTypeName keys the callback by equals, so a different card
                                // type rebuilds it even with the same controller. cardId is not
                                // captured by the handler and so does not key the remember.
                                boolean invalid = $composer.changedInstance(navController) | $composer.changed(cardTypeName);
                                Object it = $composer.rememberedValue();
                                if (invalid || it == EMPTY) {
                                    // Built with the controller, the card type name and 0.
                                    it = new NavigationHandler2(navController, cardTypeName, 0);
                                    $composer.updateRememberedValue(it);
                                }
                                Function1 action = (Function1) it;
                                $composer.endReplaceGroup();
                                // cardId goes only to the screen. cardTypeName goes both to the
                                // screen and into the remembered callback.
                                DocumentDetailsScreens.Screen(cardId, cardTypeName, null, action, $composer, 0);
                                return unit;
                            }
                        }
                        // Reached when cardId is present but the second bundle read or cardType is
                        // null. Nothing is composed for this destination on this pass.
                        navController.navigateUp();
                        return unit;
                    }
                }
                // Reached when the bundle or cardId is null. The content emits nothing and asks
                // the controller to leave the destination.
                navController.navigateUp();
                return unit;
            }
            case 5: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(20577887);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Built with the controller and 3. The download selection screen takes only
                    // this callback.
                    it = new NavigationTriggerHandler(navController, 3);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                DownloadSelectionScreens.Screen(action, $composer, 0);
                return unit;
            }
            case 6: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer $composer = (Composer) p3;
                // The route must supply "useCaseKey". Any null along the way drops to the
                // popBackStack fallback at the end of this case.
                BaseBundle arguments = navBackStackEntry.getArguments();
                if (arguments != null) {
                    DocumentDownloadConfirmDestination.instance.getClass();
                    String useCaseName = arguments.getString("useCaseKey");
                    if (useCaseName != null) {
                        // The stored name is turned back into a DocumentsUseCase. A null result is
                        // treated the same as a missing argument.
                        DocumentsUseCase useCase = DocumentsUseCase.valueOf(useCaseName);
                        if (useCase != null) {
                            // Opens the outer group that both branches of the view model lookup
                            // below close before the effect runs.
                            $composer.startReplaceGroup(727334922);
                            // shared view model: scoped to the parent graph's entry when there is one
                            NavGraph parent = navBackStackEntry.getDestination().getParent();
                            String parentRoute;
                            // A destination with no parent graph, or whose parent graph has no
                            // route, leaves parentRoute null. The lookup then uses the nearest
                            // ViewModelStoreOwner from the composition instead of a parent entry.
                            if (parent != null) {
                                parentRoute = parent.getRoute();
                            } else {
                                parentRoute = null;
                            }
                            // This group is closed at different points on the two paths below. The
                            // counts still match on each path.
                            $composer.startReplaceGroup(-1393223534);
                            ViewModel resolved;
                            if (parentRoute == null) {
                                // On this path three groups are open: the outer group, the one
                                // just opened and this replaceable group. All three are closed
                                // after the view model is resolved.
                                $composer.startReplaceableGroup(-1614864554);
                                // A null owner means no ViewModelStoreOwner was provided above
                                // this content. That is a setup error, so it throws instead of
                                // resolving a view model without a store.
                                ViewModelStoreOwner owner = LocalViewModelStore.resolveViewModelStoreOwner($composer);
                                if (owner == null) {
                                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                }
                                // Default creation extras come from the same owner whose store is
                                // used, so the factory sees that owner's saved-state and
                                // arguments.
                                CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                                org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                                // Koin resolves the view model through the owner's ViewModelStore.
                                // A stored instance of this class is returned as is, and one is
                                // created from the current Koin scope only when none exists.
                                // Repeated recompositions therefore get the same instance.
                                resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LoadingDocumentsViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                                $composer.endReplaceGroup();
                                $composer.endReplaceGroup();
                                $composer.endReplaceGroup();
                            } else {
                                // On the parent path, the group opened just above is closed at
                                // once. Only the outer group stays open while the parent entry is
                                // remembered in a group of its own.
                                $composer.endReplaceGroup();
                                $composer.startReplaceGroup(-1393220800);
                                // The parent entry is keyed on this destination's own entry. A new
                                // back stack entry looks the parent up again, while recompositions
                                // of the same entry reuse the remembered one.
                                boolean changed = $composer.changed(navBackStackEntry);
                                Object remembered = $composer.rememberedValue();
                                if (changed || remembered == EMPTY) {
                                    // getBackStackEntry throws IllegalArgumentException when no
                                    // entry with parentRoute is on the back stack. The entry of a
                                    // nested graph stays on the stack while any of its child
                                    // destinations is shown.
                                    remembered = navController.getBackStackEntry(parentRoute);
                                    $composer.updateRememberedValue(remembered);
                                }
                                NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                                $composer.endReplaceGroup();
                                $composer.startReplaceableGroup(-1614864554);
                                // Extras and store both come from the parent entry. Every
                                // destination in that nested graph that runs this lookup, such as
                                // case 7 when it shares the graph, gets the same
                                // LoadingDocumentsViewModel.
                                CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(parentEntry);
                                org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                                resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LoadingDocumentsViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null);
                                // These two calls close the replaceable group and the outer group.
                                // With the close done right after the branch point, that gives
                                // three closes in all, matching the three on the other path.
                                $composer.endReplaceGroup();
                                $composer.endReplaceGroup();
                            }
                            LoadingDocumentsViewModel viewModel = (LoadingDocumentsViewModel) resolved;
                            // Runs on every composition of this branch, after the view model is
                            // resolved and before the screen is composed, with the same controller
                            // and view model the screen uses.
                            DocumentsLoader.Effect(navController, viewModel, $composer, 0);
                            $composer.startReplaceGroup(20634408);
                            boolean invalid = $composer.changedInstance(navController);
                            Object it = $composer.rememberedValue();
                            if (invalid || it == EMPTY) {
                                // Built with the controller and 4. It is not keyed on the view
                                // model or the use case, since it captures neither.
                                it = new NavigationTriggerHandler(navController, 4);
                                $composer.updateRememberedValue(it);
                            }
                            Function1 action = (Function1) it;
                            $composer.endReplaceGroup();
                            // The host receives the parent-scoped view model, the use case parsed
                            // from the route and the remembered callback.
                            DocumentScreens.NavigationHost(viewModel, useCase, action, $composer, 0);
                            return unit;
                        }
                    }
                }
                // A missing bundle, a missing key or a null lookup pops every entry above
                // "Documents" and that entry too, since inclusive is true. popBackStack returns
                // false and changes nothing if that route is not on the back stack.
                navController.popBackStack("Documents", true);
                return unit;
            }
            case 7: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer $composer = (Composer) p3;
                BaseBundle arguments = navBackStackEntry.getArguments();
                DocumentsUseCase useCase;
                if (arguments != null) {
                    LoadingDocumentSuccessDestination.instance.getClass();
                    // Same key as case 6, so both destinations expect the same kind of route
                    // argument.
                    String useCaseName = arguments.getString("useCaseKey");
                    if (useCaseName != null) {
                        useCase = DocumentsUseCase.valueOf(useCaseName);
                    } else {
                        useCase = null;
                    }
                } else {
                    useCase = null;
                }
                // A null at any step of reading the use case leads to the pop to "Documents" in
                // the else branch.
                if (useCase != null) {
                    // The use case's success content is what NavigationTrigger receives below.
                    LoadingDocumentSuccess loadingDocumentSuccess = useCase.screens.success;
                    // Opens the same nested group layout as case 6, so the group counts on each
                    // lookup path balance in the same way.
                    $composer.startReplaceGroup(727334922);
                    // shared view model: scoped to the parent graph's entry when there is one
                    NavGraph parent = navBackStackEntry.getDestination().getParent();
                    String parentRoute;
                    if (parent != null) {
                        parentRoute = parent.getRoute();
                    } else {
                        parentRoute = null;
                    }
                    $composer.startReplaceGroup(-1393223534);
                    ViewModel resolved;
                    if (parentRoute == null) {
                        $composer.startReplaceableGroup(-1614864554);
                        ViewModelStoreOwner owner = LocalViewModelStore.resolveViewModelStoreOwner($composer);
                        if (owner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                        org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                        resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LoadingDocumentsViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                        $composer.endReplaceGroup();
                        $composer.endReplaceGroup();
                        $composer.endReplaceGroup();
                    } else {
                        $composer.endReplaceGroup();
                        $composer.startReplaceGroup(-1393220800);
                        boolean changed = $composer.changed(navBackStackEntry);
                        Object remembered = $composer.rememberedValue();
                        if (changed || remembered == EMPTY) {
                            remembered = navController.getBackStackEntry(parentRoute);
                            $composer.updateRememberedValue(remembered);
                        }
                        NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                        $composer.endReplaceGroup();
                        $composer.startReplaceableGroup(-1614864554);
                        CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(parentEntry);
                        org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                        resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LoadingDocumentsViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null);
                        $composer.endReplaceGroup();
                        $composer.endReplaceGroup();
                    }
                    // The same parent-scoped LoadingDocumentsViewModel lookup as case 6 feeds
                    // DocumentsLoader.Effect before the trigger is composed.
                    DocumentsLoader.Effect(navController, (LoadingDocumentsViewModel) resolved, $composer, 0);
                    $composer.startReplaceGroup(20677838);
                    boolean invalid = $composer.changedInstance(navController);
                    Object it = $composer.rememberedValue();
                    if (invalid || it == EMPTY) {
                        // Built with the controller and 5.
                        it = new NavigationTriggerHandler(navController, 5);
                        $composer.updateRememberedValue(it);
                    }
                    Function1 action = (Function1) it;
                    $composer.endReplaceGroup();
                    // No view model is passed here; only the success content and the callback
                    // reach NavigationTrigger.
                    NavigationTriggers.NavigationTrigger(loadingDocumentSuccess, action, $composer, 0);
                } else {
                    // The same fallback as case 6: "Documents" and everything above it leave the
                    // back stack.
                    navController.popBackStack("Documents", true);
                }
                return unit;
            }
            case 8: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(20697757);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Built with the controller and 6.
                    it = new NavigationTriggerHandler(navController, 6);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                SettingsScreen.Screen(null, action, $composer, 0);
                return unit;
            }
            case 9: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(-1167160515);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Built with the controller and 7.
                    it = new NavigationTriggerHandler(navController, 7);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                WelcomeScreens.Screen(action, $composer, 0);
                return unit;
            }
            case 10: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(-1167134985);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Built with the controller and 8. Case 11 builds its callback the same way
                    // with 9 and calls the Online composable of the same object.
                    it = new NavigationTriggerHandler(navController, 8);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                ForgotPasswordInfoScreens.Office(action, $composer, 0);
                return unit;
            }
            case 11: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(-1167124521);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    it = new NavigationTriggerHandler(navController, 9);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                ForgotPasswordInfoScreens.Online(action, $composer, 0);
                return unit;
            }
            case 12: {
                Composer $composer = (Composer) p3;
                // Reads LocalContext as case 0 does, since HandoutNavTriggerHandler needs the
                // context as well as the controller.
                Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                $composer.startReplaceGroup(-1333470690);
                // Both inputs are compared by reference. A new Context after a configuration
                // change rebuilds the handler.
                boolean invalid = $composer.changedInstance(navController) | $composer.changedInstance(context);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Built with the controller, the context and 1. Case 0 uses 0.
                    it = new HandoutNavTriggerHandler(navController, context, 1);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                ResetScreens.Screen(action, $composer, 0);
                return unit;
            }
            case 13: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer $composer = (Composer) p3;
                // This case, and cases 14, 15, 17 and 18, repeat the parent-scoped lookup for
                // BleDocumentViewModel. Their destinations get one shared BLE view model when they
                // sit in the same nested graph.
                $composer.startReplaceGroup(727334922);
                // shared view model: scoped to the parent graph's entry when there is one
                NavGraph parent = navBackStackEntry.getDestination().getParent();
                String parentRoute;
                if (parent != null) {
                    parentRoute = parent.getRoute();
                } else {
                    parentRoute = null;
                }
                $composer.startReplaceGroup(-1393223534);
                ViewModel resolved;
                if (parentRoute == null) {
                    $composer.startReplaceableGroup(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStore.resolveViewModelStoreOwner($composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                    org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                    // Falls back to the composition's ViewModelStoreOwner only when the
                    // destination has no routed parent graph.
                    resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BleDocumentViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                } else {
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1393220800);
                    boolean changed = $composer.changed(navBackStackEntry);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == EMPTY) {
                        remembered = navController.getBackStackEntry(parentRoute);
                        $composer.updateRememberedValue(remembered);
                    }
                    NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                    $composer.endReplaceGroup();
                    $composer.startReplaceableGroup(-1614864554);
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(parentEntry);
                    org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                    // The shared instance comes from the parent entry's store, so state set on one
                    // of these screens is visible on the others.
                    resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BleDocumentViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                }
                BleDocumentViewModel viewModel = (BleDocumentViewModel) resolved;
                // The context is read only after the view model is resolved. It goes into both the
                // result callback and the Bluetooth effect.
                Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // A new contract object is created on each composition.
                // rememberLauncherForActivityResult keeps its registration across recompositions
                // and uses the latest contract and callback it is given.
                ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                $composer.startReplaceGroup(-1333435711);
                // Three inputs key the activity-result callback, compared by reference. A change
                // in any of them rebuilds it.
                boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // The activity-result callback is built with the view model, context,
                    // controller and 1. Case 18 builds the same type with 2.
                    it = new app.profile.state.ScreenActions(viewModel, context, navController, 1);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                // The launcher must exist before the effect below is built, because the effect
                // captures it.
                ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, action, $composer, 0);
                // The constant key Boolean.TRUE starts the LaunchedEffect once when this content
                // enters composition. Recompositions never restart it, and it is cancelled when
                // the content leaves.
                Boolean key = Boolean.TRUE;
                $composer.startReplaceGroup(-1333428152);
                // The effect object is remembered keyed on context and launcher. LaunchedEffect
                // still restarts only when its key changes, so a rebuilt effect object does not
                // relaunch a running coroutine.
                boolean invalid2 = $composer.changedInstance(context) | $composer.changedInstance(launcher);
                Object it2 = $composer.rememberedValue();
                if (invalid2 || it2 == EMPTY) {
                    // Built with the context, the launcher and null as given.
                    it2 = new BluetoothEnableEffect(context, launcher, null);
                    $composer.updateRememberedValue(it2);
                }
                Function2 effect = (Function2) it2;
                $composer.endReplaceGroup();
                EffectsKt.LaunchedEffect(key, effect, $composer, 0);
                // Runs after the Bluetooth effect is scheduled and before the screen, with the
                // same shared view model.
                BleEffect.Effect(navController, viewModel, $composer, 0);
                $composer.startReplaceGroup(-1333417582);
                boolean invalid3 = $composer.changedInstance(viewModel) | $composer.changedInstance(navController);
                Object it3 = $composer.rememberedValue();
                if (invalid3 || it3 == EMPTY) {
                    // The screen's callback is built with the view model, controller and 0. Cases
                    // 14, 15 and 17 use 1, 2 and 3 for the same type.
                    it3 = new NavigationTriggerHandler2(viewModel, navController, 0);
                    $composer.updateRememberedValue(it3);
                }
                Function1 action2 = (Function1) it3;
                $composer.endReplaceGroup();
                // The screen receives the view model together with the callback built from it.
                NavigationComposables.NavigationScreen(viewModel, action2, $composer, 0);
                return unit;
            }
            case 14: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(727334922);
                // shared view model: scoped to the parent graph's entry when there is one
                NavGraph parent = navBackStackEntry.getDestination().getParent();
                String parentRoute;
                if (parent != null) {
                    parentRoute = parent.getRoute();
                } else {
                    parentRoute = null;
                }
                $composer.startReplaceGroup(-1393223534);
                ViewModel resolved;
                if (parentRoute == null) {
                    $composer.startReplaceableGroup(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStore.resolveViewModelStoreOwner($composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                    org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                    resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BleDocumentViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                } else {
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1393220800);
                    boolean changed = $composer.changed(navBackStackEntry);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == EMPTY) {
                        remembered = navController.getBackStackEntry(parentRoute);
                        $composer.updateRememberedValue(remembered);
                    }
                    NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                    $composer.endReplaceGroup();
                    $composer.startReplaceableGroup(-1614864554);
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(parentEntry);
                    org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                    resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BleDocumentViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                }
                BleDocumentViewModel viewModel = (BleDocumentViewModel) resolved;
                // The effect runs on this screen too, with the shared view model, so this
                // destination also reacts to what the view model reports.
                BleEffect.Effect(navController, viewModel, $composer, 0);
                $composer.startReplaceGroup(-1333397439);
                boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Keyed on both the view model and the controller, since the handler captures
                    // both.
                    it = new NavigationTriggerHandler2(viewModel, navController, 1);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                // The screen receives only the callback; the view model reaches it solely through
                // that handler.
                DeviceRequestWriter.Screen(action, $composer, 0);
                return unit;
            }
            case 15: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(727334922);
                // shared view model: scoped to the parent graph's entry when there is one
                NavGraph parent = navBackStackEntry.getDestination().getParent();
                String parentRoute;
                if (parent != null) {
                    parentRoute = parent.getRoute();
                } else {
                    parentRoute = null;
                }
                $composer.startReplaceGroup(-1393223534);
                ViewModel resolved;
                if (parentRoute == null) {
                    $composer.startReplaceableGroup(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStore.resolveViewModelStoreOwner($composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                    org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                    resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BleDocumentViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                } else {
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1393220800);
                    boolean changed = $composer.changed(navBackStackEntry);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == EMPTY) {
                        remembered = navController.getBackStackEntry(parentRoute);
                        $composer.updateRememberedValue(remembered);
                    }
                    NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                    $composer.endReplaceGroup();
                    $composer.startReplaceableGroup(-1614864554);
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(parentEntry);
                    org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                    resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BleDocumentViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                }
                BleDocumentViewModel viewModel = (BleDocumentViewModel) resolved;
                // collectAsState subscribes this content to stateFlow, so each new state
                // recomposes it and requestedDocuments is read again. The cast expects the flow to
                // emit HandoutMdlUiState values.
                RequestedDocuments requestedDocuments = ((HandoutMdlUiState) StateCollectors.collectAsState(viewModel.stateFlow, $composer).getValue()).requestedDocuments;
                BleEffect.Effect(navController, viewModel, $composer, 0);
                $composer.startReplaceGroup(-1333365148);
                boolean invalid = $composer.changedInstance(viewModel);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Captures only the view model, so only the view model keys it. The screen
                    // receives it as its first callback.
                    it = new IsoEventHandler(viewModel, 0);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1333360079);
                boolean invalid2 = $composer.changedInstance(viewModel) | $composer.changedInstance(navController);
                Object it2 = $composer.rememberedValue();
                if (invalid2 || it2 == EMPTY) {
                    // A separate navigation callback, keyed on the view model and the controller.
                    it2 = new NavigationTriggerHandler2(viewModel, navController, 2);
                    $composer.updateRememberedValue(it2);
                }
                Function1 action2 = (Function1) it2;
                $composer.endReplaceGroup();
                // The screen gets the latest requested documents plus two callbacks. The first is
                // built with the view model alone, the second with the view model and the
                // controller.
                DocumentsScreens.Screen(requestedDocuments, action, action2, $composer, 0);
                return unit;
            }
            case 16: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(-743227413);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Built with the controller and 10.
                    it = new NavigationTriggerHandler(navController, 10);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                SessionScreens.Screen(action, $composer, 0);
                return unit;
            }
            case 17: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(727334922);
                // shared view model: scoped to the parent graph's entry when there is one
                NavGraph parent = navBackStackEntry.getDestination().getParent();
                String parentRoute;
                if (parent != null) {
                    parentRoute = parent.getRoute();
                } else {
                    parentRoute = null;
                }
                $composer.startReplaceGroup(-1393223534);
                ViewModel resolved;
                if (parentRoute == null) {
                    $composer.startReplaceableGroup(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStore.resolveViewModelStoreOwner($composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                    org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                    resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BleDocumentViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                } else {
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1393220800);
                    boolean changed = $composer.changed(navBackStackEntry);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == EMPTY) {
                        remembered = navController.getBackStackEntry(parentRoute);
                        $composer.updateRememberedValue(remembered);
                    }
                    NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                    $composer.endReplaceGroup();
                    $composer.startReplaceableGroup(-1614864554);
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(parentEntry);
                    org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                    resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BleDocumentViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                }
                BleDocumentViewModel viewModel = (BleDocumentViewModel) resolved;
                // The effect is composed before the dialog, so it keeps running while the error is
                // shown.
                BleEffect.Effect(navController, viewModel, $composer, 0);
                // Fixed error content; this destination reads no route arguments.
                ErrorTypeContent errorContent = AppErrorType.ErrorV03TMO.content;
                $composer.startReplaceGroup(-743210323);
                boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    it = new NavigationTriggerHandler2(viewModel, navController, 3);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                // The same error dialog composable serves case 18, with different content and
                // callback.
                ErrorDialogs.ShowErrorDialog(errorContent, action, $composer, 6);
                return unit;
            }
            case 18: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer $composer = (Composer) p3;
                // The "cardType" argument is optional here. A null name is passed on into the
                // callback instead of aborting the destination.
                BaseBundle arguments = navBackStackEntry.getArguments();
                String cardTypeName;
                if (arguments != null) {
                    String routePattern = HandoutMismatchRoute.ROUTE;
                    cardTypeName = arguments.getString("cardType");
                } else {
                    cardTypeName = null;
                }
                $composer.startReplaceGroup(727334922);
                // shared view model: scoped to the parent graph's entry when there is one
                NavGraph parent = navBackStackEntry.getDestination().getParent();
                String parentRoute;
                if (parent != null) {
                    parentRoute = parent.getRoute();
                } else {
                    parentRoute = null;
                }
                $composer.startReplaceGroup(-1393223534);
                ViewModel resolved;
                if (parentRoute == null) {
                    $composer.startReplaceableGroup(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStore.resolveViewModelStoreOwner($composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                    org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                    resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BleDocumentViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                } else {
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1393220800);
                    boolean changed = $composer.changed(navBackStackEntry);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == EMPTY) {
                        remembered = navController.getBackStackEntry(parentRoute);
                        $composer.updateRememberedValue(remembered);
                    }
                    NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                    $composer.endReplaceGroup();
                    $composer.startReplaceableGroup(-1614864554);
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(parentEntry);
                    org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                    resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BleDocumentViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                }
                BleDocumentViewModel viewModel = (BleDocumentViewModel) resolved;
                BleEffect.Effect(navController, viewModel, $composer, 0);
                // Fixed error content, different from case 17's.
                ErrorTypeContent errorContent = AppErrorType.ErrorV04UDO.content;
                $composer.startReplaceGroup(-743179342);
                // changed compares cardTypeName by equals and accepts null, so a missing name is
                // still a valid key.
                boolean invalid = $composer.changedInstance(viewModel) | $composer.changed(cardTypeName) | $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Built with the view model, card type name, controller and 2. It is the same
                    // type case 13 uses as its activity-result callback.
                    it = new app.profile.state.ScreenActions(viewModel, cardTypeName, navController, 2);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                ErrorDialogs.ShowErrorDialog(errorContent, action, $composer, 6);
                return unit;
            }
            case 19: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(1606977050);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Built with the controller and 11. Cases 20 to 22 follow with 12, 13 and 15.
                    it = new NavigationTriggerHandler(navController, 11);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                AppScreens.Screen(action, $composer, 0);
                return unit;
            }
            case 20: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(1607003129);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    it = new NavigationTriggerHandler(navController, 12);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                // Passes null as the first argument, as several other screens here do.
                DeviceScreens.Screen(null, action, $composer, 0);
                return unit;
            }
            case 21: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(1607022042);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    it = new NavigationTriggerHandler(navController, 13);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                JsonUtil.Screen(action, $composer, 0);
                return unit;
            }
            case 22: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(-895470380);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    it = new NavigationTriggerHandler(navController, 15);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                FieldRow.Screen(action, $composer, 0);
                return unit;
            }
            case 23: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer $composer = (Composer) p3;
                BaseBundle arguments = navBackStackEntry.getArguments();
                RegistrationUseCase useCase;
                if (arguments != null) {
                    RegistrationRequirementsDestination.instance.getClass();
                    // The same "useCaseKey" argument, here parsed as a RegistrationUseCase.
                    String useCaseName = arguments.getString("useCaseKey");
                    if (useCaseName != null) {
                        useCase = RegistrationUseCase.valueOf(useCaseName);
                    } else {
                        useCase = null;
                    }
                } else {
                    useCase = null;
                }
                // Needs both a parsed use case and non-null qrCode content. Anything else pops
                // back to "Registration".
                if (useCase != null) {
                    RegistrationRequirementsContent requirements = useCase.screens.qrCode;
                    if (requirements != null) {
                        $composer.startReplaceGroup(727334922);
                        // shared view model: scoped to the parent graph's entry when there is one
                        NavGraph parent = navBackStackEntry.getDestination().getParent();
                        String parentRoute;
                        if (parent != null) {
                            parentRoute = parent.getRoute();
                        } else {
                            parentRoute = null;
                        }
                        $composer.startReplaceGroup(-1393223534);
                        ViewModel resolved;
                        if (parentRoute == null) {
                            $composer.startReplaceableGroup(-1614864554);
                            ViewModelStoreOwner owner = LocalViewModelStore.resolveViewModelStoreOwner($composer);
                            if (owner == null) {
                                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            }
                            CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                            org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                            // The same parent-scoped lookup, for RegistrationViewModel. This case
                            // and registrationScreen resolve one instance when their destinations
                            // share a parent graph.
                            resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                            $composer.endReplaceGroup();
                            $composer.endReplaceGroup();
                            $composer.endReplaceGroup();
                        } else {
                            $composer.endReplaceGroup();
                            $composer.startReplaceGroup(-1393220800);
                            boolean changed = $composer.changed(navBackStackEntry);
                            Object remembered = $composer.rememberedValue();
                            if (changed || remembered == EMPTY) {
                                remembered = navController.getBackStackEntry(parentRoute);
                                $composer.updateRememberedValue(remembered);
                            }
                            NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                            $composer.endReplaceGroup();
                            $composer.startReplaceableGroup(-1614864554);
                            CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(parentEntry);
                            org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                            resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null);
                            $composer.endReplaceGroup();
                            $composer.endReplaceGroup();
                        }
                        RegistrationViewModel viewModel = (RegistrationViewModel) resolved;
                        // Runs on every composition of this branch, before the screen, with the
                        // resolved view model.
                        ViewModelEffect.Effect(navController, viewModel, $composer, 0);
                        $composer.startReplaceGroup(-895416464);
                        // useCase is compared by equals. A different use case rebuilds the
                        // handler, so it never keeps the previous one.
                        boolean invalid = $composer.changedInstance(navController) | $composer.changed(useCase);
                        Object it = $composer.rememberedValue();
                        if (invalid || it == EMPTY) {
                            // Built with the controller, the use case and 0. useCaseScreen builds
                            // the same type with 1.
                            it = new NavigationActionHandler2(navController, useCase, 0);
                            $composer.updateRememberedValue(it);
                        }
                        Function1 action = (Function1) it;
                        $composer.endReplaceGroup();
                        // The screen gets the qrCode content, the shared view model and the
                        // callback.
                        RegistrationQrCodeScreens.Screen(requirements, viewModel, action, $composer, 0);
                        return unit;
                    }
                }
                // Pops "Registration" and everything above it. popBackStack returns false and
                // changes nothing if that route is not on the back stack.
                navController.popBackStack("Registration", true);
                return unit;
            }
            case 24:
                // Delegates with the same four arguments. The result is Unit, like every other
                // branch.
                return registrationScreen(p1, p2, p3, p4);
            case 25: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(-895773141);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Built with the controller and 17. Case 26 uses 18.
                    it = new NavigationTriggerHandler(navController, 17);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                OnboardingScreens.Screen(action, $composer, 0);
                return unit;
            }
            case 26: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(-895762931);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    it = new NavigationTriggerHandler(navController, 18);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                PermissionScreens.Screen(action, $composer, 0);
                return unit;
            }
            case 27:
                // Case 27 reads its use case from the route, as case 23 does.
                return useCaseScreen(p1, p2, p3, p4);
            case 28:
                // Case 28 is the only helper that reads no route arguments.
                return fallbackScreen(p1, p2, p3, p4);
            // Reached for any index outside 0 to 28.
            default: {
                Composer $composer = (Composer) p3;
                $composer.startReplaceGroup(302652268);
                boolean invalid = $composer.changedInstance(navController);
                Object it = $composer.rememberedValue();
                if (invalid || it == EMPTY) {
                    // Built with the controller and 23. The helper for case 28 uses 22.
                    it = new NavigationTriggerHandler(navController, 23);
                    $composer.updateRememberedValue(it);
                }
                Function1 action = (Function1) it;
                $composer.endReplaceGroup();
                ScreenDefaults.Screen(action, $composer, 0);
                return unit;
            }
        }
    }

    /**
     * Reads "useCaseKey" as a RegistrationUseCase and requires its code content. It resolves the
     * parent-scoped RegistrationViewModel, runs ViewModelEffect, then composes RegistrationScreens
     * with a remembered callback. A missing use case or missing content pops "Registration" and
     * everything above it.
     */
    private final Object registrationScreen(Object p1, Object p2, Object p3, Object p4) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
        Composer $composer = (Composer) p3;
        BaseBundle arguments = navBackStackEntry.getArguments();
        RegistrationUseCase useCase;
        if (arguments != null) {
            RegistrationQrCodeDestination.instance.getClass();
            String useCaseName = arguments.getString("useCaseKey");
            if (useCaseName != null) {
                useCase = RegistrationUseCase.valueOf(useCaseName);
            } else {
                useCase = null;
            }
        } else {
            useCase = null;
        }
        // Copies the field into a final local, as invoke does, so the remembered handler captures
        // this reference.
        final NavHostController navController = this.navController;
        RegistrationContent2 registrationContent2;
        // The assignment inside the condition reads the code content only when useCase is
        // non-null. A null at either step takes the pop branch.
        if (useCase != null && (registrationContent2 = useCase.screens.code) != null) {
            // Opens the same outer group as the lookups in invoke. Both paths below close it
            // before ViewModelEffect runs.
            $composer.startReplaceGroup(727334922);
            // shared view model: scoped to the parent graph's entry when there is one
            NavGraph parent = navBackStackEntry.getDestination().getParent();
            String parentRoute;
            if (parent != null) {
                parentRoute = parent.getRoute();
            } else {
                parentRoute = null;
            }
            $composer.startReplaceGroup(-1393223534);
            // This helper cannot reach invoke's local, so it fetches the Compose empty sentinel
            // itself.
            Object EMPTY = Composer.Companion.getEmpty();
            ViewModel resolved;
            if (parentRoute == null) {
                $composer.startReplaceableGroup(-1614864554);
                // Throws when nothing provided a ViewModelStoreOwner, the same rule as the lookups
                // in invoke.
                ViewModelStoreOwner owner = LocalViewModelStore.resolveViewModelStoreOwner($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            } else {
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1393220800);
                boolean changed = $composer.changed(navBackStackEntry);
                Object remembered = $composer.rememberedValue();
                if (changed || remembered == EMPTY) {
                    // Throws IllegalArgumentException if parentRoute has no entry on the back
                    // stack. It is looked up again only when this destination's entry changes.
                    remembered = navController.getBackStackEntry(parentRoute);
                    $composer.updateRememberedValue(remembered);
                }
                NavBackStackEntry parentEntry = (NavBackStackEntry) remembered;
                $composer.endReplaceGroup();
                $composer.startReplaceableGroup(-1614864554);
                CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(parentEntry);
                org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope($composer, 0);
                // The store and extras come from the parent entry, so the registration
                // destinations in that graph share this instance.
                resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null);
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            }
            RegistrationViewModel registrationViewModel = (RegistrationViewModel) resolved;
            // Runs before the screen on every composition, with the same view model the screen
            // receives.
            ViewModelEffect.Effect(navController, registrationViewModel, $composer, 0);
            $composer.startReplaceGroup(-895361956);
            // Keyed on the controller alone. The handler does not capture the use case, unlike the
            // handler in case 23.
            boolean invalid = $composer.changedInstance(navController);
            Object it = $composer.rememberedValue();
            if (invalid || it == EMPTY) {
                // Built with the controller and 16.
                it = new NavigationTriggerHandler(navController, 16);
                $composer.updateRememberedValue(it);
            }
            Function1 action = (Function1) it;
            $composer.endReplaceGroup();
            // The screen receives the code content, the shared view model and the callback.
            RegistrationScreens.Screen(registrationContent2, registrationViewModel, action, $composer, 0);
        } else {
            navController.popBackStack("Registration", true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads "useCaseKey" as a RegistrationUseCase and requires its requirements content. It then
     * composes RegistrationEntry with a callback keyed on the controller and the use case. It
     * resolves no view model, and a missing use case or missing content pops back to
     * "Registration".
     */
    private final Object useCaseScreen(Object p1, Object p2, Object p3, Object p4) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
        Composer $composer = (Composer) p3;
        BaseBundle arguments = navBackStackEntry.getArguments();
        RegistrationUseCase useCase;
        if (arguments != null) {
            RegistrationRequirementsDestination.instance.getClass();
            String useCaseName = arguments.getString("useCaseKey");
            if (useCaseName != null) {
                useCase = RegistrationUseCase.valueOf(useCaseName);
            } else {
                useCase = null;
            }
        } else {
            useCase = null;
        }
        final NavHostController navController = this.navController;
        RegistrationFlowContent registrationFlowContent;
        // The condition tests useCase before reading its screens, so a missing argument never
        // dereferences null.
        if (useCase != null && (registrationFlowContent = useCase.screens.requirements) != null) {
            $composer.startReplaceGroup(-895493800);
            // Both inputs are compared with | so that each comparison runs and records its value.
            // useCase is compared by equals.
            boolean invalid = $composer.changedInstance(navController) | $composer.changed(useCase);
            Object it = $composer.rememberedValue();
            // Compares with the empty sentinel directly, since this helper has no local for it.
            if (invalid || it == Composer.Companion.getEmpty()) {
                // Built with the controller, the use case and 1. Case 23 uses 0 for the same type.
                it = new NavigationActionHandler2(navController, useCase, 1);
                $composer.updateRememberedValue(it);
            }
            Function1 action = (Function1) it;
            $composer.endReplaceGroup();
            RegistrationEntry.Screen(registrationFlowContent, action, $composer, 0);
        } else {
            // Same fallback as case 23 and registrationScreen: "Registration" and everything above
            // it leave the back stack.
            navController.popBackStack("Registration", true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes ScreenHost with a remembered callback keyed on the controller. It reads no route
     * arguments and no view model.
     */
    private final Object fallbackScreen(Object p1, Object p2, Object p3, Object p4) {
        Composer $composer = (Composer) p3;
        $composer.startReplaceGroup(302642310);
        // Reads the field directly instead of a local copy; the reference is the same, since the
        // field is final.
        boolean invalid = $composer.changedInstance(this.navController);
        Object it = $composer.rememberedValue();
        if (invalid || it == Composer.Companion.getEmpty()) {
            // Built with the controller and 22.
            it = new NavigationTriggerHandler(this.navController, 22);
            $composer.updateRememberedValue(it);
        }
        Function1 action = (Function1) it;
        $composer.endReplaceGroup();
        // The screen receives only the callback, which is reused across recompositions until the
        // controller instance changes.
        ScreenHost.Screen(action, $composer, 0);
        return Unit.INSTANCE;
    }
}
