package app.error2

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.navigation.ErrorRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 4: the error screen of route error/{errorTypeKey} finds its code again from the key and shows
 * that code's own title and body texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorScreenTextsTest {
    @Suppress("UNCHECKED_CAST")
    private fun text(provider: Any?, composer: Composer) = (provider as Function2<Composer, Int, String>).invoke(composer, 0)

    @Test
    fun eachCodeHasItsRouteAndItsOwnTexts() {
        val texts = mutableMapOf<AppErrorType, Pair<String, String>>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppErrorType.entries.forEach { texts[it] = text(it.content.title, currentComposer) to text(it.content.body, currentComposer) }
        }
        shadowOf(Looper.getMainLooper()).idle()

        AppErrorType.entries.forEach {
            // The route carries the code's name, and the error screen reads the code back from it.
            val key = ErrorRoute.errorRoute(it).removePrefix("error/").trimEnd('/')
            assertEquals(it, AppErrorType.getByName(key))
            assertTrue("$it title", texts.getValue(it).first.isNotBlank())
            assertTrue("$it body", texts.getValue(it).second.isNotBlank())
        }
        assertEquals(AppErrorType.ErrorZ42LOREM, AppErrorType.getByName("NoSuchCode"))
        // A suspended and a terminated user read their own texts.
        assertEquals("Account suspended", texts.getValue(AppErrorType.ErrorU01SPD).first)
        assertEquals("Account terminated", texts.getValue(AppErrorType.ErrorU02TMD).first)
        // Each code with a place of its own (0 to 28, and the app lock's S03IDL and S04ALC in the places 6 and 7 of A06
        // and A07, which have no caller) says what happened in a title no other code shows. Later codes share the default.
        val own = texts.filterKeys { it <= AppErrorType.ErrorS04ALC && it != AppErrorType.ErrorA06 && it != AppErrorType.ErrorA07 }.values.map { it.first }
        assertEquals(own.toString(), own.size, (own + texts.getValue(AppErrorType.ErrorZ42LOREM).first).toSet().size - 1)
    }
}
