/*
 * Checks that ContactIntentHandler turns each contact trigger into an outgoing intent. The test
 * builds a bare activity and reads the phone and email strings from resources. It invokes the
 * handler once per trigger and reads each started intent back from Robolectric's shadow activity,
 * in the order the intents were started.
 */
package app.navigation

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import li.llv.eidli.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 41: the contact screen's actions open the dialer (tel:, DIAL) and a mail app (mailto:, SENDTO). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactIntentTest {
    @Test
    fun callAndEmailStartTheDialerAndAMailApp() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The contact destination hands the screen's strings to the handler, as settings_contact_info does.
        val phone = activity.getString(R.string.settings_contact_phone)
        val email = activity.getString(R.string.settings_contact_email)
        val handler = ContactIntentHandler(NavHostController(activity), activity, phone, email)

        handler.invoke(ContactTrigger.Call)
        // nextStartedActivity removes the intent it returns from the shadow's queue, so the next
        // read sees only the mail intent.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$phone", dial.data.toString())

        handler.invoke(ContactTrigger.Email)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The address goes in EXTRA_EMAIL rather than the URI, so the mailto: data is expected to
        // hold nothing after the scheme.
        assertEquals("mailto:", mail.data.toString())
        assertArrayEquals(arrayOf(email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }
}
