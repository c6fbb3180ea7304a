package app.error2;

import C0.e_2;
import X7.A_2;
import app.behaviour.ContentLambda;
import app.common.CommonLayout;
import app.consent.ConsentCallback;
import app.ui4.ContentLayout;
import app.ui4.ScaffoldLayout;
import app.ui4.ScreenContainers;
import functions.a_2;
import functions.b_2;
import functions.d_2;
import u0.l_2;
import u0.o_2;

// Composable parts of the error screen; index selects which part is rendered
public final class ErrorContentLambda implements d_2 {
    public final ErrorTypeContent content;
    public final b_2 dismissHandler;
    public final int index;

    /**
     * The two constructors differ only in parameter order, and each sets all three fields.
     */
    public ErrorContentLambda(b_2 dismissHandler, ErrorTypeContent errorTypeContent, int i) {
        this.index = i;
        this.dismissHandler = dismissHandler;
        this.content = errorTypeContent;
    }

    public ErrorContentLambda(ErrorTypeContent errorTypeContent, b_2 dismissHandler, int i) {
        this.index = i;
        this.content = errorTypeContent;
        this.dismissHandler = dismissHandler;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        // Case 2 builds cases 0 and 1. The default case wraps a ContentLambda(3) title and a
        // case-2 instance in CommonLayout, so index 0 and 1 always sit under index 2, which sits
        // under the default.
        switch (this.index) {
            case 0:
                o_2 composer = (o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Rendering is skipped through K() only when the low two bits of changed equal 2
                // and x() is true. Any other combination renders the body.
                if ((changed & 3) != 2 || !composer.x()) {
                    composer.Q(-1368289773);
                    b_2 callback = this.dismissHandler;
                    // A new ConsentCallback is built only when f reports a changed handler or G()
                    // returns l_2.a. Otherwise the stored one is reused, so onDismiss keeps its
                    // identity across passes.
                    boolean callbackChanged = composer.f(callback);
                    Object remembered = composer.G();
                    if (callbackChanged || remembered == l_2.a) {
                        remembered = new ConsentCallback(10, callback);
                        composer.a0(remembered);
                    }
                    a_2 onDismiss = (a_2) remembered;
                    // This closes the block opened by Q before the layout call. Q and p(false)
                    // must stay paired on every path.
                    composer.p(false);
                    ScaffoldLayout.show(null, false, 0L, onDismiss,
                            e_2.c(-1314346662, new TitleHeaderContent(this.content, 1), composer), composer, 24576, 7);
                } else {
                    composer.K();
                }
                return A_2.a;
            case 1:
                o_2 composer2 = (o_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                if ((changed2 & 3) != 2 || !composer2.x()) {
                    composer2.Q(1190936884);
                    b_2 callback2 = this.dismissHandler;
                    boolean callbackChanged2 = composer2.f(callback2);
                    Object remembered2 = composer2.G();
                    if (callbackChanged2 || remembered2 == l_2.a) {
                        // Case 1 wraps the handler in ConsentCallback variant 12, where case 0
                        // uses variant 10.
                        remembered2 = new ConsentCallback(12, callback2);
                        composer2.a0(remembered2);
                    }
                    a_2 onDismiss2 = (a_2) remembered2;
                    composer2.p(false);
                    ScaffoldLayout.show(null, false, 0L, onDismiss2,
                            e_2.c(503266430, new TitleHeaderContent(this.content, 2), composer2), composer2, 24576, 7);
                } else {
                    composer2.K();
                }
                return A_2.a;
            case 2:
                o_2 composer3 = (o_2) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                A_2 unit = A_2.a;
                if ((changed3 & 3) == 2 && composer3.x()) {
                    composer3.K();
                } else {
                    ErrorTypeContent errorTypeContent = this.content;
                    composer3.Q(957563446);
                    d_2 secondary = errorTypeContent.secondary;
                    b_2 onDismiss3 = this.dismissHandler;
                    // shown becomes null only when secondary is null, so exactly one of
                    // ContentLayout or ScreenContainer renders.
                    A_2 shown = unit;
                    if (secondary != null) {
                        ContentLayout.renderContentLayout(null,
                                e_2.c(349018580, new ErrorContentLambda(onDismiss3, errorTypeContent, 0), composer3),
                                e_2.c(1081194035, new ActionButtonLambda(onDismiss3, secondary, 0), composer3), composer3, 432);
                    } else {
                        shown = null;
                    }
                    // This closes the Q(957563446) block before the fallback, so ScreenContainer
                    // runs outside it.
                    composer3.p(false);
                    if (shown == null) {
                        ScreenContainers.ScreenContainer(48,
                                e_2.c(2060086648, new ErrorContentLambda(onDismiss3, errorTypeContent, 1), composer3), null, composer3);
                    }
                }
                // Both branches return unit, whichever layout was chosen.
                return unit;
            default:
                o_2 composer4 = (o_2) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                if ((changed4 & 3) != 2 || !composer4.x()) {
                    ErrorTypeContent errorTypeContent2 = this.content;
                    CommonLayout.render(null,
                            e_2.c(-1788250199, new ContentLambda(3, errorTypeContent2), composer4),
                            e_2.c(1238047018, new ErrorContentLambda(errorTypeContent2, this.dismissHandler, 2), composer4), composer4, 432);
                } else {
                    composer4.K();
                }
                return A_2.a;
        }
    }
}
