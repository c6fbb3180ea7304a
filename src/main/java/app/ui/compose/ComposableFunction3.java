package app.ui.compose;

import X7.A_2;
import app.ui4.ButtonText;

/**
 * Three-argument wrapper around content. scope is never read.
 */
public final class ComposableFunction3 implements k8.e_2 {
    public final int variant;
    public final k8.d_2 content;

    public ComposableFunction3(k8.d_2 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        // Variants 0 and 1 call content and drop its result. Every other variant passes the result
        // to ButtonText, so content must return a String there.
        switch (this.variant) {
            case 0: {
                u0.o_2 composer = (u0.o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Takes the K branch only when bit 4 of changed is set, bit 0 is clear and x() is
                // true. 16 matches this, 17 and 0 do not.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    this.content.h(composer, 0);
                }
                return A_2.a;
            }
            case 1: {
                u0.o_2 composer = (u0.o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    this.content.h(composer, 0);
                }
                return A_2.a;
            }
            case 2: {
                u0.o_2 composer = (u0.o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    ButtonText.ButtonText(null, (String) this.content.h(composer, 0), composer, 0);
                }
                return A_2.a;
            }
            case 3: {
                u0.o_2 composer = (u0.o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    ButtonText.ButtonText(null, (String) this.content.h(composer, 0), composer, 0);
                }
                return A_2.a;
            }
            default: {
                u0.o_2 composer = (u0.o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    ButtonText.ButtonText(null, (String) this.content.h(composer, 0), composer, 0);
                }
                return A_2.a;
            }
        }
    }
}
