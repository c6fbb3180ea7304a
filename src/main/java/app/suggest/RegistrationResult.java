/*
 * Mutable outcome of a registration, holding either an adaptive result or an error.
 */
package app.suggest;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResult;

public final class RegistrationResult {

	public AdaptiveResult adaptiveResult;
	public AppSDKException error;
}
