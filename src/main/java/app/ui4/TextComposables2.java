package app.ui4;

import app.common.IconHolder;
import app.consent.ConsentLambda;
import app.handout.ScreenLambda2;
import text.TextUpdate;
import theme.AdTheme;
import theme.AdTypographies;

public abstract class TextComposables2 {
    /**
     * Renders str as markdown in the theme's body style with the given color; every other
     * renderMarkdown argument is a fixed value.
     */
    public static final void Text(G0.l_2 textModifier, String str, long color, u0.o_2 composer, int changed) {
        l8.k.f("text", str);
        composer.S(1123487223);
        int dirty = (changed & 6) == 0 ? (composer.f(textModifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.f(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            composer.M();
            if ((changed & 1) != 0 && !composer.w()) {
                composer.K();
            }
            composer.q();
            composer.Q(-800242661);
            AdTypographies typography = (AdTypographies) composer.k(AdTheme.typographyProvider);
            composer.p(false);
            // renderMarkdown takes the text before the modifier. So text's slot moves from bits
            // 4-6 down to 1-3, the modifier's slot moves from 1-3 up to 4-6, and color stays at
            // 7-9.
            MarkdownSupport.renderMarkdown(str, textModifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, typography.body, null, composer,
                    ((dirty >> 3) & 14) | ((dirty << 3) & 112) | (dirty & 896), 196600);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextUpdate(textModifier, str, color, changed);
        }
    }

    public static final void NavigationItem(k8.b_2 onNavigationTrigger, u0.o_2 composer, int changed) {
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(-1855112663);
        int dirty = (composer.h(onNavigationTrigger) ? 4 : 2) | changed;
        // With a single argument, 3 and 2 test only bit 0 and the unchanged mark.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            // dirty & 14 passes the single slot on without bit 0.
            NavigationIcon(onNavigationTrigger, composer, dirty & 14);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            // Tags 14 and 15 tell the restarts of NavigationItem and NavigationIcon apart.
            scope.d = new ConsentLambda(changed, 14, onNavigationTrigger);
        }
    }

    public static final void NavigationIcon(k8.b_2 onNavigationTrigger, u0.o_2 composer, int changed) {
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(40648422);
        if ((((composer.h(onNavigationTrigger) ? 4 : 2) | changed) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            IconHolder.render(null, 2131231065, null, C0.e_2.c(180928462, new ScreenLambda2(5, onNavigationTrigger), composer), composer, 3072);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ConsentLambda(changed, 15, onNavigationTrigger);
        }
    }
}
