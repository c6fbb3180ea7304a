package app.ui4;

import components.ActionContent;
import app.callbacks.ConnectionCallback;
import app.common.DialogLayout;
import app.compose.StatusTextLambda;
import app.consent.AppStartViewModel;
import app.handout.NavigationLambda;
import app.behaviour.HostContent;
import theme.AdTheme;
import theme.AdTypographies;

public abstract class StartScreens {
    /**
     * Draws text in the theme's card-title style. Bit 2 of $default means modifier was omitted;
     * text is always required.
     */
    public static final void StatusText(String text, G0.o_2 modifier, long color, int textAlign, u0.o_2 composer, int $changed, int $default) {
        l8.k.f("text", text);
        composer.S(-1607167279);
        // Each parameter owns three bits of $dirty starting at bit 1: text uses 2 (same) or 4
        // (changed), modifier 16 or 32, and 48 when defaulted.
        int $dirty0 = $changed | (composer.f(text) ? 4 : 2);
        int modifierDefaulted = $default & 2;
        if (modifierDefaulted != 0) {
            $dirty0 = $dirty0 | 48;
        } else {
            $dirty0 |= composer.f(modifier) ? 32 : 16;
        }
        // 1152 is 128 plus 1024, which marks the color and textAlign slots as unchanged without
        // comparing them.
        int $dirty = $dirty0 | 1152;
        // The body is skipped only when bits 1, 4, 7 and 10 all say "same", the force bit 0 is
        // clear and the composer allows skipping.
        if (($dirty & 1171) != 1170 || !composer.x()) {
            composer.M();
            if (($changed & 1) == 0 || composer.w()) {
                if (modifierDefaulted != 0) {
                    modifier = G0.l_2.a;
                }
                composer.Q(-131543135);
                o0.s_2 textColor = (o0.s_2) composer.k(AdTheme.LocalColors);
                composer.p(false);
                color = textColor.g();
                textAlign = 5;
                // 8064 is 896 plus 7168, the color and textAlign slots; clearing them drops change
                // info for values assigned just above.
                $dirty &= -8065;
            } else {
                composer.K();
                $dirty &= -8065;
            }
            composer.q();
            composer.Q(-800242661);
            AdTypographies typeScale = (AdTypographies) composer.k(AdTheme.LocalTypography);
            composer.p(false);
            n1.H_2 textStyle = typeScale.cardTitle;
            // $dirty & 1022 forwards only the text, modifier and color slots (14 + 112 + 896) to
            // the callee.
            o0.l1_2.b(text, modifier, color, 0L, 0L, new y1.i_2(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, $dirty & 1022, 0, 65016);
        } else {
            composer.K();
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda re-invokes this function with the original $changed and $default,
            // so a later recomposition applies the same defaults.
            scope.d = new StatusTextLambda(text, modifier, color, textAlign, $changed, $default);
        }
    }

    public static final void AppStartContent(AppStartViewModel appStartLoadingViewModel, k8.b_2 onNavigationTrigger, u0.o_2 composer, int $changed) {
        l8.k.f("appStartLoadingViewModel", appStartLoadingViewModel);
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(1204107422);
        int $dirty = (composer.h(appStartLoadingViewModel) ? 4 : 2) | $changed | (composer.h(onNavigationTrigger) ? 32 : 16);
        if (($dirty & 19) != 18 || !composer.x()) {
            u0.U_2 loadingFlag = FlagRemember.collect(appStartLoadingViewModel.loadingFlag, composer);
            composer.Q(1132089458);
            // The navigation lambda is rebuilt only when onNavigationTrigger's slot reads changed
            // (32 within mask 112) or loadingFlag is a different object; otherwise the remembered
            // one is reused.
            boolean invalid = (($dirty & 112) == 32) | composer.f(loadingFlag);
            Object remembered = composer.G();
            if (invalid || remembered == u0.l_2.a) {
                NavigationLambda navigationLambda = new NavigationLambda(onNavigationTrigger, loadingFlag, 1);
                remembered = navigationLambda;
                composer.a0(navigationLambda);
            }
            k8.a_2 onPrimary = (k8.a_2) remembered;
            composer.p(false);
            PrimaryActions(onPrimary, composer, 0);
        } else {
            composer.K();
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionContent(appStartLoadingViewModel, onNavigationTrigger, $changed, 0);
        }
    }

    public static final void PrimaryActions(k8.a_2 onPrimary, u0.o_2 composer, int $changed) {
        l8.k.f("onPrimary", onPrimary);
        composer.S(-571696703);
        int $dirty = $changed | 6 | (composer.h(onPrimary) ? 32 : 16);
        if (($dirty & 19) != 18 || !composer.x()) {
            // Both strings substitute the same resource string as their only format argument.
            String stringResource = StringResources.format(2131821369, new Object[]{StringResources.get(2131820580, composer)}, composer);
            String stringResource2 = StringResources.format(2131821365, new Object[]{StringResources.get(2131820580, composer)}, composer);
            DialogLayout.show(null, 2131231067, null, C0.e_2.c(-431554903, new HostContent(stringResource, stringResource2, onPrimary, StringResources.get(2131821367, composer), 2), composer), composer, 3072);
        } else {
            composer.K();
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ConnectionCallback($changed, 12, onPrimary);
        }
    }
}
