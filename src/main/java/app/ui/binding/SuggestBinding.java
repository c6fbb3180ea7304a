package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout fragment_suggest_registration: the root, the cancel and never-ask
 * buttons, the section that holds the methods (the root layout itself) and the list of suggested
 * methods (ll_suggest_methods).
 */
public final class SuggestBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button cancelButton;
    public final Button neverAskButton;
    public final RelativeLayout methodsSection;
    public final LinearLayout methodsLayout;

    public SuggestBinding(RelativeLayout root, Button cancelButton, Button neverAskButton, RelativeLayout methodsSection, LinearLayout methodsLayout) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.neverAskButton = neverAskButton;
        this.methodsSection = methodsSection;
        this.methodsLayout = methodsLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
