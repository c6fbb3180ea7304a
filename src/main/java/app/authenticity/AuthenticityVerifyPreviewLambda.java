package app.authenticity;

import app.common.BodyImages;
import app.navigation.MultiLambda;
import app.ui.animation.ThemeColors;
import app.ui4.FormFields;

import theme.AdTheme;

/**
 * Mode 0 shows only the body image. Any other mode shows a form field built from the title and
 * body text.
 */
public final class AuthenticityVerifyPreviewLambda implements k8.d_2 {
    public final AuthenticityVerifyResultContent content;
    public final int mode;

    public AuthenticityVerifyPreviewLambda(AuthenticityVerifyResultContent authenticityVerifyResultContent, int i) {
        this.mode = i;
        this.content = authenticityVerifyResultContent;
    }

    @Override
    public Object h(Object object, Object object2) {
        u0.o_2 integerHolder;
        switch (mode) {
            case 0:
                integerHolder = (u0.o_2) object;
                // When the low two bits of the flags equal 2 and x() is true, only K() runs and
                // nothing is drawn. Every other case draws.
                if ((((Number) object2).intValue() & 3) != 2 || !integerHolder.x()) {
                    BodyImages.BodyImage(this.content.bodyImageId, null, integerHolder, 0);
                    break;
                } else {
                    integerHolder.K();
                    break;
                }
            default:
                integerHolder = (u0.o_2) object;
                if ((((Number) object2).intValue() & 3) != 2 || !integerHolder.x()) {
                    // title and body are both evaluated with this holder and 0, and the results
                    // are cast to String, so they must return strings.
                    String title = (String) this.content.title.h(integerHolder, 0);
                    integerHolder.Q(-131543135);
                    ThemeColors themeColors = (ThemeColors) integerHolder.k(AdTheme.colorsProvider);
                    integerHolder.p(false);
                    long j = themeColors.primary();
                    G0.l_2 modifier = G0.l_2.a;
                    integerHolder.Q(1194436794);
                    Object rememberedValue = integerHolder.G();
                    Object obj = u0.l_2.a;
                    // A MultiLambda is built and handed to a0 only when G() returns u0.l_2.a, and
                    // later passes reuse the stored one. No f() check is made because it captures
                    // nothing from this lambda.
                    if (rememberedValue == obj) {
                        rememberedValue = new MultiLambda(13);
                        integerHolder.a0(rememberedValue);
                    }
                    k8.b_2 function1 = (k8.b_2) rememberedValue;
                    integerHolder.p(false);
                    G0.o_2 gesture = l1.m_2.a(modifier, false, function1);
                    integerHolder.Q(1194439418);
                    Object rememberedValue2 = integerHolder.G();
                    if (rememberedValue2 == obj) {
                        rememberedValue2 = new MultiLambda(14);
                        integerHolder.a0(rememberedValue2);
                    }
                    k8.b_2 function12 = (k8.b_2) rememberedValue2;
                    integerHolder.p(false);
                    G0.o_2 gesture2 = l1.m_2.a(modifier, false, function12);
                    Integer num = 0;
                    FormFields.FormField(null, title, (String) this.content.body.h(integerHolder, num), new N0.s_2(j), gesture, gesture2, null, integerHolder, 0);
                    break;
                } else {
                    integerHolder.K();
                    break;
                }
        }
        return X7.A_2.a;
    }
}
