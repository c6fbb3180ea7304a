package tasks;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Promise;

import adaptive.auth.ui.AuthCallback;
import adaptive.auth.ui.AuthenticationController;
import app.suggest.SuggestRegParams;

/**
 * Work queued on a controller's event queue; kind selects it.
 * <ul>
 * <li>4: the user chose methods in the adaptive sign-in (controller an AuthenticationController,
 * callback its AuthViewModel, argument the chosen method list); the current flow state receives
 * them and the state it returns becomes current.</li>
 * <li>5: the suggested-registration screen went away (controller a SuggestRegParams, argument the
 * CANCELED AppSDKException); the pending result promise is rejected with it.</li>
 * </ul>
 * The other events of the suggested-registration flow (1 load the methods, 2 never ask again, 6
 * register the chosen group) are not written yet and end in IllegalStateException.
 */
public final class ControllerTask implements Runnable {
    public final Object controller;
    public final Object proxy;
    public final Object callback;
    public final Object argument;
    public final int kind;

    public ControllerTask(Object controller, Object proxy, Object callback, Object argument, int kind) {
        this.controller = controller;
        this.proxy = proxy;
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                AuthenticationController authenticationController = (AuthenticationController) controller;
                authenticationController.fragmentHost = authenticationController.fragmentHost.onMethodsSelected(
                        (ActivityProxy) proxy, (AuthCallback) callback, (java.util.List) argument);
                return;
            }
            case 5: {
                SuggestRegParams params = (SuggestRegParams) controller;
                Promise promise = params.resultPromise;
                params.resultPromise = null;
                if (promise != null) {
                    promise.reject(argument);
                }
                return;
            }
            default:
                throw new IllegalStateException("Suggested-registration event " + kind + " is not handled");
        }
    }
}
