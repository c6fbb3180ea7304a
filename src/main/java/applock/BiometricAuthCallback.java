package applock;

import app.applock.ProvidedValue;

import app.auth.ConnectionCallback;

import app.locking.MultiLambda;

public final class BiometricAuthCallback extends f4.w7_2 {
    public final ConnectionCallback errorSink;
    public final ProvidedValue successHandler;
    public final MultiLambda resultSink;

    public BiometricAuthCallback(ConnectionCallback connectionCallback, ProvidedValue handler, MultiLambda createAsyncProcessingResult) {
        this.errorSink = connectionCallback;
        this.successHandler = handler;
        this.resultSink = createAsyncProcessingResult;
    }

    /**
     * Error path: the code is boxed and passed to errorSink together with the message.
     */
    @Override
    public final void b(int errorCode, CharSequence errString) {
        l8.k.f("errString", errString);
        Integer listIndex = errorCode;
        errorSink.h(listIndex, errString);
    }

    /**
     * The success path takes no argument and runs successHandler directly.
     */
    @Override
    public final void c() {
        successHandler.invoke();
    }

    /**
     * The result path hands the result object to resultSink.
     */
    @Override
    public final void d(r.o_2 result) {
        l8.k.f("result", result);
        resultSink.l(result);
    }
}
