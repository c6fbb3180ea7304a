package app.ui4;

import androidx.compose.foundation.layout.c_2;
import buttons.BorderedUpdate;
import buttons.ButtonUpdate;
import buttons.ClickLambda;
import buttons.ContentLambda2;
import theme.AdTheme;
import theme.AppShapes;
import theme.TypeScale;

public abstract class ButtonComposables {
    /**
     * Draws a themed button. Height and horizontal padding come from TypeScale, the shape from
     * AppShapes.DEFAULT and the colors from the theme, and all of them go to
     * app.ui.animation.I_2.a.
     */
    public static final void Button(G0.o_2 modifier, boolean enabled, long color, k8.a_2 onClick, C0.d_2 content, u0.o_2 composer, int changed) {
        l8.k.f("onClick", onClick);
        composer.S(-1569700223);
        // Each argument owns a 3-bit slot in changed: modifier at bits 1-3, enabled at 4-6, color
        // at 7-9. A zero slot means the caller did not know, so the composer is asked and the slot
        // gets the changed mark or the unchanged mark.
        int dirty = (changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        // The fourth slot is preset to 3072 with no comparison, so onClick and content take the
        // fifth and sixth slots.
        int dirty2 = dirty | 3072;
        if ((changed & 24576) == 0) {
            dirty2 |= composer.h(onClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty2 |= composer.h(content) ? 131072 : 65536;
        }
        // 74899 selects bit 0 and the low bit of every slot. 74898 means every slot reports
        // unchanged and bit 0 is clear, and only then may the previous output be kept.
        if ((74899 & dirty2) == 74898 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1587960795);
            TypeScale typeScale = (TypeScale) composer.k(AdTheme.typeScaleProvider);
            composer.p(false);
            G0.o_2 sized = c_2.l(modifier, typeScale.buttonHeight);
            composer.Q(1587960795);
            TypeScale typeScale2 = (TypeScale) composer.k(AdTheme.typeScaleProvider);
            composer.p(false);
            i0.b_2 shape = AppShapes.DEFAULT.button;
            G0.o_2 padded = c_2.f(sized, typeScale2.buttonPadding, 0.0f, 2);
            d0.T_2 defaultPadding = o0.k.a;
            composer.Q(-131543135);
            o0.s_2 themeColors = (o0.s_2) composer.k(AdTheme.colorsProvider);
            composer.p(false);
            long fallbackContentColor = themeColors.f();
            long containerColor;
            // Constant default-argument mask: the passed color is always used
            if ((0xc & 1) != 0) {
                containerColor = ((o0.s_2) composer.k(o0.u_2.a)).h();
            } else {
                containerColor = color;
            }
            // 2 & 0xc is 0, so the content color is always themeColors.f() and never one derived
            // from containerColor.
            long contentColor = (2 & 0xc) != 0 ? o0.u_2.b(containerColor, composer) : fallbackContentColor;
            u0.M0_2 compositionLocal = o0.u_2.a;
            // Disabled colors come from theme g(): factor 0.12 combined with j() for the
            // container, and 0.38 for content.
            long disabledContainerColor = N0.H_2.l(N0.s_2.b(((o0.s_2) composer.k(compositionLocal)).g(), 0.12f), ((o0.s_2) composer.k(compositionLocal)).j());
            long baseColor = ((o0.s_2) composer.k(compositionLocal)).g();
            long localContentColor = ((N0.s_2) composer.k(app.ui.animation.B_2.a)).a;
            if (((o0.s_2) composer.k(compositionLocal)).k()) {
                N0.H_2.s(localContentColor);
            } else {
                N0.H_2.s(localContentColor);
            }
            long disabledContentColor = N0.s_2.b(baseColor, 0.38f);
            app.ui.animation.C_2 buttonColors = new app.ui.animation.C_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            composer.Q(-1921212041);
            // onClick's slot equals 16384 only when it changed. The click wrapper is rebuilt then,
            // or when nothing is stored yet; otherwise the stored instance is reused.
            boolean invalid = (dirty2 & 57344) == 16384;
            Object remembered = composer.G();
            if (invalid || remembered == u0.l_2.a) {
                remembered = new ClickLambda(1, onClick);
                composer.a0(remembered);
            }
            k8.a_2 clickHandler = (k8.a_2) remembered;
            composer.p(false);
            // Moves enabled's slot from bits 4-6 to 7-9 and the preset fourth slot from bits 10-12
            // to 19-21, to match the callee's argument order.
            app.ui.animation.I_2.a(clickHandler, padded, enabled, null, shape, null, buttonColors, null, C0.e_2.c(797265521, new ContentLambda2(content, 0), composer), composer,
                    dirty2 << 3 & 0x380 | 0x30000000 | dirty2 << 9 & 0x380000, 280);
        }
        // When a restart scope exists, it keeps these arguments and the caller's original changed
        // value so this call can be repeated on its own.
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ButtonUpdate(modifier, enabled, color, onClick, content, changed);
        }
    }

    /**
     * Same flow as Button, but the container is always transparent, the border is the caller's and
     * o0.k.a is passed as padding. All five arguments are compared here, so onClick uses the
     * fourth slot.
     */
    public static final void BorderedButton(G0.o_2 modifier, boolean enabled, Z.v_2 border, k8.a_2 onClick, C0.d_2 content, u0.o_2 composer, int changed) {
        l8.k.f("onClick", onClick);
        composer.S(1789615158);
        int dirty = (changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(border) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        // 9363 selects bit 0 and the low bit of all five slots; 9362 means none of them changed.
        if ((dirty & 9363) == 9362 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1587960795);
            TypeScale typeScale = (TypeScale) composer.k(AdTheme.typeScaleProvider);
            composer.p(false);
            G0.o_2 sized = c_2.l(modifier, typeScale.buttonHeight);
            composer.Q(1587960795);
            TypeScale typeScale2 = (TypeScale) composer.k(AdTheme.typeScaleProvider);
            composer.p(false);
            i0.b_2 shape = AppShapes.DEFAULT.button;
            G0.o_2 padded = c_2.f(sized, typeScale2.buttonPadding, 0.0f, 2);
            d0.T_2 defaultPadding = o0.k.a;
            composer.Q(-131543135);
            o0.s_2 themeColors = (o0.s_2) composer.k(AdTheme.colorsProvider);
            composer.p(false);
            long contentColor = themeColors.g();
            long transparent = N0.s_2.g;
            u0.M0_2 compositionLocal = o0.u_2.a;
            long baseColor = ((o0.s_2) composer.k(compositionLocal)).g();
            long localContentColor = ((N0.s_2) composer.k(app.ui.animation.B_2.a)).a;
            if (((o0.s_2) composer.k(compositionLocal)).k()) {
                N0.H_2.s(localContentColor);
            } else {
                N0.H_2.s(localContentColor);
            }
            long disabledContentColor = N0.s_2.b(baseColor, 0.38f);
            app.ui.animation.C_2 buttonColors = new app.ui.animation.C_2(transparent, contentColor, transparent, disabledContentColor);
            composer.Q(846003221);
            // 0x1c00 isolates onClick's slot at bits 10-12, and 2048 is its changed mark.
            boolean invalid = (dirty & 0x1c00) == 2048;
            Object remembered = composer.G();
            if (invalid || remembered == u0.l_2.a) {
                remembered = new ClickLambda(0, onClick);
                composer.a0(remembered);
            }
            k8.a_2 clickHandler = (k8.a_2) remembered;
            composer.p(false);
            C0.d_2 composableLambda = C0.e_2.c(783961896, new ContentLambda2(content, 1), composer);
            // The mask 0x7ffffffe clears bit 0, and the border's slot moves from bits 7-9 to
            // 19-21.
            app.ui.animation.I_2.a(clickHandler, padded, enabled, null, shape, border, buttonColors, o0.k.a, composableLambda, composer,
                    (dirty << 3 & 0x380 | 0x30000000 | dirty << 12 & 0x380000) & 0x7ffffffe, 0);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BorderedUpdate(modifier, enabled, border, onClick, content, changed);
        }
    }

    /**
     * The same Y7.u_2.a value is passed for both span styles and placeholders, and false is passed
     * along with maxLines and constraints.
     */
    public static n1.a_2 createParagraph(String text, n1.H_2 style, long constraints, A1.b_2 density, s1.d_2 fontResolver, int maxLines, int flags) {
        Y7.u_2 spanStyles;
        Y7.u_2 placeholders = spanStyles = Y7.u_2.a;
        return new n1.a_2(new v1.c_2(text, style, spanStyles, placeholders, fontResolver, density), maxLines, false, constraints);
    }
}
