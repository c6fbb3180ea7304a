package app.ui4;

import android.content.Context;

public abstract class NavigationComposables {
    public static final void NavigationScreen(final h9.y_2 viewModel, final kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(777061454);
        // Slot bits: viewModel 4 when changed, else 2; trigger 32, else 16. Skipping needs both to
        // read unchanged.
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
                onTrigger = new f9.x_2(14, onNavigationTrigger);
                composer.updateRememberedValue(onTrigger);
            }
            composer.endReplaceGroup();
            g4.w4_2.a(false, (kotlin.jvm.functions.Function0) onTrigger, composer, 0);
            h9.p_2 state = (h9.p_2) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.d, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            String title = state.a;
            composer.startReplaceGroup(363520299);
            // Uses | rather than ||, so both composer.h calls run every time.
            boolean stateChanged = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            if (stateChanged || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                effect = new h9.m_2(state, viewModel, null);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(title, (kotlin.jvm.functions.Function2) effect, composer, 0);
            // Passes only the trigger's bits (mask 112) at the same position NavigationBar reads
            // them.
            NavigationBar(state.a, onNavigationTrigger, composer, dirty & 112);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new I6.c_2(changed, 14, viewModel, onNavigationTrigger));
        }
    }

    public static final void NavigationBar(final String title, final kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(1243278096);
        // title is compared with composer.f only when the caller left bits 1-2 of changed clear.
        int dirty = changed | ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onNavigationTrigger) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            g4.v_2.a(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(806870187, true, new P6.a_2(title, 6), composer, 54), h9.d_2.e, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-810570263, true, new h9.g_2(2, onNavigationTrigger), composer, 54), composer, 3504);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new J6.g_2(title, onNavigationTrigger, changed, 9));
        }
    }

    public static final androidx.navigation.NavHostController createMapView(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        androidx.navigation.NavHostController view = new androidx.navigation.NavHostController(context);
        final androidx.navigation.NavigatorProvider registry = view.getNavigatorProvider();
        registry.addNavigator(new androidx.navigation.compose.ComposeNavGraphNavigator(registry));
        view.getNavigatorProvider().addNavigator(new androidx.navigation.compose.ComposeNavigator());
        view.getNavigatorProvider().addNavigator(new androidx.navigation.compose.DialogNavigator());
        return view;
    }
}
