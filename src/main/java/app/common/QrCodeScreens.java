package app.common;

import app.authenticity.AuthenticityVerifyBodyLambda;
import app.authenticity.AuthenticityVerifyResultContent;
import app.authenticity.AuthenticityVerifyScreenLambda;
import theme.AdTheme;

public abstract class QrCodeScreens {

    public static final void QrCodeScreen(final AuthenticityVerifyResultContent content, final k8.b_2 event, u0.o_2 composer, int changed) {
        l8.k.f("onNavigationTrigger", event);
        composer.S(-1179706321);
        int first = changed | (composer.f(content) ? 4 : 2) | (composer.h(event) ? 32 : 16);
        // 19 masks values 1, 2 and 16. It equals 18 only with 2 and 16 set and 1 clear, as when
        // both checks fail and changed adds nothing.
        if ((first & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            // 0x7e keeps both argument slots (2 to 64) and drops value 1, e.g. a first of 34
            // passes as 34.
            QrCodeContent(content, event, composer, first & 0x7e);
        }
        u0.i0_2 third = composer.r();
        if (third != null) {
            third.d = new AuthenticityVerifyBodyLambda(content, event, changed, 0);
        }
    }

    public static final void QrCodeContent(final AuthenticityVerifyResultContent content, final k8.b_2 event, u0.o_2 composer, int changed) {
        l8.k.f("onNavigationTrigger", event);
        composer.S(1455846882);
        int first = changed | (composer.f(content) ? 4 : 2) | (composer.h(event) ? 32 : 16);
        if ((first & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-131543135);
            o0.s_2 colors = (o0.s_2) composer.k(AdTheme.colorsProvider);
            composer.p(false);
            // Both content colors are read here with argument 0 and fed to o0.s_2.a alongside the
            // theme colors.
            long primary = ((N0.s_2) content.primaryColor.h(composer, 0)).a;
            o0.s_2 type = o0.s_2.a(colors, primary, 0L, ((N0.s_2) content.surfaceColor.h(composer, 0)).a, 0L, 0L, 8158);
            AdTheme.ProvideColors(type, C0.e_2.c(363088061, new AuthenticityVerifyScreenLambda(content, event, 2), composer), composer, 48);
        }
        u0.i0_2 third = composer.r();
        if (third != null) {
            third.d = new AuthenticityVerifyBodyLambda(content, event, changed, 1);
        }
    }
}
