/*
 * Observer for the suggestion screen's three LiveData streams, where kind picks the stream: 0 for
 * the offered methods, 1 for a registration result, any other value for the never-ask setting. A
 * method list builds one button per method and wires the never-ask and cancel links. A result
 * releases the busy state, and the setting is stored and reported to the controller as UI event 2.
 * Each method button routes its tap through MethodClickListener, which sets busy; the result
 * stream clears it.
 */
package app.suggest;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.MethodNameUtils;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ProgressIndicator;
import com.dorrotro.android.client.utils.ToastMessage;
import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.viewbinding.ViewBindings;

import callbacks.TriggerCallback;

import res.ThreadLocalHolder;

import androidx.fragment.app.FragmentActivity;

import tasks.ControllerTask;

import java.util.List;

public final class SuggestChangeObserver implements Observer {

	public final int kind;
	public final SuggestRegistrationFragment fragment;

	public SuggestChangeObserver(SuggestRegistrationFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object holder) {
		SuggestRegistrationFragment fragment = this.fragment;

		switch(kind) {
			case 1:
				// Clearing busy and the progress indicator here ends the wait that a method tap
				// started; the second element, if present, is a message to show.
				Pair pair = (Pair) holder;
				ProgressIndicator.getInstance().suspend();
				fragment.busy = false;
				if (pair.second != null) {
					ToastMessage.show(fragment.requireActivity(), (String) pair.second);
				}
				break;
			default:
				// The value must be a non-null Boolean, because unboxing null throws; it is stored
				// before the event so that later method lists can hide the never-ask link.
				fragment.neverAsk = (Boolean) holder;
				fragment.controller.handleUiEvent(fragment.requireActivity(),
					2, fragment.viewModel);
				break;
			case 0:
				// Each element is a group of methods; a null list skips straight to releasing the
				// busy state.
				List methods = ((MethodListHolder) holder).methods;

				if (methods != null) {
					// With single choice on and exactly one group, registration starts at once
					// with that group and no list is shown.
					if (fragment.singleChoice && methods.size() == 1) {
						try {
							SuggestRegParams controller = fragment.controller;
							FragmentActivity activity = fragment.requireActivity();
							SuggestViewModel viewModel = fragment.viewModel;
							List group = (List) methods.get(0);
							ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
							ControllerTask task = new ControllerTask(controller, proxy, viewModel, group, 6);
							TriggerCallback callback = new TriggerCallback(controller, proxy, viewModel);
							controller.eventTrigger.triggerEvent(proxy, task, callback);
						} catch (AppSDKException ex) {
							Logger.e("SuggestRegistrationFragment", ex.toString(), ex);
							ToastMessage.show(fragment.getContext(), ex.getMessage());
						}
					} else {
						fragment.binding.methodsSection.setVisibility(View.VISIBLE);
						fragment.methodInfos = MethodNameUtils.getMethodInfoList(methods,
							MethodUIFactory.Operation.Reg, fragment.getContext());
						// Old items are removed first, so a repeated emission replaces the list
						// instead of adding to it.
						fragment.binding.methodsLayout.removeAllViews();

						int index = 0;
						for (; index < fragment.methodInfos.size(); index++) {
							View view = LayoutInflater.from(fragment.getContext()).inflate(
								R.layout.adaptive_suggest_item, fragment.binding.methodsLayout, false);

							Button btn_auth_option = (Button) ViewBindings.findChildViewById(view, R.id.btn_auth_option);
							Button btn_first_auth_option = (Button) ViewBindings.findChildViewById(view, R.id.btn_first_auth_option);
							// Both buttons must exist in the item layout; the error names the
							// first one that is missing.
							if (btn_auth_option == null || btn_first_auth_option == null) {
								String missingId = view.getResources().getResourceName(
									btn_auth_option == null ? R.id.btn_auth_option : R.id.btn_first_auth_option);
								throw new NullPointerException("Missing required view with ID: ".concat(missingId));
							}

							LinearLayout item = (LinearLayout) view;
							new ViewWrapper(item).onShow();
							// Example: for three methods, item 0 shows btn_first_auth_option, and
							// items 1 and 2 show btn_auth_option.
							btn_first_auth_option.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
							btn_auth_option.setVisibility(index == 0 ? View.GONE : View.VISIBLE);

							// The first method gets the emphasized button, the others the plain one
							View button = index == 0 ? btn_first_auth_option : btn_auth_option;
							((Button) button).setText(
								((MethodNameUtils.MethodInfo) fragment.methodInfos.get(index)).title);
							if (((MethodNameUtils.MethodInfo) fragment.methodInfos.get(index)).icon != null) {
								// The icon is a resource name resolved at runtime against the app
								// package; a result of 0 means no such resource, and the button is
								// left without an icon.
								int icon = fragment.getResources().getIdentifier(
									((MethodNameUtils.MethodInfo) fragment.methodInfos.get(index)).icon,
									null, fragment.getActivity().getPackageName());

								if (icon != 0) {
									Resources resources = fragment.getResources();
									ThreadLocal cache = ThreadLocalHolder.cache;
									((Button) button).setCompoundDrawablesWithIntrinsicBounds(
										resources.getDrawable(icon, null),
										null, null, null);
								}
							}

							// The listener keeps the loop position, which is also the index into
							// methodInfos.
							button.setOnClickListener(
								new MethodClickListener(fragment, index));

							fragment.binding.methodsLayout.addView(item);
						}

						fragment.binding.methodsLayout.setVisibility(View.VISIBLE);

						Button button = fragment.binding.neverAskButton;
						// The text is copied as a plain string and wrapped in one underline span
						// over its full length, so running this again does not stack spans.
						String text = ((Button) button).getText().toString();
						SpannableString sString = new SpannableString(text);
						sString.setSpan(new UnderlineSpan(), 0, sString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						button.setText(sString);

						((Button) button).setOnClickListener(new ButtonClickListener(fragment, 0));
						button = fragment.binding.cancelButton;
						text = ((Button) button).getText().toString();
						sString = new SpannableString(text);
						sString.setSpan(new UnderlineSpan(), 0, sString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						button.setText(sString);

						((Button) button).setOnClickListener(new ButtonClickListener(fragment, 1));

						// Once the user has chosen never ask, the link stays hidden.
						if (fragment.neverAsk)
							fragment.binding.neverAskButton.setVisibility(View.GONE);
					}
				}

				// Runs after every method emission, including the single-choice path, where busy
				// is cleared right after the registration is triggered.
				ProgressIndicator.getInstance().suspend();
				fragment.busy = false;
		}
	}
}
