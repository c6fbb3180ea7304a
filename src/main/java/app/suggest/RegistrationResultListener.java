/*
 * Promise listener that writes a registration outcome into a shared holder, sets the holder as the
 * activity's result and closes the activity. Kind 0 handles success; any other kind handles
 * failure.
 */
package app.suggest;

import android.app.Activity;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResult;
import com.dorrotro.android.client.appsdk.adaptive.suggest.SuggestRegistrationActivity;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.Promise;

public final class RegistrationResultListener implements Promise.Listener {

	public final int kind;
	public final SuggestRegistrationActivity activity;
	public final RegistrationResult holder;

	public RegistrationResultListener(
	    SuggestRegistrationActivity activity,
	    RegistrationResult holder,
	    int kind
	) {
		this.kind = kind;
		this.activity = activity;
		this.holder = holder;
	}

	@Override
	public final Object onDone(Object result) {
		RegistrationResult holder = this.holder;
		Activity activity = this.activity;

		switch(kind) {
			case 0:
				int ignored = 0;
				// On success the promise value must be an AdaptiveResult, or the cast throws.
				holder.adaptiveResult = (AdaptiveResult) result;
				ActivityInOutParams.setResult(activity, holder);
				activity.finish();
				return holder;
			default:
				ignored = 0;
				// An error that is not already an AppSDKException is wrapped as FAILURE with the
				// original as its cause; a value that is not a Throwable fails the cast.
				holder.error = result instanceof AppSDKException
				    ? (AppSDKException)result
				    : new AppSDKException(ResultType.FAILURE, (Throwable)result);
				// Both paths finish the activity and return the same holder.
				ActivityInOutParams.setResult(activity, holder);
				activity.finish();
				return holder;
		}
	}
}
