/*
 * Base fragment that keeps its registration controller across recreation by storing it in a
 * fragment-scoped ViewModel. It reports a cancellation to the controller when it is destroyed,
 * except when state is saved while the activity is finishing or changing configuration. Subclasses
 * call onCreateView first and then check controller for null.
 */
package app.suggest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;

import androidx.fragment.app.Fragment;

import tasks.ControllerTask;

public abstract class ControllerFragment extends Fragment {

    public SuggestViewModel viewModel;
    public boolean singleChoice;
    public SuggestRegParams controller;

    public ControllerFragment(SuggestRegParams controller) {
        this.controller = controller;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ViewModel outlives configuration changes, so a fragment rebuilt through the
        // no-argument path gets back the controller stored here.
        viewModel = new ViewModelProvider(this).get(SuggestViewModel.class);

        if (controller != null) {
            viewModel.controllerRef = controller;
        } else if ((controller = viewModel.controllerRef) == null) {
            // With no controller from either source the fragment cannot work, so it removes
            // itself; controller stays null and subclasses must check it.
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (controller == null)
            return;

        // The cancel event is skipped only when state is saved and the activity is finishing or
        // changing configuration; in every other case the controller hears that the flow was
        // cancelled.
        if (!isStateSaved() ||
                !requireActivity().isFinishing() && !requireActivity().isChangingConfigurations()) {
            SuggestRegParams controller = this.controller;
            Context context = getContext();
            SuggestViewModel viewModel = this.viewModel;
            AppSDKException cancelled = new AppSDKException(ResultType.CANCELED);
            // Built from the application context because the activity may already be going away;
            // the task carries a CANCELED error as event 5, and no callback is passed.
            ActivityProxy proxy = ActivityProxy.createFromAppContext(context, false);
            ControllerTask task = new ControllerTask(controller, context, viewModel, cancelled, 5);
            controller.eventTrigger.triggerEvent(proxy, task, null);
        }
    }
}
