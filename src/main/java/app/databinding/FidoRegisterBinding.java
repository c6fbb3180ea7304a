package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * View binding of res/layout/fragment_fido_register.xml (app.fido.RegisterFragment): the scroll
 * view root, the register button shown while no registration exists (btn_generic_register) and the
 * list the registrations are added to (ll_list).
 */
public final class FidoRegisterBinding {
    public final ScrollView root;
    public final Button emptyStateView;
    public final LinearLayout methodsContainer;

    public FidoRegisterBinding(ScrollView root, Button emptyStateView, LinearLayout methodsContainer) {
        this.root = root;
        this.emptyStateView = emptyStateView;
        this.methodsContainer = methodsContainer;
    }

    public ScrollView getRoot() {
        return root;
    }
}
