package app.lock

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 10: the registration code the user enters is kept, and a changed code moves the earlier one aside. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationViewModelTest {
    @Before
    fun koin() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // other tests of the run may have started Koin (and the SDK) already: then only this test's context is added
        started = GlobalContext.getOrNull() == null
        if (started) startKoin { modules(module { single<Context> { context } }) } else loadKoinModules(module { single<Context> { context } })
    }

    private var started = false

    @After
    fun stop() {
        if (started) stopKoin()
    }

    @Test
    fun aNewCodeIsStoredAndTheEarlierOneShownAsOld() = runBlocking {
        val first = RegistrationViewModel()
        first.updateRegistrationCode("A")
        // the very first code has nothing to move aside
        assertEquals("A", first.state.value.registrationCode)
        assertEquals(null, first.state.value.oldRegistrationCode)

        first.updateRegistrationCode("B")
        assertEquals("B", first.state.value.registrationCode)
        assertEquals("A", first.state.value.oldRegistrationCode)

        // the same code again, in a fresh view model: nothing is written, the stored old code is shown
        val again = RegistrationViewModel()
        again.updateRegistrationCode("B")
        assertEquals("B", again.state.value.registrationCode)
        assertEquals("A", again.state.value.oldRegistrationCode)
    }
}
