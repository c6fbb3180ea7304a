package app.consent

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.common.createDataFlow
import app.sdk.MiaSdk
import backend.Backend
import com.scottyab.rootbeer.RootBeer
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job 9: accepting the terms of service (what the terms screen's Accept launches) stores
 * IS_TERMS_OF_SERVICE_ACCEPTED and marks the start state; the next start reads the acceptance back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsAcceptanceTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            Backend.shared
            AndroidKeyStoreStandIn.install()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A start view model once its start steps (OnboardingSetup) have run. */
    private fun started(): AppStartViewModel {
        val viewModel = AppStartViewModel()
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.uiState.value as AppStartLoadingUiState).languageSelectedState == LanguageSelectedState.NotReadFromDataStore &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun acceptedTermsAreStoredAndReadAtTheNextStart() {
        val root = module { single<RootBeer> { RootBeer(app) } }
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(root) } else loadKoinModules(root)
        MiaSdk.initialize { }
        val flag = booleanPreferencesKey("IS_TERMS_OF_SERVICE_ACCEPTED")

        val fresh = started()
        assertFalse((fresh.uiState.value as AppStartLoadingUiState).tosAccepted)

        runBlocking { TermsAcceptanceCheck(fresh).invoke(this) }
        assertTrue((fresh.uiState.value as AppStartLoadingUiState).tosAccepted)
        assertEquals(true, runBlocking { app.createDataFlow(flag).first() })

        assertTrue((started().uiState.value as AppStartLoadingUiState).tosAccepted)
    }
}
