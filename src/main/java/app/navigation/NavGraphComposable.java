/*
 * Composable bodies for fifteen numbered navigation destinations and a fallback, packed into one
 * Function4 whose routeIndex, fixed at construction, picks the branch on every invoke. Most
 * branches follow one pattern: cast the four parameters, optionally read one string argument from
 * the back-stack entry with a default, then build a navigation callback inside a replaceable
 * group. The callback is cached with rememberedValue until one of its keyed inputs changes, then
 * passed to one screen composable. Cases 7 and 8 also resolve a DeviceRegisterViewModel through
 * Koin. It is stored in the parent graph's back-stack entry when there is one, otherwise in the
 * current ViewModelStoreOwner. Case 2 may pop its own entry instead of rendering.
 */
package app.navigation;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.animation.AnimatedContentScope;
import animation.ComposableChecks;
import app.callbacks.NavigatingCallback;
import app.card2.DeviceRegisterViewModel;
import app.common.AcknowledgeButton;
import app.common.ErrorDialogs;
import com.google.accompanist.permissions.PermissionStateKt;
import app.common.RegistrationBinder;
import app.error2.AppErrorType;
import app.error2.ErrorTypeContent;
import app.locking.MultiLambda;
import di.AppModule;
import com.google.accompanist.permissions.PermissionState;
import app.screens.ScreenHost;
import kotlin.Unit;
import app.ui4.CameraPermissionScreens;
import app.ui4.ChangePasswordScreens;
import app.ui4.DescriptorFactory;
import app.ui4.DialogScreens;
import app.ui4.ErrorScreens;
import app.ui4.HomeScreens;
import app.ui4.IconRowComposables;
import app.ui4.LoadingPage;
import app.ui4.NavigationTriggerScreenKt;
import app.ui4.ProgressScreens;
import app.ui4.ScannerComposables;
import app.ui4.SettingsScreens;
import app.ui4.TitledDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;

import ui.viewmodel.LocalViewModelStore;

/**
 * Composable-Lambdas (Function4) für die Ziele des Navigationsgraphen.
 * routeIndex wählt das Ziel; payload ist der Navigator, im Standardfall der Context.
 */
public final class NavGraphComposable implements Function4 {

    /**
     * Chosen once per instance. 0 to 14 select a numbered destination; any other value, negative
     * ones included, runs the default branch.
     */
    public final int routeIndex;
    /**
     * Cast anew inside each branch, so its type is only checked when that branch runs.
     */
    public final Object payload;

    /**
     * Stores both values without checks, so a mismatch between routeIndex and payload type only
     * shows once invoke runs.
     */
    public NavGraphComposable(int routeIndex, Object payload) {
        this.routeIndex = routeIndex;
        this.payload = payload;
    }

    /**
     * Parameters are the animated scope, the back stack entry, the composition holder and an int
     * that is read but not used. Cases 0 to 14 cast payload to NavHostController and the default branch
     * casts it to Context; a payload of the other type fails with ClassCastException at the cast.
     * Each startReplaceableGroup must be closed by endGroup before the screen call.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // Returned by every branch, including the early exit in case 2.
        Unit unit = kotlin.Unit.INSTANCE;

        // Each case block ends in its own return, so no branch falls through into the next.
        switch (routeIndex) {
            case 0: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ((Number) arg3).intValue();

                // Throws if the scope or the entry is null, before any argument is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");

                // 1. Argument (exitDestinationArg) extrahieren, Standard: "dashboard"
                String exitDestination = "dashboard";
                // Without arguments, or without an exitDestinationArg string, exitDestination
                // stays dashboard. An argument value of settings, for instance, replaces it.
                BaseBundle extras = navBackStackEntry.getArguments();
                if (extras != null) {
                    String route = LanguageRoutes.ROUTE;
                    String argValue = extras.getString("exitDestinationArg");
                    if (argValue != null) {
                        exitDestination = argValue;
                    }
                }

                // 2. Callback-Handler erstellen und cachen
                intHolder.startReplaceableGroup(-724875352);
                NavHostController navigator = (NavHostController) payload;
                // The non-short-circuiting | makes both changed calls run, so each composition
                // records the current navigator and destination; with || a true first result would
                // skip recording the second. A different exit destination therefore rebuilds the
                // handler.
                boolean contextChanged = intHolder.changedInstance(navigator) | intHolder.changed(exitDestination);
                Object onNavigationCallback = intHolder.rememberedValue();
                // On the first composition rememberedValue returns the Empty sentinel, which
                // forces the handler to be created even when nothing reports a change.
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The cached instance keeps the exit destination it was built with, which is
                    // why that string is one of the keys above.
                    onNavigationCallback = new NavigationHandler2(navigator, exitDestination, 1);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigation = (Function1) onNavigationCallback;
                // Closes the group opened above. The group key constant identifies where this
                // handler is stored, so changing it makes the next composition miss the stored
                // handler and build a new one.
                intHolder.endReplaceGroup();

                // 3. Rufe das Screen-Composable auf
                HomeScreens.HomeScreen(null, onNavigation, intHolder, 0);
                return unit;
            }

            case 1: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                // Takes the int and both values with their parameter names, the same names cases 0
                // and 2 pass to checkNotNullParameter directly, except that the entry is named it
                // here.
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "it");

                // 1. Callback-Handler
                intHolder.startReplaceableGroup(-724841549);
                NavHostController navigator = (NavHostController) payload;
                // Only the navigator keys this handler, so it is rebuilt only when a different
                // NavHostController instance arrives.
                boolean contextChanged = intHolder.changedInstance(navigator);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The int given to NavigationTriggerHandler differs per destination: 25 here,
                    // 26 and 27 in cases 2 and 3, and 29 in case 4.
                    onNavigationCallback = new NavigationTriggerHandler(navigator, 25);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigation = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 2. Rufe das Screen-Composable auf
                TitledDialogs.LoginRoute(null, onNavigation, intHolder, 0);
                return unit;
            }

            case 2: {
                // Navigation: Passwortänderung (ohne "oldPassword" zurück)
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ((Number) arg3).intValue();

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");

                // Unlike case 0 there is no default. Without arguments or without an oldPassword
                // string, the value stays null.
                String oldPassword = null;
                BaseBundle arguments = navBackStackEntry.getArguments();
                // Cast before the null check because both the pop below and the cached handler
                // need it.
                NavHostController navigator = (NavHostController) payload;
                if (arguments != null) {
                    String route = ChangePasswordRoute.route;
                    oldPassword = arguments.getString("oldPassword");
                }

                if (oldPassword == null) {
                    // Pops only while this entry is still on top. If another destination has
                    // already been pushed, popping here would remove that one instead.
                    if (navigator.getCurrentBackStackEntry() == navBackStackEntry) {
                        navigator.popBackStack();
                    }
                    // Returns before any group is opened, so nothing is rendered and no handler is
                    // stored for this entry.
                    return unit;
                }

                // 1. Callback-Handler
                intHolder.startReplaceableGroup(-724794399);
                // Keyed only on the navigator. The old password goes straight to the screen and is
                // not captured by the cached handler.
                boolean contextChanged = intHolder.changedInstance(navigator);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onNavigationCallback = new NavigationTriggerHandler(navigator, 26);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigation = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 2. Rufe das Screen-Composable auf
                ChangePasswordScreens.ChangePasswordDestination(oldPassword, null, onNavigation, intHolder, 0);
                return unit;
            }

            case 3: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "it");

                // 1. Callback-Handler
                intHolder.startReplaceableGroup(-724766063);
                NavHostController navigator = (NavHostController) payload;
                // Same caching as case 1, with NavigationTriggerHandler built with 27.
                boolean contextChanged = intHolder.changedInstance(navigator);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onNavigationCallback = new NavigationTriggerHandler(navigator, 27);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigation = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 2. Rufe das Screen-Composable auf
                IconRowComposables.showNavigationTrigger(onNavigation, intHolder, 0);
                return unit;
            }

            case 4: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "it");

                // 1. Callback-Handler
                intHolder.startReplaceableGroup(-725048263);
                NavHostController navigator = (NavHostController) payload;
                // Same caching pattern, keyed on the navigator alone.
                boolean contextChanged = intHolder.changedInstance(navigator);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onNavigationCallback = new NavigationTriggerHandler(navigator, 29);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigation = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 2. Rufe das Screen-Composable auf
                LoadingPage.ProfileScreen(null, onNavigation, intHolder, 0);
                return unit;
            }

            case 5: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "it");

                // 1. Komponenten-Abrufe (Context, Strings)
                Context androidContext = (Context) intHolder.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Both strings are resolved on every composition, so a changed resource value
                // yields a different string and causes the handler to be rebuilt.
                String hotlinePhone = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820670, intHolder, 0);
                String hotlineEmail = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820668, intHolder, 0);

                // 2. Callback-Handler und memoisieren
                intHolder.startReplaceableGroup(-725024848);
                NavHostController navigator = (NavHostController) payload;
                // ContactIntentHandler captures all four values at creation, so each of them must
                // be a key. Otherwise a cached handler would keep a stale context or stale contact
                // strings.
                boolean contextChanged = intHolder.changedInstance(navigator) | intHolder.changedInstance(androidContext) | intHolder.changed(hotlinePhone) | intHolder.changed(hotlineEmail);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onNavigationCallback = new ContactIntentHandler(navigator, androidContext, hotlinePhone, hotlineEmail);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigation = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 3. Rufe das Screen-Composable auf
                DialogScreens.ConfirmDialog(onNavigation, intHolder, 0);
                return unit;
            }

            case 6: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "it");

                // 1. Callback-Handler für das Ergebnis der Kamera-Berechtigung
                intHolder.startReplaceableGroup(-725004674);
                NavHostController navigator = (NavHostController) payload;
                boolean contextChanged = intHolder.changedInstance(navigator);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // This handler goes to rememberPermissionState as its permission result
                    // callback, not to the screen. Cases 6 and 11 to 14 pass 0 to 4 to
                    // NavigationActionHandler.
                    onNavigationCallback = new NavigationActionHandler(navigator, 0);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigationTrigger = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // Accompanist keeps the camera permission state across recompositions. The
                // returned object is a key of the second callback below, so a different state
                // object rebuilds it.
                PermissionState cameraPermissionState = PermissionStateKt.rememberPermissionState("android.permission.CAMERA", onNavigationTrigger, intHolder, 0, 0);

                // 2. Callback-Handler und memoisieren
                intHolder.startReplaceableGroup(-724992383);
                // Keyed on the navigator and on the permission state, so the callback built below
                // is recreated whenever changed reports a different state object.
                boolean screenChanged = intHolder.changedInstance(navigator) | intHolder.changed(cameraPermissionState);
                Object screenCallback = intHolder.rememberedValue();
                if (screenChanged || screenCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Captures the navigator and the permission state and becomes the callback of
                    // the camera permission screen.
                    screenCallback = new MultiLambda(6, navigator, cameraPermissionState);
                    intHolder.updateRememberedValue(screenCallback);
                }
                Function1 onNavigation = (Function1) screenCallback;
                intHolder.endReplaceGroup();

                // 3. Rufe das Screen-Composable auf
                CameraPermissionScreens.CameraPermissionScreen(onNavigation, intHolder, 0);
                return unit;
            }

            case 7: {
                // Navigation: Geräteregistrierung mit DeviceRegisterViewModel
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "navBackStackEntry");

                // Outer group of the view model lookup. Both branches below must close it,
                // together with the nested groups, before the binder and the screen are composed.
                intHolder.startReplaceableGroup(727334922);
                // Die Route des übergeordneten Graphen bestimmt, an welchen Eintrag das ViewModel gebunden wird
                androidx.navigation.NavGraph parentGraph = navBackStackEntry.getDestination().getParent();
                // Decides the lookup path. A destination without a parent graph, or whose parent
                // graph has a null route, uses the current ViewModelStoreOwner.
                String parentRoute;
                if (parentGraph != null) {
                    parentRoute = parentGraph.getRoute();
                } else {
                    parentRoute = null;
                }

                // When parentRoute is null, this group is closed after the inner resolution group.
                // In the other branch it is closed immediately.
                intHolder.startReplaceableGroup(-1393223534);
                // Cast before the branch because the parent-entry lookup and the binder further
                // down both need the navigator.
                NavHostController navigator = (NavHostController) payload;
                ViewModel viewModel;

                // --- viewModel() Resolution Logic ---
                if (parentRoute == null) {
                    intHolder.startReplaceGroup(-1614864554);
                    // Resolves the owner from the composition. Without one the lookup cannot
                    // proceed, and an IllegalStateException is thrown.
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStore.resolveViewModelStoreOwner(intHolder);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }

                    // Creation extras come from the same owner whose store receives the view model
                    // below.
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
                    // Koin scope of the current composition; the parent-entry branch uses the same
                    // lookup.
                    org.koin.core.scope.Scope koinScope = org.koin.compose.KoinApplicationKt.currentKoinScope(intHolder, 0);

                    // Returns the DeviceRegisterViewModel held in the owner's store, or creates
                    // one there through Koin, so recompositions of this entry reuse one instance.
                    viewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(
                            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceRegisterViewModel.class),
                            viewModelStoreOwner.getViewModelStore(), null,
                            extras, null,
                            koinScope,
                            null
                    );

                    // Closes three groups from inner to outer: the -1614864554 resolution group,
                    // the -1393223534 group, then the outer 727334922 group.
                    intHolder.endReplaceGroup();
                    intHolder.endReplaceGroup();
                    intHolder.endReplaceGroup();
                } else {
                    // This path closes the -1393223534 group before the parent lookup, so the
                    // groups below sit directly under the outer group.
                    intHolder.endReplaceGroup();

                    // Eintrag des übergeordneten Graphen abrufen
                    intHolder.startReplaceableGroup(-1393220800);
                    // Keyed on the current entry, so the parent entry is fetched again only when
                    // composition sees a different NavBackStackEntry.
                    boolean entryChanged = intHolder.changed(navBackStackEntry);
                    Object rememberedEntry = intHolder.rememberedValue();
                    if (entryChanged || rememberedEntry == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // getBackStackEntry throws IllegalArgumentException when no entry with
                        // this route is on the back stack.
                        rememberedEntry = navigator.getBackStackEntry(parentRoute);
                        intHolder.updateRememberedValue(rememberedEntry);
                    }
                    // The remembered value is the parent NavBackStackEntry itself, reused across
                    // recompositions of the same entry.
                    NavBackStackEntry parentEntry = (NavBackStackEntry) rememberedEntry;
                    intHolder.endReplaceGroup();

                    // ViewModel-Auflösung innerhalb des übergeordneten Eintrags
                    intHolder.startReplaceGroup(-1614864554);
                    // Extras are taken from the parent entry instead of the local owner, matching
                    // the store used below.
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(parentEntry);
                    org.koin.core.scope.Scope koinScope = org.koin.compose.KoinApplicationKt.currentKoinScope(intHolder, 0);

                    // Storing the view model in the parent entry's store lets destinations under
                    // that parent graph that resolve this class the same way share one instance.
                    // The instance lives as long as the parent entry.
                    viewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(
                            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceRegisterViewModel.class),
                            parentEntry.getViewModelStore(), null,
                            extras, null,
                            koinScope,
                            null
                    );

                    // Closes the resolution group and then the outer group. Together with the
                    // earlier close, every group opened in this case is balanced.
                    intHolder.endReplaceGroup();
                    intHolder.endReplaceGroup();
                }
                // ------------------------------------

                DeviceRegisterViewModel deviceRegistModel = (DeviceRegisterViewModel) viewModel;

                // 1. Logik für die Navigation über Events
                RegistrationBinder.bindRegistration(navigator, deviceRegistModel, intHolder, 0);

                // 2. Scanner-Erstellung
                ScannerComposables.ScannerScreen(deviceRegistModel, intHolder, 0);

                return unit;
            }

            case 8: {
                // Navigation: Geräteregistrierung mit DeviceRegisterViewModel
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "navBackStackEntry");

                // Same view model lookup as case 7, with the same group keys and the same choice
                // of branch. After the binder and the scanner screen, this case also binds the
                // descriptor to that view model.
                intHolder.startReplaceableGroup(727334922);
                // Die Route des übergeordneten Graphen bestimmt, an welchen Eintrag das ViewModel gebunden wird
                androidx.navigation.NavGraph parentGraph = navBackStackEntry.getDestination().getParent();
                String parentRoute;
                if (parentGraph != null) {
                    parentRoute = parentGraph.getRoute();
                } else {
                    parentRoute = null;
                }

                intHolder.startReplaceableGroup(-1393223534);
                NavHostController navigator = (NavHostController) payload;
                ViewModel viewModel;

                // --- viewModel() Resolution Logic ---
                if (parentRoute == null) {
                    intHolder.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStore.resolveViewModelStoreOwner(intHolder);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }

                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
                    org.koin.core.scope.Scope koinScope = org.koin.compose.KoinApplicationKt.currentKoinScope(intHolder, 0);

                    viewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(
                            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceRegisterViewModel.class),
                            viewModelStoreOwner.getViewModelStore(), null,
                            extras, null,
                            koinScope,
                            null
                    );

                    intHolder.endReplaceGroup();
                    intHolder.endReplaceGroup();
                    intHolder.endReplaceGroup();
                } else {
                    intHolder.endReplaceGroup();

                    // Eintrag des übergeordneten Graphen abrufen
                    intHolder.startReplaceableGroup(-1393220800);
                    boolean entryChanged = intHolder.changed(navBackStackEntry);
                    Object rememberedEntry = intHolder.rememberedValue();
                    if (entryChanged || rememberedEntry == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // As in case 7, this throws when the parent route has no entry on the back
                        // stack.
                        rememberedEntry = navigator.getBackStackEntry(parentRoute);
                        intHolder.updateRememberedValue(rememberedEntry);
                    }
                    NavBackStackEntry parentEntry = (NavBackStackEntry) rememberedEntry;
                    intHolder.endReplaceGroup();

                    // ViewModel-Auflösung innerhalb des übergeordneten Eintrags
                    intHolder.startReplaceGroup(-1614864554);
                    CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(parentEntry);
                    org.koin.core.scope.Scope koinScope = org.koin.compose.KoinApplicationKt.currentKoinScope(intHolder, 0);

                    viewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(
                            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceRegisterViewModel.class),
                            parentEntry.getViewModelStore(), null,
                            extras, null,
                            koinScope,
                            null
                    );

                    intHolder.endReplaceGroup();
                    intHolder.endReplaceGroup();
                }
                // ------------------------------------

                DeviceRegisterViewModel deviceRegistModel = (DeviceRegisterViewModel) viewModel;

                // 1. Logik für die Navigation über Events
                RegistrationBinder.bindRegistration(navigator, deviceRegistModel, intHolder, 0);

                // 2. Scanner-Erstellung
                ScannerComposables.ScannerScreen(deviceRegistModel, intHolder, 0);

                // 3. Descriptor binden
                DescriptorFactory.bindDescriptor(deviceRegistModel, intHolder, 0);

                return unit;
            }

            case 9: {
                // Navigation: Erfolg nach dem Gerätewechsel
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "navBackStackEntry");

                // 1. Komponenten-Abrufe (Context)
                Context androidContext = (Context) intHolder.consume(AndroidCompositionLocals_androidKt.getLocalContext());

                // 2. Argument deviceNameArg, Standard: "UNKNOWN_DEVICE"
                String deviceNameArg = "UNKNOWN_DEVICE";
                // Without arguments or without a deviceNameArg string, the screen receives
                // UNKNOWN_DEVICE. Otherwise the argument string is passed through as it is.
                BaseBundle extras = navBackStackEntry.getArguments();
                if (extras != null) {
                    String route = DeviceSwitchRoute.route;
                    String argValue = extras.getString("deviceNameArg");
                    if (argValue != null) {
                        deviceNameArg = argValue;
                    }
                }

                // 3. Callback-Handler und memoisieren
                intHolder.startReplaceableGroup(-724912356);
                NavHostController navigator = (NavHostController) payload;
                // The device name is not a key. It goes straight to the screen, and the callback
                // depends only on the navigator and the context.
                boolean contextChanged = intHolder.changedInstance(navigator) | intHolder.changedInstance(androidContext);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Unlike the other cases this callback is a Function0, taking no argument, and
                    // it is handed to the screen as its second parameter.
                    onNavigationCallback = new NavigatingCallback(2, navigator, androidContext);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function0 onSystemBack = (Function0) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 4. Rufe das Screen-Composable auf
                ErrorScreens.ErrorScreen(deviceNameArg, onSystemBack, intHolder, 0);
                return unit;
            }

            case 10: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "it");

                // 1. Komponenten-Abrufe (Context)
                Context androidContext = (Context) intHolder.consume(AndroidCompositionLocals_androidKt.getLocalContext());

                // 2. Callback-Handler und memoisieren
                intHolder.startReplaceableGroup(-724902631);
                NavHostController navigator = (NavHostController) payload;
                // Keyed on the navigator and the composition's context, the two values
                // HandoutNavTriggerHandler captures.
                boolean contextChanged = intHolder.changedInstance(navigator) | intHolder.changedInstance(androidContext);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onNavigationCallback = new HandoutNavTriggerHandler(navigator, androidContext, 2);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigationTrigger = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 3. Rufe das Screen-Composable auf
                ScreenHost.showScreen(onNavigationTrigger, intHolder, 0);
                return unit;
            }

            case 11: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "it");

                // 1. Callback-Handler
                intHolder.startReplaceableGroup(-456729821);
                NavHostController navigator = (NavHostController) payload;
                // Cases 11, 12 and 13 share this shape. They differ only in the group key, in the
                // int given to NavigationActionHandler (1, 2 and 3) and in the screen composable.
                boolean contextChanged = intHolder.changedInstance(navigator);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onNavigationCallback = new NavigationActionHandler(navigator, 1);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigationTrigger = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 2. Rufe das Screen-Composable auf
                NavigationTriggerScreenKt.NavigationTrigger(onNavigationTrigger, intHolder, 0);
                return unit;
            }

            case 12: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "it");

                // 1. Callback-Handler
                intHolder.startReplaceableGroup(-456716634);
                NavHostController navigator = (NavHostController) payload;
                boolean contextChanged = intHolder.changedInstance(navigator);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onNavigationCallback = new NavigationActionHandler(navigator, 2);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigationTrigger = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 2. Rufe das Screen-Composable auf
                SettingsScreens.SettingsScreen(null, onNavigationTrigger, intHolder, 0);
                return unit;
            }

            case 13: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "it");

                // 1. Callback-Handler
                intHolder.startReplaceableGroup(562462122);
                NavHostController navigator = (NavHostController) payload;
                boolean contextChanged = intHolder.changedInstance(navigator);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onNavigationCallback = new NavigationActionHandler(navigator, 3);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigationTrigger = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 2. Rufe das Screen-Composable auf
                ProgressScreens.ProgressScreen(onNavigationTrigger, intHolder, 0);
                return unit;
            }

            case 14: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "it");

                // 1. Inhalt des festen Fehlertyps
                ErrorTypeContent errorContent = AppErrorType.ErrorA02NTW.content;

                // 2. Callback-Handler
                intHolder.startReplaceableGroup(562474931);
                // The dialog content read above is the fixed ErrorA02NTW constant, independent of
                // the entry's arguments, so only the navigator keys the handler.
                NavHostController navigator = (NavHostController) payload;
                boolean contextChanged = intHolder.changedInstance(navigator);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // 4 is the last of the values 0 to 4 that cases 6 and 11 to 14 pass to
                    // NavigationActionHandler.
                    onNavigationCallback = new NavigationActionHandler(navigator, 4);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigation = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 3. Rufe das Screen-Composable auf
                ErrorDialogs.ShowErrorDialog(errorContent, onNavigation, intHolder, 6);
                return unit;
            }

            // Reached for every routeIndex outside 0 to 14. It renders the acknowledge entry and
            // needs no navigator.
            default: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg1;
                Composer intHolder = (Composer) arg2;
                ComposableChecks.checkComposableArgs((Number) arg3, composableScope, "$this$composable", navBackStackEntry, "it");

                // 1. Callback-Handler und memoisieren (payload ist hier der Context)
                intHolder.startReplaceableGroup(1607191097);
                // In this branch payload must be a Context; every numbered case expects a NavHostController.
                Context androidContext = (Context) payload;
                // Keyed only on the context, since no navigator is involved in this branch.
                boolean contextChanged = intHolder.changedInstance(androidContext);
                Object onNavigationCallback = intHolder.rememberedValue();
                if (contextChanged || onNavigationCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Built with the context and 1, then used directly as the Function1 callback
                    // of the acknowledge entry.
                    onNavigationCallback = new AppModule(androidContext, 1);
                    intHolder.updateRememberedValue(onNavigationCallback);
                }
                Function1 onNavigation = (Function1) onNavigationCallback;
                intHolder.endReplaceGroup();

                // 2. Rufe das Screen-Composable auf
                AcknowledgeButton.renderAcknowledgeEntry(onNavigation, intHolder, 0);
                return unit;
            }
        }
    }
}
