package app.core;

import android.view.View;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.EventQueue;
import com.dorrotro.android.client.utils.Promise;

import adaptive.auth.ui.AuthCallback;
import adaptive.auth.ui.AuthenticationController;

/**
 * Two roles share these four fields, told apart by what they hold.
 * <p>
 * View binding of the fingerprint dialog (FingerprintDialogFragment): rootView is the dialog's root
 * layout, fallbackButton the fallback button, contentView the holder of the title, icon and error
 * views, cancelButton the cancel button.
 * <p>
 * Exception handler of an adaptive sign-in step queued on AuthenticationController.eventQueue
 * (built as (controller, proxy, callback, controller)): a failure of the step is reported to the
 * callback's view model; without a callback it rejects the controller's pending result promise so
 * the caller waiting on it is released.
 */
public final class FingerprintViewBinding implements EventQueue.ExceptionHandler {
    public final Object rootView;
    public final Object fallbackButton;
    public final Object contentView;
    public final Object cancelButton;

    public FingerprintViewBinding(Object rootView, Object fallbackButton, Object contentView, Object cancelButton) {
        this.rootView = rootView;
        this.fallbackButton = fallbackButton;
        this.contentView = contentView;
        this.cancelButton = cancelButton;
    }

    /** The dialog's root view (view-binding role). */
    public View getRoot() {
        return (View) rootView;
    }

    @Override
    public void handleException(RuntimeException e) {
        AuthenticationController controller = (AuthenticationController) this.rootView;
        ActivityProxy proxy = (ActivityProxy) this.fallbackButton;
        AuthCallback callback = (AuthCallback) this.contentView;
        if (callback != null) {
            AuthenticationController.reportError(proxy.getApplicationContext(), callback, controller.pendingMethods, e);
            return;
        }
        Promise promise = controller.resultPromise;
        controller.resultPromise = null;
        if (promise != null) {
            AppSDKException error = e instanceof AppSDKException ? (AppSDKException) e
                    : new AppSDKException(ResultType.FAILURE, e);
            promise.reject(error);
        }
    }
}
