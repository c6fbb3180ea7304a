/*
 * Runs a coroutine that reads the docType from a DocumentsUseCase, picks two AppErrorType values
 * from it, and launches CardInfoFetcher with them in the LoadingDocumentsViewModel's scope. It
 * never suspends and finishes right after the launch, so the fetch runs independently of this
 * coroutine.
 */
package app.cards;

import androidx.lifecycle.ViewModelKt;

import app.dispatch.KeyData;
import app.error2.AppErrorType;
import app.push.PushType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingDocumentsViewModel viewModel;
    public final DocumentsUseCase request;

    public LoadDocumentCoroutine(LoadingDocumentsViewModel viewModel, DocumentsUseCase request, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // invoke builds a fresh copy through create with the given continuation and runs it. The
        // copy keeps the same view model and request.
        LoadDocumentCoroutine coroutine = (LoadDocumentCoroutine) create(scope, (Continuation) o1);
        Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new LoadDocumentCoroutine(viewModel, request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(o);
        LoadingDocumentsViewModel viewModel = this.viewModel;
        DocumentsUseCase request = this.request;
        String docType = request.screens.docType;
        KeyData keys = PushType.Companion;
        // Each of the two fixed docType strings maps to its own pair of error types, and any other
        // docType gets ErrorZ42LOREM for both. docType must be non-null because equals is called
        // on it.
        AppErrorType typeEnum = docType.equals("abec3d6a-4089-4cdd-964a-4587a0e9279c") ? AppErrorType.ErrorA09TEA
                : docType.equals("129438a1-ab4a-4566-b62a-a2fb344b7a2d") ? AppErrorType.ErrorA11TEA : AppErrorType.ErrorZ42LOREM;
        AppErrorType type = docType.equals("abec3d6a-4089-4cdd-964a-4587a0e9279c") ? AppErrorType.ErrorA08EDM
                : docType.equals("129438a1-ab4a-4566-b62a-a2fb344b7a2d") ? AppErrorType.ErrorA10GMB : AppErrorType.ErrorZ42LOREM;
        // The fetcher runs in the view model's scope rather than this coroutine's, so its lifetime
        // is tied to the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardInfoFetcher(viewModel, type, typeEnum, request, null));
        return kotlin.Unit.INSTANCE;
    }
}
