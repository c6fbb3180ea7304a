package li.llv.eidli

import android.app.Activity
import testing.ComposeTests
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import android.os.Bundle
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.sdk.MiaSdk
import app.sdk.SdkStatus
import appupdate.AppUpdateStateHolder
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import androidx.lifecycle.ViewModelProvider
import app.consent.AppStartViewModel
import applock.KeyStatus
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StandIns

/**
 * Jobs 1 and 2: the app starts as installed. MiaLieApplication (the manifest's application) starts Koin and the
 * SDK against the backend stand-in, MainActivity hosts the app graph; a fresh install (no language picked, no app
 * lock key: nothing to unlock) opens on the language picker (language_picker/app_start_loading), the root check
 * finding the device not rooted; after a pick StartupRouter leads from app_start_loading to onboarding_welcome. Job 43: with an immediate update required the start starts Play's
 * update flow (the library's FakeAppUpdateManager, set where the app gets its manager) and a declined update
 * shows force_update.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the fresh install first, in the JVM of its own that pom.xml gives this class
class AppStartTest {
    companion object {
        /** The app starts its own Koin: one an earlier test left running is stopped first. */
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    val rule = createAndroidComposeRule<MainActivity>()
    private var fake: FakeAppUpdateManager? = null

    /**
     * Before the activity starts: the rule's test scope fails only on its own coroutines (not on the app's and SDK's
     * jobs that outlive the test), and a test named "aRequiredUpdate..." gets Play's answer from the fake.
     */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        val playStore = AppUpdateStateHolder.managerFactory
        override fun starting(description: Description) {
            ComposeTests.ignoreOtherCoroutineFailures()
            // The SDK's first user state fetch of the start (a foreground tracker that lives as long as this JVM may
            // hold back its loop after an earlier test's activity): the fresh install's NotRegistered, which routes.
            if (description.methodName.startsWith("b")) runBlocking {
                withTimeout(20_000) { MiaSdk.stateFlowReadOnly.first { it.initState == SdkStatus.Initialized } }
                MiaSdk.getUserState().fetchUserState()
            }
            if (description.methodName.startsWith("aRequiredUpdate")) AppUpdateStateHolder.managerFactory = {
                PlayStore(it).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE); setUpdatePriority(5) }.also { f -> fake = f }
            }
        }
        override fun finished(description: Description) { AppUpdateStateHolder.managerFactory = playStore; stopKoin() }
    }).around(rule)

    /** The library's fake as Play answers: a started update flow opens Play's screen through the app's launcher. */
    class PlayStore(private val context: Context) : FakeAppUpdateManager(context) {
        override fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions) =
            super.startUpdateFlowForResult(info, launcher, options).also {
                if (it) launcher.launch(IntentSenderRequest.Builder(PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)).build())
            }
    }

    private fun waitFor(text: String) = rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aFreshInstallOpensOnTheLanguagePickerWithNothingToUnlock() {
        assertEquals(MiaLieApplication::class.java, rule.activity.application.javaClass)
        waitFor(rule.activity.getString(R.string.language_picker_title))
        rule.onNodeWithText(rule.activity.getString(R.string.language_english)).assertIsDisplayed()
        assertEquals(SdkStatus.Initialized, MiaSdk.stateFlowReadOnly.value.initState)
        // No app lock key yet (nothing to unlock, not an invalidated key) and the root check finds no root.
        assertEquals(KeyStatus.None, runBlocking { MiaSdk.getAnalytics().getKeyStatus() })
        assertFalse(ViewModelProvider(rule.activity)[AppStartViewModel::class.java].isRooted)
    }

    @Test
    fun aRequiredUpdateStartsTheImmediateFlowAndADeclineShowsForceUpdate() {
        rule.waitUntil(30_000) { rule.waitForIdle(); fake?.isImmediateFlowVisible == true }
        // The user declines: Play's screen hands RESULT_CANCELED to the launcher the app registered (the activity's first).
        fake!!.userRejectsUpdate()
        val registry = rule.activity.activityResultRegistry
        val saved = Bundle().also { registry.onSaveInstanceState(it) }
        val keys = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS")!!
        val codes = saved.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS")!!
        rule.runOnUiThread { assertTrue(registry.dispatchResult(codes[keys.indexOf("activity_rq#0")], Activity.RESULT_CANCELED, null)) }

        waitFor(rule.activity.getString(R.string.force_update_title))
        rule.onNodeWithText(rule.activity.getString(R.string.force_update_button)).assertIsDisplayed()
    }

    @Test
    fun bAPickedLanguageLeadsToTheRegistrationWelcome() {
        waitFor(rule.activity.getString(R.string.language_picker_title))
        rule.onNodeWithText(rule.activity.getString(R.string.language_english)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.language_picker_confirm)).performClick()
        waitFor(rule.activity.getString(R.string.onboarding_welcome_title, rule.activity.getString(R.string.app_name)))
    }
}
