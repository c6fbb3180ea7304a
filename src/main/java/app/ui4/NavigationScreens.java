/*
 * Draws the document-loading screen and hands out four lazily created shared instances.
 * NavigationHost wires the back handler to onNavigationTrigger through a remembered ClickHandler,
 * starts LoadDocumentCoroutine through a LaunchedEffect, then renders SceneDialog for the state's
 * loading content. SceneDialog fills a CommonScaffold with two DocumentContentLambda slots built
 * from that content. Each composable registers a restart lambda holding its own arguments so
 * Compose can rerun it alone, and each getter creates its instance on first use under a class lock
 * and returns the stored one afterwards.
 */
package app.ui4;

import android.os.Handler;
import android.os.Looper;
import app.cards.ClickHandler;
import app.cards.DocumentContentLambda;
import app.cards.DocumentsUseCase;
import app.cards.LoadDocumentCoroutine;
import app.cards.LoadingDocumentContent;
import app.cards.LoadingDocumentsViewModel;
import app.common.CommonScaffold;
import androidx.activity.compose.BackHandlerKt;
import app.compose.NavigationHostLambda;

public abstract class NavigationScreens {
    public static final void NavigationHost(LoadingDocumentsViewModel loadingDocumentsViewModel, DocumentsUseCase documentState, kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(-927844226);
        // Each argument owns a bit slot, changed/unchanged: model 4/2, state 32/16, trigger
        // 256/128; mask 147 keeps bit 0 plus the three unchanged bits. With all three unchanged
        // $dirty is 2|16|128 = 146 and the body may be skipped; a new trigger gives 2|16|256,
        // which masks to 18, so the body reruns.
        int $dirty = (composer.changedInstance(loadingDocumentsViewModel) ? 4 : 2) | $changed | (composer.changed(documentState) ? 32 : 16) | (composer.changedInstance(onNavigationTrigger) ? 256 : 128);
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            composer.startReplaceGroup(841397430);
            // True only when the trigger's slot reads changed (256 within mask 896), which forces
            // a fresh ClickHandler; otherwise the remembered one is reused.
            boolean invalidClick = ($dirty & 896) == 256;
            Object rememberedClick = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalidClick || rememberedClick == empty) {
                ClickHandler clickHandler = new ClickHandler(5, onNavigationTrigger);
                rememberedClick = clickHandler;
                composer.updateRememberedValue(clickHandler);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
            composer.endReplaceGroup();
            // The trailing 1 is the defaults mask, so the first argument falls back to
            // BackHandler's own default and the false passed here does not apply.
            BackHandlerKt.BackHandler(false, onClick, composer, 0, 1);
            // A constant key means the effect launches once on entering composition; a loadEffect
            // remembered later does not restart it.
            Boolean effectKey = Boolean.TRUE;
            composer.startReplaceGroup(841399584);
            // The coroutine is rebuilt when the model instance differs or the state's slot reads
            // changed (32 within mask 112).
            boolean invalidLoad = composer.changedInstance(loadingDocumentsViewModel) | (($dirty & 112) == 32);
            Object rememberedLoad = composer.rememberedValue();
            if (invalidLoad || rememberedLoad == empty) {
                LoadDocumentCoroutine loadDocumentCoroutine = new LoadDocumentCoroutine(loadingDocumentsViewModel, documentState, null);
                rememberedLoad = loadDocumentCoroutine;
                composer.updateRememberedValue(loadDocumentCoroutine);
            }
            kotlin.jvm.functions.Function2 loadEffect = (kotlin.jvm.functions.Function2) rememberedLoad;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, loadEffect, composer, 0);
            // documentState must be non-null here, since its screens field is read directly.
            SceneDialog(documentState.screens.loading, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationHostLambda(loadingDocumentsViewModel, documentState, onNavigationTrigger, $changed, 9));
        }
    }

    public static final void SceneDialog(LoadingDocumentContent loadingDocuments, androidx.compose.runtime.Composer composer, int $changed) {
        composer.startRestartGroup(2097838790);
        if ((((composer.changed(loadingDocuments) ? 4 : 2) | $changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CommonScaffold.show(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1413237134, true, new DocumentContentLambda(loadingDocuments, 0), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1224723921, true, new DocumentContentLambda(loadingDocuments, 2), composer, 54), composer, 432, 1);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiRestart($changed, 10, loadingDocuments));
        }
    }

    /**
     * Returns the stored instance when set; otherwise takes the class lock, checks the field again
     * before creating, and returns whatever the field then holds.
     */
    public static F.a_2 getAppStore() {
        F.a_2 instance;
        if (F.a_2.b != null) {
            instance = F.a_2.b;
        } else {
            synchronized (F.a_2.class) {
                if (F.a_2.b == null) {
                    F.a_2.b = new F.a_2(0);
                }
            }
            instance = F.a_2.b;
        }
        return instance;
    }

    public static F.g_2 getSettingsStore() {
        F.g_2 instance;
        if (F.g_2.c != null) {
            instance = F.g_2.c;
        } else {
            synchronized (F.g_2.class) {
                if (F.g_2.c == null) {
                    F.g_2.c = new F.g_2();
                }
            }
            instance = F.g_2.c;
        }
        return instance;
    }

    public static F.h_2 getDispatcherStore() {
        F.h_2 instance;
        if (F.h_2.c != null) {
            instance = F.h_2.c;
        } else {
            synchronized (F.h_2.class) {
                if (F.h_2.c == null) {
                    F.h_2.c = new F.h_2(0);
                }
            }
            instance = F.h_2.c;
        }
        return instance;
    }

    /**
     * Here the holder and the instance type differ: an F.e_2 wrapping a main-looper Handler is
     * stored in F.i_2.a under F.i_2's lock.
     */
    public static F.e_2 getMainThreadExecutor() {
        F.e_2 instance;
        if (F.i_2.a != null) {
            instance = F.i_2.a;
        } else {
            synchronized (F.i_2.class) {
                if (F.i_2.a == null) {
                    F.i_2.a = new F.e_2(new Handler(Looper.getMainLooper()));
                }
            }
            instance = F.i_2.a;
        }
        return instance;
    }
}
