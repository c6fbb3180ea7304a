package app.ui4;

import android.content.Context;

public abstract class NavigationComposables {
    public static final void NavigationScreen(final h9.y_2 viewModel, final k8.b_2 onNavigationTrigger, u0.o_2 composer, final int changed) {
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(777061454);
        // Slot bits: viewModel 4 when changed, else 2; trigger 32, else 16. Skipping needs both to
        // read unchanged.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onNavigationTrigger) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            composer.Q(363514529);
            // True only when the trigger's bits equal 32 exactly; the callback is then rebuilt, as
            // it is when the cache holds u0.l_2.a.
            boolean triggerChanged = (dirty & 112) == 32;
            Object onTrigger = composer.G();
            if (triggerChanged || onTrigger == u0.l_2.a) {
                onTrigger = new f9.x_2(14, onNavigationTrigger);
                composer.a0(onTrigger);
            }
            composer.p(false);
            g4.w4_2.a(false, (k8.a_2) onTrigger, composer, 0);
            h9.p_2 state = (h9.p_2) app.ui4.X_2.a(viewModel.d, composer).getValue();
            String title = state.a;
            composer.Q(363520299);
            // Uses | rather than ||, so both composer.h calls run every time.
            boolean stateChanged = composer.h(state) | composer.h(viewModel);
            Object effect = composer.G();
            if (stateChanged || effect == u0.l_2.a) {
                effect = new h9.m_2(state, viewModel, null);
                composer.a0(effect);
            }
            composer.p(false);
            u0.d_2.h(title, (k8.d_2) effect, composer);
            // Passes only the trigger's bits (mask 112) at the same position NavigationBar reads
            // them.
            NavigationBar(state.a, onNavigationTrigger, composer, dirty & 112);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new I6.c_2(changed, 14, viewModel, onNavigationTrigger);
        }
    }

    public static final void NavigationBar(final String title, final k8.b_2 onNavigationTrigger, u0.o_2 composer, final int changed) {
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(1243278096);
        // title is compared with composer.f only when the caller left bits 1-2 of changed clear.
        int dirty = changed | ((changed & 6) == 0 ? (composer.f(title) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            dirty |= composer.h(onNavigationTrigger) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            g4.v_2.a(null, C0.e_2.c(806870187, new P6.a_2(title, 6), composer), h9.d_2.e, C0.e_2.c(-810570263, new h9.g_2(2, onNavigationTrigger), composer), composer, 3504);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new J6.g_2(title, onNavigationTrigger, changed, 9);
        }
    }

    public static final G2.F_2 createMapView(Context context) {
        l8.k.f("context", context);
        G2.F_2 view = new G2.F_2(context);
        final G2.Q_2 registry = view.v;
        registry.a(new H2.g_2(registry));
        view.v.a(new H2.i_2());
        view.v.a(new H2.q_2());
        return view;
    }
}
