/*
 * Shows the adaptive methods as rows with add and delete icons. Once the base class has resolved
 * the controller and view model, onViewCreated registers three RegistrationObserver callbacks and,
 * on a fresh start, queues a RegisterTask to load the methods. addMethodView turns each loaded
 * MethodEntry into a row whose icon listeners queue add or removal tasks. Results come back
 * through the view model and redraw the rows. The resultObserver stays registered with
 * OperationResultListener until onDestroy.
 */
package app.registration2;


import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultObserver;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.TwoPaneBinding;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;

public class RegisterFragment extends ViewModelFragment {
    public TwoPaneBinding binding;
    /**
     * Holds the last list delivered by the methods observer, so a failed action can redraw the
     * rows without a new fetch.
     */
    public ArrayList methods;
    public OperationResultObserver resultObserver;

    /**
     * No-argument constructor used when the system recreates the fragment. The controller then
     * starts null and the base class recovers it from the view model.
     */
    public RegisterFragment() {
        super(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        // Without a controller, the base class has already queued removal of this fragment, so an
        // empty View is returned instead of the layout.
        if (this.controller == null) {
            return new View(this.requireContext());
        }
        LinearLayout root = (LinearLayout)inflater.inflate(R.layout.fragment_adaptive_register, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        } else {
            this.binding = new TwoPaneBinding((LinearLayout)root, (LinearLayout)root);
            return root;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        OperationResultListener.removeInstance(this.resultObserver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Matches the empty-view path of onCreateView, where binding was never set.
        if (this.controller == null) {
            return;
        }
        new ViewWrapper(this.binding.firstPane).onShow();
        // The previous observer is unregistered before a new one is added, so a recreated view
        // does not leave two observers registered with OperationResultListener.
        if (this.resultObserver != null) {
            OperationResultListener.removeInstance(this.resultObserver);
        }
        this.resultObserver = new OperationResultObserver();
        OperationResultListener.addInstance(this.resultObserver);
        // These callbacks are tied to the view lifecycle, while the view model keeps its data.
        // LiveData hands its latest value to a new observer, so a restored view gets its rows
        // back.
        this.viewModel.methodsData.observe(
                this.getViewLifecycleOwner(), new RegistrationObserver(this, 0));
        this.viewModel.resultData.observe(
                this.getViewLifecycleOwner(), new RegistrationObserver(this, 1));
        this.resultObserver.getLiveData().observe(
                this.getViewLifecycleOwner(), new RegistrationObserver(this, 2));
        // The methods are fetched only on a first start. After a restore, the list retained in the
        // view model is shown instead.
        if (savedInstanceState == null) {
            RegistrationController controller = this.controller;
            FragmentActivity activity = this.requireActivity();
            RegistrationViewModel methodsModel = this.viewModel;
            ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
            controller.eventQueue.triggerEvent(proxy,
                    new RegisterTask(controller, proxy, methodsModel,0),
                    new RegistrationErrorHandler(controller, proxy, methodsModel, true));
        }
    }

    public final void addMethodView(MethodEntry methodItem) {
        // Methods whose type MethodUIFactory does not support get no row.
        if(!MethodUIFactory.getInstance().isSupported(methodItem.method.type)) {
            return;
        }
        LinearLayout root = (LinearLayout)this.getLayoutInflater().inflate(R.layout.adaptive_method_item, (ViewGroup) null, false);
        int resourceId = R.id.iv_add;

        ImageView add = (ImageView)ViewBindings.findChildViewById(root, resourceId);
        if (add != null) {
            resourceId = R.id.iv_delete;

            ImageView delete = (ImageView)ViewBindings.findChildViewById(root, resourceId);
            if (delete != null) {
                resourceId = R.id.ll_reg_texts;

                LinearLayout regTexts = (LinearLayout)ViewBindings.findChildViewById(root, resourceId);
                if (regTexts != null) {
                    LinearLayout mainLayout = root;

                    // With no names, the row shows the method's own name and a disabled delete
                    // icon with the disabled image from UiConfig. No removal listener is attached.
                    if(methodItem.names == null || methodItem.names.isEmpty()) {
                        delete.setEnabled(false);
                        delete.setImageDrawable(UiConfig.getImage(getContext(), UIConfigTags.LEVELS_ADAPTIVE_VIEW, "remove_reg_icon_disabled", R.drawable.nnl_remove_method_icon_disabled));
                        String name = methodItem.name;

                        TextView regItem = new TextView(getActivity());
                        regItem.setTextColor(requireContext().getColor(R.color.nnl_dark_gray_color));
                        regItem.setMaxLines(2);
                        regItem.setTag("styles:text");
                        regItem.setText(name);
                        regTexts.addView(regItem);

                    } else {
                        // Each name gets its own single-line text, ending in an ellipsis when too
                        // long. Only then is the delete icon wired to removal (type 0).
                        for(String regItemText: (ArrayList<String>) methodItem.names) {
                            TextView regItem = new TextView(getActivity());
                            regItem.setTextColor(requireContext().getColor(R.color.nnl_dark_gray_color));
                            regItem.setMaxLines(2);
                            regItem.setTag("styles:text");
                            regItem.setSingleLine(true);
                            regItem.setEllipsize(TextUtils.TruncateAt.END);
                            regItem.setText(regItemText);
                            regTexts.addView(regItem);
                        }

                        delete.setOnClickListener(new MethodClickListener(this, methodItem, 0));

                    }

                    new ViewWrapper(mainLayout).onShow();
                    // Add is wired on every shown row; type 1 queues registration directly.
                    add.setOnClickListener(new MethodClickListener(this, methodItem, 1));
                    this.binding.secondPane.addView(mainLayout);

                    return;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(resourceId)));
    }

    /**
     * Used when the controller is known at creation. The base class then stores it in the view
     * model so a recreated fragment can recover it.
     */
    public RegisterFragment(RegistrationController controller) {
        super(controller);
    }
}
