/*
 * Posts a system notification that opens MainActivity when tapped, with an optional channel, icon,
 * title, body and priority. The Context comes lazily from a ServiceFactory on first use and is
 * then cached. showNotification logs its arguments and stops early on API 33 and above if
 * notification permission is not granted. Otherwise it fills in defaults for any null argument,
 * builds the notification and posts it under a random id.
 */
package app.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import app.fields.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import li.llv.eidli.MainActivity;
import li.llv.eidli.R;

import app.logging.CardLogger;
import app.logging.Logger2;



public final class NotificationHelper implements KoinComponent {
    /**
     * Synchronized lazy initialisation makes concurrent first calls share one resolved value.
     */
    public final Object contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(this, 25));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final Context getContext() {
        return (Context) ((Lazy) this.contextLazy).getValue();
    }

    public final void showNotification(String str, String str2, String str3, String str4, Integer num) {
        Logger2 logger = CardLogger.instance;
        StringBuilder builder = new StringBuilder("Notification: channelId = ");
        builder.append(str);
        builder.append(", icon = ");
        builder.append(str2);
        builder.append(", title = ");
        builder.append(str3).append(", body = ").append(str4).append(", priority = ");
        logger.info(builder.append(num).toString());
        Context context = getContext();
        NotificationManagerCompat renameRegistrationTask = NotificationManagerCompat.from(context);
        // A non-zero result means the permission is not granted. Below API 33 posting goes ahead
        // anyway, because the check only blocks newer versions.
        if (getContext().checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0 && Build.VERSION.SDK_INT >= 33) {
            logger.warn("No notification permission granted.");
            return;
        }
        Context context2 = getContext();
        Intent intent = new Intent(context2, (Class<?>) MainActivity.class);
        intent.setFlags(268468224);
        // Request code 0 with a fixed intent means every notification reuses the same
        // PendingIntent slot.
        PendingIntent activity = PendingIntent.getActivity(getContext(), 0, intent, 67108864 | 134217728);
        // Default drawable, replaced by a named icon when one is found
        int i2 = 2131230856;
        if (str2 != null) {
            // getIdentifier returns 0 when no drawable has that name. For example, an unknown name
            // gives 0, the check below fails and the default icon stays.
            int identifier = getContext().getResources().getIdentifier(str2, "drawable", getContext().getPackageName());
            if (identifier > 0) {
                i2 = identifier;
            }
        }
        Context context3 = getContext();
        if (str == null) {
            // A null channel id falls back to the channel named in the app's string resources.
            str = getContext().getString(R.string.notification_channel);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context3, str);
        notificationBuilder.setSmallIcon(i2);
        // A null title or body is shown as empty text rather than passed to the builder as null.
        if (str3 == null) {
            str3 = "";
        }
        notificationBuilder.setContentTitle(str3);
        if (str4 == null) {
            str4 = "";
        }
        notificationBuilder.setContentText(str4);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(activity);
        // A null priority becomes 0.
        notificationBuilder.setPriority(num != null ? num.intValue() : 0);
        // Each notification gets its own random id, so a new post normally sits beside earlier
        // ones instead of replacing them.
        int nextInt = kotlin.random.Random.Default.nextInt();
        Notification notificationBuilder2 = notificationBuilder.build();
        // Notifications flagged for the side channel are posted through it instead; the compat
        // manager makes that choice and cancels any direct post under this id.
        renameRegistrationTask.notify(null, nextInt, notificationBuilder2);
    }
}
