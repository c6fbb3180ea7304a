/*
 * Checks how the start handles the in-app update answers. holder replaces AppUpdateStateHolder's
 * manager factory with a FakeAppUpdateManager configured for the test, and keeps that fake in
 * fake. check feeds the manager's appUpdateInfo to AppUpdateResultHandler on success, or to
 * AppUpdateInfoListener on failure. The tests then read the navigation trigger left in the
 * holder's state flow. A declined update leaves ImmediateCanceled, which ForceUpdateEffect turns
 * into navigation to force_update before clearing it. No update and a failed check both end in
 * NoUpdatesAvailable.
 */
package appupdate

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.consent.AppUpdateInfoListener
import app.consent.AppUpdateNavigation
import app.consent.AppUpdateResultHandler
import app.navigation.ForceUpdateEffect
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 43: the start asks Play's in-app update API (played by the library's FakeAppUpdateManager, set
 * where the holder gets its manager) and starts the immediate update when one is required; a declined
 * update opens force_update, a failed check lets the start go on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForcedUpdateTest {
    private lateinit var fake: FakeAppUpdateManager

    private fun holder(configure: FakeAppUpdateManager.() -> Unit): AppUpdateStateHolder {
        // managerFactory is set on the class, not on one holder, and each call replaces it; fake
        // is assigned when the factory runs, so it refers to the fake of the latest holder.
        AppUpdateStateHolder.managerFactory = { FakeAppUpdateManager(it).apply(configure).also { f -> fake = f } }
        // create() alone: the activity is created but neither started nor resumed.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        return AppUpdateStateHolder(activity)
    }

    /** What the start screen's update check (AppUpdateCheckEffect) does with the manager's answer. */
    private fun check(holder: AppUpdateStateHolder) {
        val handler = AppUpdateResultHandler(holder, 2)
        holder.appUpdateManager.appUpdateInfo
            .addOnSuccessListener { handler.invoke(it) }
            .addOnFailureListener(AppUpdateInfoListener(holder))
        // Idling the main looper lets any listener work queued there finish before the asserts
        // read the state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRequiredUpdateStartsTheImmediateFlowAndNoUpdateLetsTheStartGoOn() {
        // A required immediate update (version 2, priority 5) starts the flow directly and sets no
        // navigation trigger, so the start waits on the update.
        val required = holder { setUpdateAvailable(2, AppUpdateType.IMMEDIATE); setUpdatePriority(5) }
        check(required)
        assertTrue(fake.isImmediateFlowVisible)
        assertNull(required.stateFlow.value.navigationTrigger)

        // A second holder replaces both the factory and fake, so the isImmediateFlowVisible check
        // below reads the new fake.
        val none = holder { setUpdateNotAvailable() }
        check(none)
        assertFalse(fake.isImmediateFlowVisible)
        assertEquals(AppUpdateNavigation.NoUpdatesAvailable, none.stateFlow.value.navigationTrigger)
    }

    @Test
    fun aDeclinedUpdateOpensForceUpdate() {
        val holder = holder { setUpdateAvailable(2, AppUpdateType.IMMEDIATE); setUpdatePriority(5) }
        // The activity result goes straight to the listener, without the immediate flow having
        // been started; RESULT_CANCELED counts as the user declining.
        AppUpdateInfoListener(holder).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        assertEquals(AppUpdateNavigation.ImmediateCanceled, holder.stateFlow.value.navigationTrigger)

        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val nav = NavHostController(app)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "app_start_loading") {
            composable("app_start_loading") {}
            composable("force_update") {}
        }
        // Runs the effect once, with the holder's current state as its input and a graph holding
        // only the two routes it needs.
        ForceUpdateEffect(mutableStateOf(holder.stateFlow.value), nav, null, holder, null).invokeSuspend(Unit)
        assertEquals("force_update", nav.currentDestination?.route)
        // The effect clears the trigger after navigating, so the same cancel leads to force_update
        // only once.
        assertNull(holder.stateFlow.value.navigationTrigger)
    }

    @Test
    fun aFailedCheckCountsAsNoUpdate() {
        val holder = holder { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        // The fake has an update available, yet a failure of the check itself ends in
        // NoUpdatesAvailable, so the start goes on.
        AppUpdateInfoListener(holder).onFailure(RuntimeException("no Play Store"))
        assertEquals(AppUpdateNavigation.NoUpdatesAvailable, holder.stateFlow.value.navigationTrigger)
    }
}
