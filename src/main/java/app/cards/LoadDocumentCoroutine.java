package app.cards;

import androidx.lifecycle.c0_2;

import app.common.ResultUtil;
import app.dispatch.KeyData;
import app.error2.AppErrorType;
import app.push.PushType;

/**
 * Launches CardInfoFetcher and finishes at once, without waiting for the fetch to complete.
 */
public final class LoadDocumentCoroutine extends d8.i_2 implements k8.d_2 {
    public final LoadingDocumentsViewModel viewModel;
    public final LoadDocumentRequest request;

    public LoadDocumentCoroutine(LoadingDocumentsViewModel viewModel, LoadDocumentRequest request, b8.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object h(Object o, Object o1) {
        w8.u_2 scope = (w8.u_2) o;
        LoadDocumentCoroutine coroutine = (LoadDocumentCoroutine) n((b8.c_2) o1, scope);
        X7.A_2 unit = kotlin.Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final b8.c_2 n(b8.c_2 continuation, Object o) {
        return new LoadDocumentCoroutine(viewModel, request, continuation);
    }

    @Override
    public final Object r(Object o) {
        c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
        // A failed result delivered on resume is rethrown before any work starts.
        ResultUtil.throwOnFailure(o);
        LoadingDocumentsViewModel viewModel = this.viewModel;
        LoadDocumentRequest request = this.request;
        String docType = request.useCase.docType;
        KeyData keys = PushType.Companion;
        // Both error types come from the same docType comparison. Any value other than the two
        // listed gets ErrorZ42LOREM for both.
        AppErrorType typeEnum = docType.equals("abec3d6a-4089-4cdd-964a-4587a0e9279c") ? AppErrorType.ErrorA09TEA
                : docType.equals("129438a1-ab4a-4566-b62a-a2fb344b7a2d") ? AppErrorType.ErrorA11TEA : AppErrorType.ErrorZ42LOREM;
        AppErrorType type = docType.equals("abec3d6a-4089-4cdd-964a-4587a0e9279c") ? AppErrorType.ErrorA08EDM
                : docType.equals("129438a1-ab4a-4566-b62a-a2fb344b7a2d") ? AppErrorType.ErrorA10GMB : AppErrorType.ErrorZ42LOREM;
        // The fetch is launched through the view model rather than awaited here, so this coroutine
        // returns before the fetch finishes.
        w8.x_2.s(c0_2.i(viewModel), null, new CardInfoFetcher(viewModel, type, typeEnum, request, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
