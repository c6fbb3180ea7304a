package app.lock;

import app.ui4.ActionButtonKt;
import app.ui4.ContentLayout;
import app.ui4.OutlinedActionButtonKt;

/**
 * Two-argument lambda with three bodies: variant 0 renders a filled ActionButton, 1 an
 * OutlinedActionButton, and any other value lays out both through ContentLayout.
 */
public final class RegistrationContent implements k8.d_2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final k8.b_2 onAction;
    public final OperationType2 state;

    public RegistrationContent(k8.b_2 function1, OperationType2 operationType2, int i) {
        this.variant = i;
        this.onAction = function1;
        this.state = operationType2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        switch (this.variant) {
            case 0:
                // When the low two bits of the int argument equal 2 and composer.x() is true, only
                // composer.K() runs and no button is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(1287872314);
                    k8.b_2 function1 = this.onAction;
                    boolean changed = composer.f(function1);
                    Object rememberedValue = composer.G();
                    // The adapter is rebuilt only when onAction changed or nothing is stored yet.
                    // A stable callback therefore keeps the same adapter instance.
                    if (changed || rememberedValue == u0.l_2.a) {
                        rememberedValue = new ActionAdapter(2, function1);
                        composer.a0(rememberedValue);
                    }
                    composer.p(false);
                    ActionButtonKt.ActionButton(null, false, 0L, (k8.a_2) rememberedValue, C0.e_2.c(-1029686864, new ContentLambda(this.state, 0), composer), composer, 24576, 7);
                }
                return X7.A_2.a;
                
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(1287879858);
                    k8.b_2 function12 = this.onAction;
                    boolean changed2 = composer.f(function12);
                    Object rememberedValue2 = composer.G();
                    if (changed2 || rememberedValue2 == u0.l_2.a) {
                        rememberedValue2 = new ActionAdapter(3, function12);
                        composer.a0(rememberedValue2);
                    }
                    composer.p(false);
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, (k8.a_2) rememberedValue2, C0.e_2.c(-1645341732, new ContentLambda(this.state, 1), composer), composer, 3072, 3);
                }
                return X7.A_2.a;
                
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Each slot gets a new instance with variant 0 or 1. Passing this instance
                    // would re-enter this default branch without end.
                    ContentLayout.renderContentLayout(null, C0.e_2.c(315325226, new RegistrationContent(this.onAction, this.state, 0), composer), C0.e_2.c(1486533897, new RegistrationContent(this.onAction, this.state, 1), composer), composer, 432);
                }
                return X7.A_2.a;
        }
    }
}
