package app.cards;

import app.common.Illustrations;
import app.semantics.SemanticsLambda;
import app.ui4.ContentLayouts;
import app.ui4.TitleBodyTexts;

import theme.AdTheme;

/**
 * Variant 0 draws the illustration and variant 1 the title and body texts. Any other variant
 * places variant 1 in a content layout with the shared bottom content.
 */
public final class DocumentContentLambda implements k8.d_2 {
    public final int variant;
    public final LoadingDocumentContent content;

    public DocumentContentLambda(LoadingDocumentContent content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object h(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    u0.o_2 composer = (u0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        Illustrations.Illustration(this.content.image, null, composer, 0);
                    }
                    return X7.A_2.a;
                }
            case 1:
                {
                    u0.o_2 composer = (u0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        LoadingDocumentContent content = this.content;
                        // The title and body lambdas are invoked with 0 as their change flags.
                        String title = (String) content.title.h(composer, 0);
                        composer.Q(-131543135);
                        // The colors provider is read inside its own Q/p group, which must stay
                        // paired.
                        o0.s_2 colors = (o0.s_2) composer.k(AdTheme.colorsProvider);
                        composer.p(false);
                        long textColor = colors.d();
                        G0.l_2 modifier = G0.l_2.a;
                        composer.Q(137629714);
                        // Both semantics lambdas are created only on first composition, because
                        // nothing they depend on is compared; later recompositions reuse the
                        // remembered instances.
                        Object remembered = composer.G();
                        u0.O_2 empty = u0.l_2.a;
                        if (remembered == empty) {
                            remembered = new SemanticsLambda(16);
                            composer.a0(remembered);
                        }
                        k8.b_2 titleSemantics = (k8.b_2) remembered;
                        composer.p(false);
                        G0.o_2 titleModifier = l1.m_2.a(modifier, false, titleSemantics);
                        composer.Q(137632210);
                        Object remembered1 = composer.G();
                        if (remembered1 == empty) {
                            remembered1 = new SemanticsLambda(17);
                            composer.a0(remembered1);
                        }
                        k8.b_2 bodySemantics = (k8.b_2) remembered1;
                        composer.p(false);
                        G0.o_2 bodyModifier = l1.m_2.a(modifier, false, bodySemantics);
                        Integer zero = 0;
                        TitleBodyTexts.TitleBody(null, title, (String) content.body.h(composer, zero), new N0.s_2(textColor), titleModifier, bodyModifier, null, composer, 0);
                    }
                    return X7.A_2.a;
                }
            default:
                {
                    u0.o_2 composer = (u0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        ContentLayouts.ContentLayout(null, C0.e_2.c(-2077908753, new DocumentContentLambda(this.content, 1), composer), LoadingComposables.bottomContent, composer, 432);
                    }
                    return X7.A_2.a;
                }
        }
    }
}
