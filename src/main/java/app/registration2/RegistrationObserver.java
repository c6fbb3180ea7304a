/*
 * One LiveData observer class serves RegisterFragment in three roles chosen by type. Type 0
 * redraws the rows from a new methods list, and type 1 reacts to the result of an add or remove
 * action. Any other type refetches the list after a successful deletion reported through
 * OperationResultListener. It writes the fragment's methods field and rebuilds its second pane, so
 * the fragment's view must exist when it runs.
 */
package app.registration2;


import android.util.Pair;

import androidx.lifecycle.Observer;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.OperationResult;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ToastMessage;

import java.util.Iterator;

import androidx.fragment.app.FragmentActivity;

public final class RegistrationObserver implements Observer {
    public final RegisterFragment fragment;
    public final int type;

    public RegistrationObserver(RegisterFragment register, int type) {
        this.type = type;
        fragment = register;
    }

    @Override
    public final void onChanged(Object v) {
        switch (type) {
            case 0:
                onMethodsModel(this.fragment, (MethodsResult) v);
                break;
            case 1:
                onResultData(this.fragment, (Pair<ResultType, String>) v);
                break;
            default:
                RegisterFragment fragment = this.fragment;
                onReturnResult(fragment, fragment.controller,
                        fragment.requireActivity(), fragment.viewModel, (OperationResult) v);
        }
    }

    private void onMethodsModel(RegisterFragment fragment, MethodsResult result) {
        fragment.methods = result.methods;
        // Old rows are cleared first, so each delivery replaces the list rather than appending to
        // it. A null list leaves the pane empty.
        fragment.binding.secondPane.removeAllViews();
        if (fragment.methods != null) {
            Iterator it = fragment.methods.iterator();
            while (it.hasNext()) {
                fragment.addMethodView((MethodEntry) it.next());
            }
        }
    }

    private void onResultData(RegisterFragment fragment, Pair<ResultType, String> data) {
        // A failed or cancelled action redraws the rows from the cached list, bringing back icons
        // the click listeners disabled.
        if (!((ResultType) data.first).equals(ResultType.SUCCESS)) {
            fragment.binding.secondPane.removeAllViews();
            if (fragment.methods != null) {
                Iterator it = fragment.methods.iterator();
                while (it.hasNext()) {
                    fragment.addMethodView((MethodEntry) it.next());
                }
            }
            if (!((ResultType) data.first).equals(ResultType.CANCELED)) {
                ToastMessage.show(fragment.requireActivity(), (String) data.second);
            }
        }
        // Success and cancellation are toasted only when they carry a message. The tasks report
        // SUCCESS with a null message, so a plain success shows no toast. A CANCELED result with
        // text is shown once here, and other failures were shown above.
        if (data.second != null && (((ResultType) data.first).equals(ResultType.SUCCESS)
                || ((ResultType) data.first).equals(ResultType.CANCELED))) {
            ToastMessage.show(fragment.requireActivity(), (String) data.second);
        }
    }

    private void onReturnResult(RegisterFragment fragment, RegistrationController controller,
                                FragmentActivity activity, RegistrationViewModel mapViewModel, OperationResult result) {
        ActivityProxy proxy;
        // Only a succeeded DELETE_REG operation triggers a new fetch of the methods; all other
        // results are ignored.
        if (result.isSucceeded && result.type == OperationResultListener.ListenerOperationType.DELETE_REG) {
            proxy = ActivityProxy.createFromActivity(activity);
            if (result.isSucceeded && result.type == OperationResultListener.ListenerOperationType.DELETE_REG) {
                controller.eventQueue.triggerEvent(proxy,
                        new RegisterTask(controller, proxy, mapViewModel, 0),
                        new RegistrationErrorHandler(controller, proxy, mapViewModel, true));
            }
        }
    }
}
