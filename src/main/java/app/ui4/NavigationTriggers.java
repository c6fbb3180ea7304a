package app.ui4;

import app.behaviour.ContentLambda;
import app.cards.DocumentActionLambda;
import app.cards.DocumentBottomLambda;
import app.cards.DocumentContentLambda;
import app.cards.LoadingDocumentSuccess;
import app.common.NavigationButtonBar;
import app.common.ScreenLayout;

public abstract class NavigationTriggers {
    /**
     * Shows the navigation bar above the document details, and both receive onNavigationTrigger.
     */
    public static final void NavigationTrigger(LoadingDocumentSuccess loadingDocumentSuccess, k8.b_2 onNavigationTrigger, u0.o_2 composer, int changed) {
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(108865862);
        // Both slots are always filled from the composer and ORed into changed, whatever the
        // caller passed.
        int dirty = (composer.f(loadingDocumentSuccess) ? 4 : 2) | changed | (composer.h(onNavigationTrigger) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1669753711);
            // The bar action is rebuilt only when onNavigationTrigger's slot at bits 4-6 reports a
            // change, or when nothing is stored yet.
            boolean invalid = (dirty & 112) == 32;
            Object remembered = composer.G();
            if (invalid || remembered == u0.l_2.a) {
                remembered = new DocumentActionLambda(6, onNavigationTrigger);
                composer.a0(remembered);
            }
            k8.a_2 action = (k8.a_2) remembered;
            composer.p(false);
            NavigationButtonBar.render(false, action, composer, 0);
            // dirty & 126 forwards both slots, bits 1-6, and drops bit 0.
            NavigationTriggerDetails(loadingDocumentSuccess, onNavigationTrigger, composer, dirty & 126);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            // The trailing 0 tells this restart apart from the one in NavigationTriggerDetails,
            // which passes 1.
            scope.d = new DocumentBottomLambda(loadingDocumentSuccess, onNavigationTrigger, changed, 0);
        }
    }

    public static final void NavigationTriggerDetails(LoadingDocumentSuccess loadingDocumentSuccess, k8.b_2 onNavigationTrigger, u0.o_2 composer, int changed) {
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(-632738865);
        if ((((composer.f(loadingDocumentSuccess) ? 4 : 2) | changed | (composer.h(onNavigationTrigger) ? 32 : 16)) & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            C0.d_2 composableLambda = C0.e_2.c(-552324524, new ContentLambda(4, loadingDocumentSuccess), composer);
            C0.d_2 composableLambda2 = C0.e_2.c(-297935117, new DocumentContentLambda(onNavigationTrigger, loadingDocumentSuccess, 1), composer);
            // 432 sets the marks for the second and third slots, which hold the two lambdas.
            ScreenLayout.render(null, composableLambda, composableLambda2, composer, 432);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DocumentBottomLambda(loadingDocumentSuccess, onNavigationTrigger, changed, 1);
        }
    }

    public abstract boolean canMerge(F1.h_2 future, F1.d_2 expected, F1.d_2 update);

    public abstract boolean canMergeKeys(F1.h_2 future, Object expected, Object update);

    public abstract boolean canMergeNodes(F1.h_2 future, F1.g_2 expected, F1.g_2 update);

    public abstract void linkNodes(F1.g_2 node, F1.g_2 next);

    public abstract void setOwnerThread(F1.g_2 node, Thread thread);
}
