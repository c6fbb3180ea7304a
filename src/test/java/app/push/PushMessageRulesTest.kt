package app.push

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import li.llv.eidli.R
import li.llv.eidli.utils.MiaFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIns

/**
 * Job 28's message rules (NotificationHelper.showNotification, as the messaging service hands it a message): a
 * message names its own channel and icon, an icon the app does not have falls back to the app's notification icon,
 * a missing title or body is empty, each message is its own notification; without POST_NOTIFICATIONS nothing is posted.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageRulesTest {
    companion object {
        /** The app (MiaLieApplication) starts its own Koin: one an earlier test left running is stopped first. */
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    /** Each test's app starts its own Koin; the next test's app (and later tests) start theirs. */
    @After
    fun stopApp() = stopKoin()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun receive(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(MiaFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app").apply { data.forEach { addData(it.first, it.second) } }.build())
    }

    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aMessageNamesItsChannelAndIconAndAnUnknownIconFallsBack() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive("channelId" to "requests", "icon" to "app_bar_icon", "body" to "A new request")
        receive("icon" to "no_such_icon", "title" to "Second")

        val (first, second) = posted().sortedBy { it.extras.getString(Notification.EXTRA_TITLE) }
        assertEquals("", first.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("requests", first.channelId)
        assertEquals(R.drawable.app_bar_icon, first.smallIcon.resId)
        assertEquals("Second", second.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("", second.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.notification_channel), second.channelId)
        assertEquals(R.drawable.ic_notification, second.smallIcon.resId)
    }

    @Test
    fun withoutThePermissionNothingIsPosted() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive("title" to "Login request", "body" to "Approve the login?")
        assertTrue(posted().isEmpty())
    }
}
