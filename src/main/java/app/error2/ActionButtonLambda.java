package app.error2;

import C0.e_2;
import X7.A_2;
import app.consent.ConsentCallback;
import app.lock.LockCallback;
import app.ui.compose.ComposableFunction3;
import app.ui4.DialogLayout;
import app.ui4.ScaffoldLayout;
import functions.a_2;
import functions.b_2;
import functions.d_2;
import u0.l_2;
import u0.o_2;

// Composable action buttons; index selects the variant
public final class ActionButtonLambda implements d_2 {
    public final int index;
    public final b_2 dismissHandler;
    public final d_2 content;

    public ActionButtonLambda(b_2 dismissHandler, d_2 content, int i) {
        this.index = i;
        this.dismissHandler = dismissHandler;
        this.content = content;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        // Index 0 and 1 show content in DialogLayout, and other values use ScaffoldLayout. The
        // handler is wrapped as ConsentCallback(11), LockCallback(0) or LockCallback(1), and
        // content as ComposableFunction3 variant 2, 3 or 4.
        switch (this.index) {
            case 0:
                o_2 composer = (o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Skipping through K() happens only when the low two bits of changed are 2 and x()
                // is true.
                if ((changed & 3) != 2 || !composer.x()) {
                    composer.Q(-1368281227);
                    b_2 callback = this.dismissHandler;
                    // The wrapper is rebuilt only when f reports a changed handler or G() returns
                    // l_2.a. Otherwise the stored instance is passed again.
                    boolean callbackChanged = composer.f(callback);
                    Object remembered = composer.G();
                    if (callbackChanged || remembered == l_2.a) {
                        remembered = new ConsentCallback(11, callback);
                        composer.a0(remembered);
                    }
                    a_2 onDismiss = (a_2) remembered;
                    // This closes the block opened by Q before the layout call, so Q and p(false)
                    // stay balanced.
                    composer.p(false);
                    DialogLayout.show(null, false, onDismiss,
                            e_2.c(-296200826, new ComposableFunction3(this.content, 2), composer), composer, 3072, 3);
                } else {
                    composer.K();
                }
                return A_2.a;
            case 1:
                o_2 composer2 = (o_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                if ((changed2 & 3) != 2 || !composer2.x()) {
                    composer2.Q(1066850735);
                    b_2 callback2 = this.dismissHandler;
                    boolean callbackChanged2 = composer2.f(callback2);
                    Object remembered2 = composer2.G();
                    if (callbackChanged2 || remembered2 == l_2.a) {
                        remembered2 = new LockCallback(0, callback2);
                        composer2.a0(remembered2);
                    }
                    a_2 onDismiss2 = (a_2) remembered2;
                    composer2.p(false);
                    // This uses the same DialogLayout as case 0 and differs only in the wrapper
                    // and content variant.
                    DialogLayout.show(null, false, onDismiss2,
                            e_2.c(879443493, new ComposableFunction3(this.content, 3), composer2), composer2, 3072, 3);
                } else {
                    composer2.K();
                }
                return A_2.a;
            default:
                o_2 composer3 = (o_2) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                if ((changed3 & 3) != 2 || !composer3.x()) {
                    composer3.Q(1066861565);
                    b_2 callback3 = this.dismissHandler;
                    boolean callbackChanged3 = composer3.f(callback3);
                    Object remembered3 = composer3.G();
                    if (callbackChanged3 || remembered3 == l_2.a) {
                        remembered3 = new LockCallback(1, callback3);
                        composer3.a0(remembered3);
                    }
                    a_2 onDismiss3 = (a_2) remembered3;
                    composer3.p(false);
                    // This variant is the only one that passes a color-like 0L slot and flags
                    // 24576 and 7, matching ErrorContentLambda's scaffold calls.
                    ScaffoldLayout.show(null, false, 0L, onDismiss3,
                            e_2.c(-1608834245, new ComposableFunction3(this.content, 4), composer3), composer3, 24576, 7);
                } else {
                    composer3.K();
                }
                return A_2.a;
        }
    }
}
