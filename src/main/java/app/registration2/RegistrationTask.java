/*
 * Runnable queued by the click listeners that performs the chosen action through AdaptiveCore:
 * type 0 registers the entry's method, and any other type deletes it. Each path builds a new
 * AdaptiveCore from the application context and the controller config. Each ends with
 * controller.notifyResult, which is how the outcome reaches the view model and
 * RegistrationObserver.
 */
package app.registration2;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;

public final class RegistrationTask implements Runnable {
    public final int type;
    public final MethodEntry methodEntry;
    public final ActivityProxy proxy;
    public final RegistrationController controller;
    public final RegistrationViewModel model;

    public RegistrationTask(RegistrationController controller, ActivityProxy proxy,
                     RegistrationViewModel model, MethodEntry methodItem, int type) {
        this.type = type;
        this.controller = controller;
        this.proxy = proxy;
        this.model = model;
        this.methodEntry = methodItem;
    }

    @Override
    public final void run() {
        // The type comes from the listeners: 0 from the add icon, 1 from the removal confirm
        // button.
        switch (type) {
            case 0:
                add(this.controller, this.proxy, this.model, this.methodEntry);
                break;
            default:
                remove(this.controller, this.proxy, this.model, this.methodEntry);
        }
    }

    private void add(RegistrationController controller, ActivityProxy proxy,
                     RegistrationViewModel methodsModel, MethodEntry methodItem) {
        Context applicationContext = proxy.getApplicationContext();
        try {
            // processMethod takes a list, so the single method is wrapped in a one-element list.
            ArrayList<AdaptiveMethod> methods = new ArrayList<>();
            methods.add(methodItem.method);
            AdaptiveCore core = new AdaptiveCore(applicationContext, controller.config);
            core.startRegister(controller.sessionData).processMethod(proxy, methods, controller.extras);
            // Success carries a null message, so the observer shows no toast for it.
            controller.notifyResult(proxy, methodsModel, ResultType.SUCCESS, (String)null);
        } catch (AppSDKException e) {
            // A failure is logged and then passed on with its result type and the registration
            // error text, so the observer can redraw the rows and show the message.
            Logger.e("RegistrationController", e.getResultType().getMessage(applicationContext));
            controller.notifyResult(proxy, methodsModel, e.getResultType(), e.getResultType().getRegErrorMessage(applicationContext));
        }
    }

    private void remove(RegistrationController controller, ActivityProxy proxy, RegistrationViewModel methodsModel, MethodEntry methodItem) {
        Context applicationContext = proxy.getApplicationContext();
        try {
            AdaptiveCore core = new AdaptiveCore(applicationContext, controller.config);
            core.deleteMethod(controller.sessionData, methodItem.method, controller.extras);
            controller.notifyResult(proxy, methodsModel, ResultType.SUCCESS, (String)null);
        } catch (AppSDKException e) {
            Logger.e("RegistrationController", e.getResultType().getMessage(applicationContext));
            // Deletion failures use the general error message rather than the registration one.
            controller.notifyResult(proxy, methodsModel, e.getResultType(), e.getResultType().getErrorMessage(applicationContext));
        }
    }
}
