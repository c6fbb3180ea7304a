package app.registration2;

import android.content.Context;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.EventQueue;

import java.util.ArrayList;

/**
 * Exception handler of the work queued on a RegistrationController's event queue. A failure while
 * the registered methods load (loadingMethods) leaves the screen with an empty method list; a
 * failure of a registration step is reported as a FAILURE result with its localized message.
 */
public final class RegistrationErrorHandler implements EventQueue.ExceptionHandler {
    public final RegistrationController controller;
    public final ActivityProxy proxy;
    public final RegistrationViewModel viewModel;
    public final boolean loadingMethods;

    public RegistrationErrorHandler(RegistrationController controller, ActivityProxy proxy, RegistrationViewModel viewModel, boolean loadingMethods) {
        this.controller = controller;
        this.proxy = proxy;
        this.viewModel = viewModel;
        this.loadingMethods = loadingMethods;
    }

    @Override
    public void handleException(RuntimeException e) {
        Context context = proxy.getApplicationContext();
        ResultType type = ResultType.FAILURE;
        String message = type.getRegErrorMessage(context);
        if (loadingMethods) {
            viewModel.methodsData.postValue(new MethodsResult(new ArrayList()));
        } else {
            controller.notifyResult(proxy, viewModel, type, message);
        }
    }
}
