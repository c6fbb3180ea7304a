package app.consent

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.sdk.MiaSdk
import com.scottyab.rootbeer.RootBeer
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
import testing.StandIns

/**
 * Job 5: the start view model's root check (root apps, su, dangerous props, rw mounts, test-keys,
 * native check) finds a device with a root manager installed rooted, and the start state then asks for
 * the rooted-device notice (StartupRouter puts rooted_device_info on top).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootNoticeTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    /** RootBeer as on a device where a root manager app is installed. */
    class RootManagerInstalled(context: Context) : RootBeer(context) {
        var asked = false
        override fun detectRootManagementApps(): Boolean { asked = true; return true }
    }

    @Test
    fun aRootedDeviceGetsTheNotice() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val rootBeer = RootManagerInstalled(app)
        val root = module { single<RootBeer> { rootBeer } }
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(root) } else loadKoinModules(root)
        MiaSdk.initialize { }

        val viewModel = AppStartViewModel()
        assertTrue(rootBeer.asked)
        assertTrue(viewModel.isRooted)
        val deadline = System.currentTimeMillis() + 10_000
        while (!(viewModel.uiState.value as AppStartLoadingUiState).showRootDetection && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue((viewModel.uiState.value as AppStartLoadingUiState).showRootDetection)
    }
}
