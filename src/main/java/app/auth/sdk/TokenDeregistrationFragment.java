/*
 * Shows registrations in a RecyclerView and drives their loading and removal through a
 * RegistrationViewModel cast from pendingPresenter and an SdkSessionStore cast from
 * pendingCallback. onCreateView builds the FragmentBinding. onViewCreated then attaches four
 * RegistrationObserver modes to the view model's live data and to an OperationResultObserver, and
 * starts a RegistrationLoadTask on first creation. Without a session store both lifecycle steps
 * stop early. formatLastUsed turns a millisecond timestamp into configurable elapsed-time text for
 * the rows.
 */
package app.auth.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fido.ActionClickListener;
import app.fido.ViewModelHostFragment;

import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk_plus.NetworkConnection;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultObserver;
import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.ViewWrapper;

import databinding.FragmentBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class TokenDeregistrationFragment extends ViewModelHostFragment {
	public final ArrayList list = new ArrayList<>();
	/**
	 * Set only by onCreateView; it stays null when the store is missing, which is why
	 * onViewCreated returns before using it.
	 */
	public FragmentBinding binding;
	/**
	 * Registered with OperationResultListener in onViewCreated and removed again in onDestroy.
	 */
	public OperationResultObserver resultObserver;

	public TokenDeregistrationFragment() {
		// With no store, onCreateView returns a plain empty View and onViewCreated does nothing.
		super((SdkSessionStore) null);
	}

	public TokenDeregistrationFragment(SdkSessionStore sessionStore) {
		super(sessionStore);
	}

	// Formats the time elapsed since the given timestamp (in ms) using its largest whole unit
	public static String formatLastUsed(TokenDeregistrationFragment tokenDeregistrationFragment, String str) {
		long seconds;
		try {
			// Elapsed whole seconds, e.g. a timestamp 100,000,000 ms old gives 100,000; a
			// non-numeric string returns an empty string after logging.
			seconds = (Calendar.getInstance().getTimeInMillis() - Long.parseLong(str)) / 1000;
		} catch (NumberFormatException e) {
			Logger.e("TokenDeregistrationFragment", "Failed to identify authenticator last used time", e);
			return "";
		}
		Context context = tokenDeregistrationFragment.getContext();
		String text = UiConfig.getText(context, UIConfigTags.LEVELS_MANAGE_REG_VIEW, "last_used_authenticator_format", R.string.last_used_authenticator_format);
		// Units are fixed lengths in seconds: 365-day years (31536000), 30-day months (2592000),
		// then weeks, days, hours and minutes. Each step works on the remainder left by the larger
		// units, and the first nonzero count is used.
		int i = (int) (seconds / 31536000);
		if (i > 0) {
			// The format text gets the count as argument 0 and, as argument 1, the unit word,
			// which is singular only when the count is 1.
			Object[] objArr = {Integer.valueOf(i), UiConfig.getText(tokenDeregistrationFragment.getContext(), UIConfigTags.LEVELS_MANAGE_REG_VIEW, i == 1 ? "year" : "years", i == 1 ? R.string.year : R.string.years)};
			return MessageFormat.format(text, objArr);
		}
		long j = seconds % 31536000;
		int i2 = ((int) j) / 2592000;
		if (i2 > 0) {
			Object[] objArr2 = {Integer.valueOf(i2), UiConfig.getText(tokenDeregistrationFragment.getContext(), UIConfigTags.LEVELS_MANAGE_REG_VIEW, i2 == 1 ? "month" : "months", i2 == 1 ? R.string.month : R.string.months)};
			return MessageFormat.format(text, objArr2);
		}
		long j2 = j % 2592000;
		int i3 = (int) (j2 / 604800);
		if (i3 > 0) {
			Object[] objArr3 = {Integer.valueOf(i3), UiConfig.getText(tokenDeregistrationFragment.getContext(), UIConfigTags.LEVELS_MANAGE_REG_VIEW, i3 == 1 ? "week" : "weeks", i3 == 1 ? R.string.week : R.string.weeks)};
			return MessageFormat.format(text, objArr3);
		}
		// Example: 100,000 s gives 0 years, 0 months and 0 weeks, then 100,000 / 86400 = 1, so the
		// text is filled with 1 and the day word.
		int i4 = ((int) (j2 % 604800)) / 86400;
		if (i4 > 0) {
			Object[] objArr4 = {Integer.valueOf(i4), UiConfig.getText(tokenDeregistrationFragment.getContext(), UIConfigTags.LEVELS_MANAGE_REG_VIEW, i4 == 1 ? "day" : "days", i4 == 1 ? R.string.day : R.string.days)};
			return MessageFormat.format(text, objArr4);
		}
		long j3 = j2 % 86400;
		int i5 = ((int) j3) / 3600;
		if (i5 > 0) {
			Object[] objArr5 = {Integer.valueOf(i5), UiConfig.getText(tokenDeregistrationFragment.getContext(), UIConfigTags.LEVELS_MANAGE_REG_VIEW, i5 == 1 ? "hour" : "hours", i5 == 1 ? R.string.hour : R.string.hours)};
			return MessageFormat.format(text, objArr5);
		}
		int i6 = ((int) (j3 % 3600)) / 60;
		if (i6 > 0) {
			Object[] objArr6 = {Integer.valueOf(i6), UiConfig.getText(tokenDeregistrationFragment.getContext(), UIConfigTags.LEVELS_MANAGE_REG_VIEW, i6 == 1 ? "minute" : "minutes", i6 == 1 ? R.string.minute : R.string.minutes)};
			return MessageFormat.format(text, objArr6);
		}
		// Under a minute the seconds count is returned even when it is 0. A timestamp in the
		// future gives a negative elapsed value that fails every check above and ends here, e.g.
		// -5 s gives -5.
		int i7 = ((int) (j % 86400 % 3600)) % 60;
		Object[] objArr7 = {Integer.valueOf(i7), UiConfig.getText(tokenDeregistrationFragment.getContext(), UIConfigTags.LEVELS_MANAGE_REG_VIEW, i7 == 1 ? "second" : "seconds", i7 == 1 ? R.string.second : R.string.seconds)};
		return MessageFormat.format(text, objArr7);
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		super.onCreateView(layoutInflater, viewGroup, bundle);
		// Without a session store a bare View is returned and no binding is created.
		if (((SdkSessionStore) this.pendingCallback) == null) {
			return new View(requireContext());
		}
		View inflate = layoutInflater.inflate(R.layout.nnl_appsdk_list_fragment, viewGroup, false);
		// i holds the ID being looked up, so the exception names the first missing child;
		// emptylvTokens and tv_list_title are required but not kept in the binding.
		int i = R.id.btnRemoveAll;
		Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnRemoveAll);
		if (button != null) {
			i = R.id.emptylvTokens;
			if (((TextView) ViewBindings.findChildViewById(inflate, R.id.emptylvTokens)) != null) {
				i = R.id.ll_tokens;
				RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.ll_tokens);
				if (recyclerView != null) {
					i = R.id.lyt_top;
					LinearLayout headerView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyt_top);
					if (headerView != null) {
						i = R.id.tv_list_title;
						if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_list_title)) != null) {
							RelativeLayout relativeLayout = (RelativeLayout) inflate;
							FragmentBinding fragmentBinding = new FragmentBinding(relativeLayout, button, recyclerView, headerView);
							this.binding = fragmentBinding;
							return fragmentBinding.root;
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		OperationResultListener.removeInstance(this.resultObserver);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		if (((SdkSessionStore) this.pendingCallback) == null) {
			return;
		}
		new ViewWrapper(this.binding.root).onShow();
		RecyclerView recyclerView = this.binding.recyclerView;
		getContext();
		// 1 is vertical orientation, and false means not reversed.
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
		// Removing any earlier observer first keeps a recreated view from leaving a second one
		// registered.
		OperationResultListener.removeInstance(this.resultObserver);
		this.resultObserver = new OperationResultObserver();
		OperationResultListener.addInstance(this.resultObserver);
		((RegistrationViewModel) this.pendingPresenter).operationResult.observe(getViewLifecycleOwner(), new RegistrationObserver(this, 0));
		((RegistrationViewModel) this.pendingPresenter).pendingResult.observe(getViewLifecycleOwner(), new RegistrationObserver(this, 1));
		((RegistrationViewModel) this.pendingPresenter).listResult.observe(getViewLifecycleOwner(), new RegistrationObserver(this, 2));
		// All four observers are tied to the view lifecycle owner, so they stop when the view is
		// destroyed even if the fragment lives on. Modes 0 to 2 watch operationResult,
		// pendingResult and listResult, and mode 3 watches the result observer.
		this.resultObserver.getLiveData().observe(getViewLifecycleOwner(), new RegistrationObserver(this, 3));
		// The remove-all button starts hidden (8 is GONE).
		this.binding.removeAllButton.setVisibility(8);
		this.binding.removeAllButton.setOnClickListener(new ActionClickListener(6, this));
		// When offline nothing loads and a message is shown; otherwise the list loads only on
		// first creation, and with a saved state bundle no new load task starts.
		if (!NetworkConnection.isNetworkAvailable(requireContext())) {
			NetworkConnection.showNetworkUnavailableMessage(getContext());
		} else if (bundle == null) {
			SdkSessionStore sdkSessionStore = (SdkSessionStore) this.pendingCallback;
			RegistrationViewModel deregistrationViewModel = (RegistrationViewModel) this.pendingPresenter;
			sdkSessionStore.getClass();
			new RegistrationLoadTask(sdkSessionStore.appSdk, sdkSessionStore.sessionData, sdkSessionStore.extras, deregistrationViewModel).execute(new Void[0]);
		}
	}
}
