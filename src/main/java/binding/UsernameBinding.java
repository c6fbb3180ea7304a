package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout username_fragment: the root, the next, passkey and
 * sign-in-with-mobile-device buttons and the user name field.
 */
public final class UsernameBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnNext;
    public final Button btnPasskey;
    public final Button btnSignInWithMobileDevice;
    public final EditText etUsername;

    public UsernameBinding(LinearLayout root, Button btnNext, Button btnPasskey, Button btnSignInWithMobileDevice,
                           EditText etUsername) {
        this.root = root;
        this.btnNext = btnNext;
        this.btnPasskey = btnPasskey;
        this.btnSignInWithMobileDevice = btnSignInWithMobileDevice;
        this.etUsername = etUsername;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
