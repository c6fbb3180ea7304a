/*
 * Runs once to point the app's notification delegate at the Google Play services package, or to
 * take that delegation back, and then completes the given task source. The work happens only when
 * the current Binder caller has the app's own UID. Before changing the delegate it records in the
 * messaging preferences that proxy notification setup has run.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Binder;
import android.util.Log;

import app.prefs.MessagingPreferences;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationDelegateSetter implements Runnable {

    public final Context context;
    public final boolean enabled;
    public final TaskCompletionSource callback;

    public NotificationDelegateSetter(Context context, boolean enabled, TaskCompletionSource callback) {
        this.context = context;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final void run() {

        Context context = this.context;
        TaskCompletionSource callback = this.callback;

        try {
            // Outside an incoming IPC call, Binder.getCallingUid returns this process's own UID,
            // so a direct call passes this check. A call coming from another app's UID is logged
            // and leaves the delegate and the preference unchanged.
            boolean isInternal = Binder.getCallingUid() == context.getApplicationInfo().uid;

            if (!isInternal) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                return;
            }

            MessagingPreferences.getPreferences(context)
                    .edit()
                    .putBoolean("proxy_notification_initialized", true)
                    .apply();

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

            if (enabled) {
                notificationManager.setNotificationDelegate("com.google.android.gms");
            } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                notificationManager.setNotificationDelegate(null);
            }
        } finally {
            // This sits in finally so the task completes with null on every path, including the
            // early return and any exception. The result therefore does not tell a waiting caller
            // whether the delegate actually changed.
            callback.setResult(null);
        }
    }
}
