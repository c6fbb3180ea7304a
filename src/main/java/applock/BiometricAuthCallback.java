/*
 * Adapts the three BiometricPrompt callbacks to three Kotlin functions given at construction, so
 * callers can handle errors, failed attempts and success without subclassing.
 */
package applock;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function2 errorSink;
    public final Function0 successHandler;
    public final Function1 resultSink;

    /**
     * The functions are stored as given; a missing one fails only when its event arrives.
     */
    public BiometricAuthCallback(Function2 connectionCallback, Function0 handler, Function1 createAsyncProcessingResult) {
        this.errorSink = connectionCallback;
        this.successHandler = handler;
        this.resultSink = createAsyncProcessingResult;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        // The code is boxed so the Function2 receives an Integer together with the message.
        Integer listIndex = errorCode;
        errorSink.invoke(listIndex, errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        // A failed attempt calls successHandler with no arguments, so no error code or result is
        // passed on.
        successHandler.invoke();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        resultSink.invoke(result);
    }
}
