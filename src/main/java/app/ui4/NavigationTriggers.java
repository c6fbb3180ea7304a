/*
 * NavigationTrigger remembers a click wrapper around onNavigationTrigger and registers it as the
 * back-press action through BackHandler. It then draws NavigationTriggerDetails, which lays out a
 * screen from two remembered composable lambdas: one built from the loaded document, the other
 * from both the callback and the document. Each function compares its two arguments, skips when
 * both are unchanged, and registers a DocumentBottomLambda restart scope that carries its original
 * arguments.
 */
package app.ui4;

import app.behaviour.ContentLambda;
import app.cards.ClickHandler;
import app.cards.DocumentActionLambda;
import app.cards.DocumentBottomLambda;
import app.cards.LoadingDocumentSuccess;
import androidx.activity.compose.BackHandlerKt;
import app.common.ScreenLayout;

public abstract class NavigationTriggers {
    public static final void NavigationTrigger(LoadingDocumentSuccess loadingDocumentSuccess, kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(108865862);
        // Both arguments are compared whatever the caller's flags say: slot 0 gets 4 or 2 for the
        // document, slot 1 gets 32 or 16 for the callback, and the caller's bits are OR-ed on top.
        int dirty = (composer.changed(loadingDocumentSuccess) ? 4 : 2) | changed | (composer.changedInstance(onNavigationTrigger) ? 32 : 16);
        // Skips only when force bit 0 is clear and both unchanged bits are set, for example 2 | 16
        // = 18.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1669753711);
            // 112 masks the callback's slot. Only 32 there, a changed callback, or an empty store
            // rebuilds the back action, so an unchanged callback keeps the same handler object.
            boolean invalid = (dirty & 112) == 32;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ClickHandler(6, onNavigationTrigger);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(false, action, composer, 0, 1);
            // 126 passes both slots' bits (1 to 6) on but drops the force bit 0.
            NavigationTriggerDetails(loadingDocumentSuccess, onNavigationTrigger, composer, dirty & 126);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DocumentBottomLambda(loadingDocumentSuccess, onNavigationTrigger, changed, 0));
        }
    }

    public static final void NavigationTriggerDetails(LoadingDocumentSuccess loadingDocumentSuccess, kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(-632738865);
        if ((((composer.changed(loadingDocumentSuccess) ? 4 : 2) | changed | (composer.changedInstance(onNavigationTrigger) ? 32 : 16)) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            kotlin.jvm.functions.Function2 composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-552324524, true, new ContentLambda(4, loadingDocumentSuccess), composer, 54);
            kotlin.jvm.functions.Function2 composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-297935117, true, new DocumentActionLambda(onNavigationTrigger, loadingDocumentSuccess, 1), composer, 54);
            // 432 is 48 | 384, the same pair of bits set in the second and third slots, where the
            // two remembered lambdas go.
            ScreenLayout.renderScreenLayout(null, composableLambda, composableLambda2, composer, 432);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // As in NavigationTrigger, the restart gets the original changed flags; only the last
            // constructor argument differs, 1 here and 0 there.
            scope.updateScope(new DocumentBottomLambda(loadingDocumentSuccess, onNavigationTrigger, changed, 1));
        }
    }

    // androidx.concurrent.futures' AbstractResolvableFuture.AtomicHelper (casListeners, casValue, casWaiters,
    // putNext, putThread), which R8 merged into this class; its Listener and Waiter types are package-private,
    // so they stand here as Object. Nothing extends this class.
    public abstract boolean canMerge(androidx.concurrent.futures.AbstractResolvableFuture future, Object expected, Object update);

    public abstract boolean canMergeKeys(androidx.concurrent.futures.AbstractResolvableFuture future, Object expected, Object update);

    public abstract boolean canMergeNodes(androidx.concurrent.futures.AbstractResolvableFuture future, Object expected, Object update);

    public abstract void linkNodes(Object node, Object next);

    public abstract void setOwnerThread(Object node, Thread thread);
}
