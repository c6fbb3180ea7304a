package theme;

import app.applock.ProvidedValue;
import app.compose.ButtonContent;
import app.sdk.internal.ActionHandler;

import l8.k;

import app.ui.animation.s_2;
import app.ui.animation.u_2;

import restart.ContentRestartLambda;

import u0.M0_2;
import u0.i0_2;
import u0.o_2;

/**
 * Theme entry points. Each Provide* method wraps content in one provider and registers a restart
 * lambda holding its arguments.
 */
public abstract class AdTheme {
    public static final s_2 colors = u_2.c(ColorTokens.textOnWarningValue, ColorTokens.textOnWarningValue, ColorTokens.brandColorValue,
            ColorTokens.warningColorValue, ColorTokens.linkTextValue, ColorTokens.textOnSuccessValue, ColorTokens.whiteValue, ColorTokens.grayValue,
            ColorTokens.blackValue, ColorTokens.blueValue, ColorTokens.greenValue, 8);
    public static final M0_2 colorsProvider = new M0_2(new ProvidedValue(14));
    public static final M0_2 typeScaleProvider = new M0_2(new ProvidedValue(15));
    public static final M0_2 typographyProvider = new M0_2(new ProvidedValue(16));

    /**
     * Nesting order is type scale, then colors, then typography, then content. Inner steps see
     * every provider set outside them.
     */
    public static final void ProvideTheme(C0.d_2 content, o_2 composer, int changed) {
        composer.S(614932229);
        if ((changed & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            ProvideTypeScale(TypeScaleDefaults.typeScale, C0.e_2.c(-1851272704,
                    new ThemeContentLambda(colors, content, 2), composer), composer, 54);
        }
        // A restart is registered only when r() returns a scope. It captures the original changed
        // value, not the combined flags.
        i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentRestartLambda(content, changed, 2);
        }
    }

    public static final void ProvideColors(s_2 colorScheme, C0.d_2 content, o_2 composer, int changed) {
        k.f("colors", colorScheme);
        composer.S(-337135964);
        // Unlike the two methods below, this ORs its own bits into changed unconditionally. Worked
        // example: changed=16 with f false gives 18 and may skip; with f true it gives 20, and 20
        // & 19 = 16, so the body runs.
        if ((((composer.f(colorScheme) ? 4 : 2) | changed) & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            u0.d_2.a(colorsProvider.a(colorScheme), content, composer, 56);
        }
        i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionHandler(changed, 3, colorScheme, content);
        }
    }

    public static final void ProvideTypeScale(TypeScale typeScale, C0.d_2 content, o_2 composer, int changed) {
        composer.S(-1230435924);
        int flags = changed;
        // The composer is consulted only when bits 1 and 2 of changed are both clear.
        if ((changed & 6) == 0) {
            flags |= ((composer.f(typeScale)) ? 4 : 2 | changed);
        }
        // Skipping needs bits 1 and 4 set and bit 0 clear. 19 masks bits 0, 1 and 4, and 18 is
        // bits 1 and 4.
        if ((flags & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            u0.d_2.a(typeScaleProvider.a(typeScale), content, composer, 56);
        }
        i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ButtonContent(changed, 4, typeScale, content);
        }
    }

    public static final void ProvideTypography(AdTypographies typography, C0.d_2 content, o_2 composer, int changed) {
        k.f("typography", typography);
        composer.S(-1382941618);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= ((composer.f(typography)) ? 4 : 2 | changed);
        }
        if ((flags & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            u0.d_2.a(typographyProvider.a(typography), content, composer, 56);
        }
        i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ButtonContent(changed, 5, typography, content);
        }
    }
}
