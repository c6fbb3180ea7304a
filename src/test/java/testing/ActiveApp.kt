package testing

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.common.writeDataValue
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import applock.AppLockSelectionWriter
import applock.BiometricAuthType
import backend.Backend
import kotlinx.coroutines.runBlocking
import li.llv.eidli.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import kotlin.jvm.internal.Ref

/**
 * Test helper for the running app (an AppStartTest): before MainActivity starts, a person active with nothing left to
 * set up, on a phone with a strong screen lock, the app lock chosen and notifications granted, English picked.
 */
object ActiveApp {
    fun prepare(): Backend.User {
        val app = ApplicationProvider.getApplicationContext<Application>()
        RegisteredDevice.awaitSdk()
        RegisteredDevice.onWifi()
        runBlocking { app.writeDataValue("PICKED_LANGUAGE", "en") }
        val user = RegisteredDevice.registerAndLink("active").also { it.setupSteps.clear() }
        runBlocking { MiaSdk.getUserState().fetchUserState() }
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setPasswordComplexity(DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        runBlocking { AppLockSelectionWriter(MiaSdk.getAnalytics(), BiometricAuthType.BIOMETRY_AND_PIN, Ref.ObjectRef()).write() }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return user
    }

    /** Unlocks the started app and opens the settings entry [entry] from the settings tab of the main scaffold's bar. */
    fun openSettingsEntry(rule: ComposeTestRule, entry: Int) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        fun waitFor(id: Int) = rule.waitUntil(30_000) { rule.onAllNodesWithText(app.getString(id)).fetchSemanticsNodes().isNotEmpty() }
        ComposeTests.answerLockPrompt(rule)
        waitFor(R.string.dashboard_documents_button)
        rule.onNodeWithText(app.getString(R.string.settings_overview_title)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor(entry)
        rule.onNodeWithText(app.getString(entry)).performSemanticsAction(SemanticsActions.OnClick)
    }
}
