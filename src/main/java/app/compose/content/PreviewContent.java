package app.compose.content;

import G0.l_2;

import X7.A_2;

import app.common.ThemeValues;
import app.ui.animation.ThemeColors;
import app.ui4.BodyText;
import app.ui4.ChangePasswordScreens;
import app.ui4.HeadingText;
import app.ui4.LabeledSection;
import app.ui4.TextLayoutUtils;

import d0.x_2;

import e1.n_2;

import theme.AdTheme;

import u0.e0_2;
import u0.o_2;

/**
 * Mode 0 draws an expand icon in the theme's primary colour, and mode 1 draws the change-password
 * screen. Any other mode draws a padded, full-width card column. The two shared instances cover
 * modes 0 and 1 only.
 */
public final class PreviewContent implements k8.d_2 {
    public static final PreviewContent PreviewAlternate = new PreviewContent(1);
    public static final PreviewContent PreviewDefault = new PreviewContent(0);
    public final int mode;

    public PreviewContent(int i) {
        this.mode = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.mode;
        o_2 composer = (o_2) obj;
        switch (i) {
            case 0:
                // The draw path runs unless the low two bits of the flags equal 2 and composer.x()
                // is true. Mode 1 and the default branch test the same condition.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    composer.Q(-131543135);
                    Object colors = composer.k(AdTheme.colorsProvider);
                    // The composer.Q call above is matched by composer.p(false) before drawing
                    // continues.
                    composer.p(false);
                    TextLayoutUtils.ExpandIcon(((ThemeColors) colors).primary(), composer, 0, 0);
                    return A_2.a;
                }
                composer.K();
                return A_2.a;
            case 1:
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2) {
                    if (composer.x()) {
                        composer.K();
                        return A_2.a;
                    }
                }
                ChangePasswordScreens.ChangePasswordScreen(null, null, composer, 3504);
                return A_2.a;
            default:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    l_2 companion = l_2.a;
                    G0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    float topPadding = ThemeValues.spacing(composer).topPadding;
                    // horizontalPadding is read twice and passed as both the first and the third
                    // spacing argument. topPadding and bottomPadding fill the second and fourth.
                    G0.o_2 mod = androidx.compose.foundation.layout.a_2.i(fullWidth, ThemeValues.spacing(composer).horizontalPadding, topPadding, ThemeValues.spacing(composer).horizontalPadding, ThemeValues.spacing(composer).bottomPadding);
                    x_2 measurePolicy = d0.v_2.a(d0.j.c, G0.b_2.M0, composer, 0);
                    int compositeKeyHash = composer.P;
                    e0_2 compositionLocalMap = composer.m();
                    G0.o_2 mod2 = G0.a_2.d(mod, composer);
                    e1.j.Q.getClass();
                    n_2 factory = e1.i_2.b;
                    // Start the column node, creating it when inserting and reusing it otherwise
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    u0.d_2.U(measurePolicy, e1.i_2.e, composer);
                    u0.d_2.U(compositionLocalMap, e1.i_2.d, composer);
                    e1.h_2 setCompositeKeyHash = e1.i_2.f;
                    // The hash is written only when inserting, or when composer.G() differs from
                    // it, so an unchanged hash is not rewritten on later passes.
                    if (composer.O || !l8.k.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        X.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    u0.d_2.U(mod2, e1.i_2.c, composer);
                    HeadingText.HeadingText(null, null, "Card Title", new N0.s_2(N0.s_2.b), null, composer, 12582912, 319);
                    BodyText.BodyText(null, null, null, null, "Card Body: suscipit proin tincidunt maximus urna sollicitudin corrumpit te tortor ludus pertinacia est maiestatis quas dictas", 0, new N0.s_2(N0.s_2.b), composer, 100663296, 191);
                    d0.c_2.b(androidx.compose.foundation.layout.c_2.d(companion, ThemeValues.spacing(composer).spacerHeight), composer);
                    // DefaultContent wraps the mode 0 instance, so the card ends with the expand
                    // icon. It is read only when this branch runs, not during class setup.
                    LabeledSection.LabeledSection(null, ThemeValues.colors(composer).primary(), PreviewComposables.DefaultContent, "Card Details", composer, 384, 1);
                    // This pairs with composer.U() above, so every child must be emitted before
                    // this call.
                    composer.p(true);
                }
                return A_2.a;
        }
    }
}
