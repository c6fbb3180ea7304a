package app.cards;

import app.success.SuccessLambda;
import app.ui4.BottomBars;
import app.ui4.Buttons;

/**
 * Variant 0 draws the primary button. Any other variant puts a new variant-0 instance, sharing the
 * same callback and content, inside a bottom bar.
 */
public final class DocumentActionLambda implements k8.d_2 {
    public final int variant;
    public final k8.b_2 onAction;
    public final LoadingDocumentSuccess content;

    public DocumentActionLambda(k8.b_2 onAction, LoadingDocumentSuccess content, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.content = content;
    }

    @Override
    public final Object h(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    u0.o_2 composer = (u0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        composer.Q(-23882282);
                        k8.b_2 onAction = this.onAction;
                        // The click callback is rebuilt only when onAction changes; otherwise the
                        // remembered one is reused.
                        boolean changed = composer.f(onAction);
                        Object remembered = composer.G();
                        if (changed || remembered == u0.l_2.a) {
                            remembered = new ActionCallback(7, onAction);
                            composer.a0(remembered);
                        }
                        k8.a_2 onClick = (k8.a_2) remembered;
                        composer.p(false);
                        Buttons.Button(null, false, 0L, onClick, C0.e_2.c(-1149849961, new SuccessLambda(2, this.content), composer), composer, 24576, 7);
                    }
                    return X7.A_2.a;
                }
            default:
                {
                    u0.o_2 composer = (u0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        LoadingDocumentSuccess content = this.content;
                        BottomBars.BottomBar(48, C0.e_2.c(2018746845, new DocumentActionLambda(onAction, content, 0), composer), null, composer);
                    }
                    return X7.A_2.a;
                }
        }
    }
}
