/*
 * Fragment that shows the registration suggestion. It inflates the layout, binds its required
 * views and subscribes to the view model's streams, then asks the controller to start with UI
 * event 1. Controller recovery and the cancel report come from the base class.
 */
package app.suggest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.utils.ProgressIndicator;
import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.SuggestBinding;

import java.util.List;

public class SuggestRegistrationFragment extends ControllerFragment {
    public boolean busy;
    public List methodInfos;
    public SuggestBinding binding;
    public boolean neverAsk = false;

    /**
     * Android recreates fragments through a public no-argument constructor; the controller then
     * comes from the ViewModel or from saved state.
     */
    public SuggestRegistrationFragment(){
        super(null);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A null controller means the base class has already removed this fragment, so an empty
        // view is returned in place of the layout.
        if (controller == null)
            return new View(requireContext());

        View view = inflater.inflate(R.layout.fragment_suggest_registration, container, false);
        Button btn_cancel = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        Button cb_neverask = (Button) ViewBindings.findChildViewById(view, R.id.cb_neverask);
        RelativeLayout root = (RelativeLayout) view;
        LinearLayout ll_suggest_methods = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_suggest_methods);

        // The error names the first missing view, checked in the order cancel, never-ask, methods
        // list.
        if (btn_cancel == null || cb_neverask == null || ll_suggest_methods == null) {
            String missingId = view.getResources().getResourceName(
                    btn_cancel == null ? R.id.btn_cancel : cb_neverask == null ? R.id.cb_neverask : R.id.ll_suggest_methods);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        binding = new SuggestBinding(root, btn_cancel, cb_neverask, root, ll_suggest_methods);
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // This runs after the base class has had its chance to send the cancel event.
        ProgressIndicator.getInstance().resume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (controller == null)
            return;

        (new ViewWrapper(binding.root)).onShow();
        // The observers are tied to the view lifecycle so they detach when the view is destroyed,
        // and they are registered before event 1 so that its results reach them.
        viewModel.methodsData.observe(getViewLifecycleOwner(),
                new SuggestChangeObserver(this, 0));
        viewModel.resultData.observe(this.getViewLifecycleOwner(),
                new SuggestChangeObserver(this, 1));
        viewModel.errorData.observe(this.getViewLifecycleOwner(),
                new SuggestChangeObserver(this, 2));
        // A controller saved under the key Controller replaces the one recovered in onCreateView.
        if (savedInstanceState != null && savedInstanceState.containsKey("Controller"))
            controller = savedInstanceState.getParcelable("Controller");

        controller.handleUiEvent(requireActivity(), 1, viewModel);
    }

    public SuggestRegistrationFragment(SuggestRegParams controller) {
        super(controller);
    }
}
