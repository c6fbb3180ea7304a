/*
 * Runnable queued on the controller's event queue that loads the registered methods into the view
 * model through RegistrationController.getRegisteredMethods.
 */
package app.registration2;

import com.dorrotro.android.client.utils.ActivityProxy;

public final class RegisterTask implements Runnable {
    public final RegistrationController controller;
    public final ActivityProxy proxy;
    public final RegistrationViewModel model;
    public final int type;

    public RegisterTask(RegistrationController controller, ActivityProxy proxy,
                        RegistrationViewModel model, int type) {
        this.type = type;
        this.controller = controller;
        this.proxy = proxy;
        this.model = model;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the method list is fetched whatever type is passed.
        switch (type) {
            case 0:
                controller.getRegisteredMethods(proxy, model);
                break;
            default:
                controller.getRegisteredMethods(proxy, model);
        }
    }
}
