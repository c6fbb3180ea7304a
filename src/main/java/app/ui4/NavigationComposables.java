/*
 * NavigationScreen collects the view model's stateFlow as Compose state and installs a back
 * handler. It also runs a launched effect keyed on deviceEngagementCode, then draws NavigationBar
 * with that code and the trigger. NavigationBar fills HandoutQrCodeParts.Layout with a slot built
 * from the code, HandoutQrCodeParts.texts and a cancel slot that calls the trigger. Both
 * composables give the restart scope an object holding their arguments so the scope can be
 * recomposed on its own. createMapView returns a NavHostController with the three Compose
 * navigators registered.
 */
package app.ui4;

import android.content.Context;

public abstract class NavigationComposables {
    public static final void NavigationScreen(final app.handout.BleDocumentViewModel viewModel, final kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(777061454);
        // viewModel's bits are 4 when changed and 2 when not, and the trigger's bits are 32 or 16.
        // With changed 0 and neither changed, dirty is 18, and 18 & 19 == 18 lets the group be
        // skipped. A changed viewModel gives 20, and 20 & 19 == 16, so the body runs.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onNavigationTrigger) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(363514529);
            // True only when the trigger's bits equal 32 exactly; the callback is then rebuilt, as
            // it is when the cache holds androidx.compose.runtime.Composer.Companion.getEmpty().
            boolean triggerChanged = (dirty & 112) == 32;
            Object onTrigger = composer.rememberedValue();
            if (triggerChanged || onTrigger == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onTrigger = HandoutQrCodeParts.back(onNavigationTrigger);
                composer.updateRememberedValue(onTrigger);
            }
            composer.endReplaceGroup();
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (kotlin.jvm.functions.Function0) onTrigger, composer, 0, 1);
            app.handout.HandoutMdlUiState state = (app.handout.HandoutMdlUiState) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.stateFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            String title = state.deviceEngagementCode;
            composer.startReplaceGroup(363520299);
            // The non-short-circuit | makes both changedInstance calls run on every pass, so the
            // slots they compare stay in the same order.
            boolean stateChanged = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            if (stateChanged || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                effect = new app.handout.DeviceEngagementCoroutine(state, viewModel, null);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            // LaunchedEffect restarts only when title changes. A new effect object built because
            // other state fields changed does not restart a running effect.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(title, (kotlin.jvm.functions.Function2) effect, composer, 0);
            // Only the trigger's bits (mask 112) are forwarded. The title bits are left at zero,
            // so NavigationBar compares title itself.
            NavigationBar(state.deviceEngagementCode, onNavigationTrigger, composer, dirty & 112);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HandoutQrScreenRestart(changed, viewModel, onNavigationTrigger));
        }
    }

    public static final void NavigationBar(final String title, final kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(1243278096);
        // Example: changed 32 with an unchanged title gives dirty 34. Because changed & 48 is
        // nonzero, the trigger is not compared again. Since 34 & 19 == 2, the body runs.
        int dirty = changed | ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onNavigationTrigger) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HandoutQrCodeParts.Layout(null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(806870187, true, HandoutQrCodeParts.code(title), composer, 54), HandoutQrCodeParts.texts, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-810570263, true, HandoutQrCodeParts.cancelButton(onNavigationTrigger), composer, 54), composer, 3504);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HandoutQrBarRestart(title, onNavigationTrigger, changed));
        }
    }

    public static final androidx.navigation.NavHostController createMapView(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        androidx.navigation.NavHostController view = new androidx.navigation.NavHostController(context);
        final androidx.navigation.NavigatorProvider registry = view.getNavigatorProvider();
        // The provider is passed in so ComposeNavGraphNavigator can look up the navigators
        // registered on the same controller.
        registry.addNavigator(new androidx.navigation.compose.ComposeNavGraphNavigator(registry));
        view.getNavigatorProvider().addNavigator(new androidx.navigation.compose.ComposeNavigator());
        view.getNavigatorProvider().addNavigator(new androidx.navigation.compose.DialogNavigator());
        return view;
    }
}
