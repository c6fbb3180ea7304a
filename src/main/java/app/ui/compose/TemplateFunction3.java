package app.ui.compose;

import X7.A_2;
import app.ui4.HeaderTexts;
import app.ui4.SectionCard;

/**
 * Composable built from a title and a subtitle. scope is never read.
 */
public final class TemplateFunction3 implements k8.e_2 {
    public final int variant;
    public final String title;
    public final String subtitle;

    public TemplateFunction3(String title, String subtitle, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        // Variants 0 and 2 make the same HeaderTexts call. Variant 1 and every other value make a
        // SectionCard call. The other values also add the modifier from c_2.b(G0.l_2.a, 1.0f) and
        // pass different trailing constants.
        switch (this.variant) {
            case 0: {
                u0.o_2 composer = (u0.o_2) composerObject;
                // Calls K instead of the content only when bit 4 of the changed value is set, bit
                // 0 is clear and x() is true. 16 matches this, 17 does not.
                if ((((Number) changedObject).intValue() & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    HeaderTexts.HeaderTexts(this.title, this.subtitle, null, composer, 0);
                }
                return A_2.a;
            }
            case 1: {
                u0.o_2 composer2 = (u0.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 17) == 16 && composer2.x()) {
                    composer2.K();
                } else {
                    SectionCard.SectionCard(this.title, this.subtitle, null, G0.b_2.M0, composer2, 24576, 8);
                }
                return A_2.a;
            }
            case 2: {
                u0.o_2 composer3 = (u0.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 17) == 16 && composer3.x()) {
                    composer3.K();
                } else {
                    HeaderTexts.HeaderTexts(this.title, this.subtitle, null, composer3, 0);
                }
                return A_2.a;
            }
            default: {
                u0.o_2 composer4 = (u0.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 17) == 16 && composer4.x()) {
                    composer4.K();
                } else {
                    SectionCard.SectionCard(this.title, this.subtitle, androidx.compose.foundation.layout.c_2.b(G0.l_2.a, 1.0f), G0.b_2.M0, composer4, 27648, 0);
                }
                return A_2.a;
            }
        }
    }
}
