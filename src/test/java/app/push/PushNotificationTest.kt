/*
 * Drives the messaging service directly under Robolectric. The test grants POST_NOTIFICATIONS,
 * builds and creates the service, and hands it a data-only RemoteMessage. It then reads what the
 * shadow NotificationManager recorded. Koin is set up per JVM, so the class-level setup runs
 * before the app starts and Koin is stopped once, after every test here has run.
 */
package app.push

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import li.llv.eidli.MainActivity
import li.llv.eidli.utils.MiaFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIns

/** Job 28: a push message reaches the app's messaging service, which posts a notification that opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    companion object {
        /** The app (MiaLieApplication) starts its own Koin: one an earlier test left running is stopped first. */
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }

        /** Later tests start Koin on their own application. */
        @JvmStatic @AfterClass fun stopApp() = stopKoin()
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensTheApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // create() runs the service's onCreate first, so the service is in the state Android would
        // start it in before onMessageReceived is called.
        val service = Robolectric.buildService(MiaFirebaseMessagingService::class.java).create().get()

        // Only data entries are set, with no notification payload, so the title and body can reach
        // the notification only through the service's own reading of the data map.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("title", "Login request").addData("body", "Approve the login?").build())

        // single() fails the test if the service posted no notification, or more than one, for
        // this one message.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Login request", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Approve the login?", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(li.llv.eidli.R.string.notification_channel), notification.channelId)
        // contentIntent is a PendingIntent; its shadow keeps the Intent it was built from, and
        // that Intent's component names the activity a tap would open.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
