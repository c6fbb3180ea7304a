package callbacks;

import android.util.Pair;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.EventQueue;

import app.suggest.SuggestRegParams;
import app.suggest.SuggestViewModel;

/**
 * Exception handler of the work queued on a SuggestRegParams event queue: the failure goes to the
 * screen as a result pair (the exception and the message to show), which clears the busy state and
 * shows the message. An AppSDKException shows the localized registration message of its result
 * type; any other exception its own message.
 */
public final class TriggerCallback implements EventQueue.ExceptionHandler {
    public final SuggestRegParams controller;
    public final ActivityProxy proxy;
    public final SuggestViewModel viewModel;

    public TriggerCallback(SuggestRegParams controller, ActivityProxy proxy, SuggestViewModel viewModel) {
        this.controller = controller;
        this.proxy = proxy;
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(RuntimeException e) {
        String message;
        if (e instanceof AppSDKException) {
            message = ((AppSDKException) e).getResultType().getRegErrorMessage(proxy.getApplicationContext());
        } else {
            message = e.getMessage();
        }
        viewModel.resultData.postValue(new Pair<Object, String>(e, message));
    }
}
