/*
 * Holds an adaptive UI, its session data and an untyped extras map as one value; the constructor
 * stores the three references as given.
 */
package app.suggest;

import com.dorrotro.android.client.appsdk.adaptive.AdaptiveUI;
import com.dorrotro.android.client.appsdk_plus.SessionData;

import java.util.HashMap;

public final class AdaptiveSession {

	public final AdaptiveUI adaptiveUi;
	public final SessionData session;
	public final HashMap extras;

	public AdaptiveSession(AdaptiveUI adaptiveUi, SessionData session, HashMap extras) {
		this.adaptiveUi = adaptiveUi;
		this.session = session;
		this.extras = extras;
	}
}
