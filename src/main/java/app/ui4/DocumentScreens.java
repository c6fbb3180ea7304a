package app.ui4;

import app.cards.ClickHandler;
import app.cards.DocumentContentLambda;
import app.cards.DocumentsUseCase;
import app.cards.LoadDocumentCoroutine;
import app.cards.LoadingDocumentContent;
import app.cards.LoadingDocumentsViewModel;
import app.common.DefinitionClient;
import androidx.activity.compose.BackHandlerKt;

/**
 * The document download screen of the route "document_download_confirm/{useCaseKey}": the first
 * commit's NavigationScreens.NavigationHost and SceneDialog, built here because R8 merged CameraX's
 * executor singletons (camera-core, not served) into NavigationScreens, which stays out.
 * NavigationHost starts the download once (LoadDocumentCoroutine) and shows the use case's loading
 * illustration over its texts; system back sends HandoutNavigationTrigger.Back (ClickHandler 5).
 */
public abstract class DocumentScreens {
    public static final void NavigationHost(LoadingDocumentsViewModel loadingDocumentsViewModel, DocumentsUseCase documentState, kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(-927844226);
        int $dirty = (composer.changedInstance(loadingDocumentsViewModel) ? 4 : 2) | $changed | (composer.changed(documentState) ? 32 : 16) | (composer.changedInstance(onNavigationTrigger) ? 256 : 128);
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            composer.startReplaceGroup(841397430);
            // The click handler is rebuilt only when onNavigationTrigger's slot reads changed (256
            // within mask 896).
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
            BackHandlerKt.BackHandler(false, onClick, composer, 0, 1);
            // The effect key is a constant, so it never changes between recompositions.
            Boolean effectKey = Boolean.TRUE;
            composer.startReplaceGroup(841399584);
            // The load coroutine is rebuilt when the view model reports changed or documentState's
            // slot reads changed (32 within mask 112).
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
            // The screen content is read again on every recomposition of this function.
            SceneDialog(documentState.screens.loading, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DocumentDownloadRestart(loadingDocumentsViewModel, documentState, onNavigationTrigger, null, $changed));
        }
    }

    public static final void SceneDialog(LoadingDocumentContent loadingDocuments, androidx.compose.runtime.Composer composer, int $changed) {
        composer.startRestartGroup(2097838790);
        if ((((composer.changed(loadingDocuments) ? 4 : 2) | $changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DefinitionClient.ContentScaffold(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1413237134, true, new DocumentContentLambda(loadingDocuments, 0), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1224723921, true, new DocumentContentLambda(loadingDocuments, 2), composer, 54), composer, 432);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DocumentDownloadRestart(null, null, null, loadingDocuments, $changed));
        }
    }
}
