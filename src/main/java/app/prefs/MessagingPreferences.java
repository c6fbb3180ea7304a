package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file Firebase Messaging keeps its proxy-notification flags in (its own accessor,
 * ProxyNotificationPreferences.getPreference, is not public).
 */
public final class MessagingPreferences {
    private static final String FCM_PREFERENCES = "com.google.firebase.messaging";

    private MessagingPreferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        return (applicationContext != null ? applicationContext : context).getSharedPreferences(FCM_PREFERENCES, 0);
    }
}
