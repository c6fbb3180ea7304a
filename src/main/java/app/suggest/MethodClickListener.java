/*
 * Handles a tap on one listed registration method. It looks up that method's group by the stored
 * index and asks the controller, through its event trigger, to start registration with it. The
 * fragment's busy flag blocks a second start until the result observer or the error path below
 * clears it.
 */
package app.suggest;

import android.view.View;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.MethodNameUtils;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ProgressIndicator;
import com.dorrotro.android.client.utils.ToastMessage;

import java.util.List;

import callbacks.TriggerCallback;

import androidx.fragment.app.FragmentActivity;

import tasks.ControllerTask;

public final class MethodClickListener implements View.OnClickListener {

	public final SuggestRegistrationFragment fragment;
	public final int index;

	public MethodClickListener(SuggestRegistrationFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		SuggestRegistrationFragment fragment = this.fragment;
		// The index was captured when the item was built, and the group is read from the current
		// methodInfos on each tap.
		List<AdaptiveMethod> group = ((MethodNameUtils.MethodInfo) fragment.methodInfos.get(index)).group;

		// Taps that arrive while busy are ignored, so a double tap cannot start two registrations.
		if (!fragment.busy) {
			fragment.busy = true;
			ProgressIndicator.getInstance().resume();

			try {
				SuggestRegParams controller = fragment.controller;
				FragmentActivity activity = fragment.requireActivity();
				SuggestViewModel viewModel = fragment.viewModel;
				ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
				// Event 6 carries the chosen group, and the TriggerCallback receives the outcome.
				ControllerTask task = new ControllerTask(controller, proxy, viewModel, group, 6);
				TriggerCallback callback = new TriggerCallback(controller, proxy, viewModel);
				controller.eventTrigger.triggerEvent(proxy, task, callback);
			} catch (AppSDKException ex) {
				// If dispatch fails, the busy state and progress indicator are undone so the user
				// can pick again, and the message is shown as a toast.
				fragment.busy = false;
				ProgressIndicator.getInstance().suspend();
				Logger.e("SuggestRegistrationFragment", ex.toString(), ex);
				ToastMessage.show(fragment.getContext(), ex.getMessage());
			}
		}
	}
}
