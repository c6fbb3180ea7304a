/*
 * Registers a key through AppSDKPlus with the server from UafServerRule on a background thread. It
 * then gives OobReceiver a scanned text, "server|a|1|ref-7", and waits for the completion
 * listener. The result must be SUCCESS with the session reference returned, and the server must
 * have seen registration and then out-of-band auth, in that order.
 */
package com.dorrotro.android.client.oobsdk

import android.app.Activity
import android.app.Application
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.appsdk.AppSDK2
import com.dorrotro.android.client.appsdk.ProtocolType
import com.dorrotro.android.client.appsdk.ResultType
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig
import com.dorrotro.android.client.appsdk_plus.SessionData
import com.dorrotro.android.client.utils.ActivityProxy
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import com.dorrotro.android.client.UafServerRule
import org.junit.Rule

/** Job 23: a scanned QR text (server, operation, session reference) approves the server's out-of-band sign-in with the phone's key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrApprovalTest {
    @get:Rule
    val uaf = UafServerRule()
    /**
     * A getter, so every use reads the rule's current server.
     */
    private val server get() = uaf.server

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Passes the host activity and a done condition to LibraryState.pump.
     */
    private fun pump(done: () -> Boolean) = LibraryState.pump(activity, done)

    @Test
    fun aScannedQrCodeApprovesTheSignIn() {
        AndroidKeyStoreStandIn.install()
        LibraryState.reset()
        val app = activity.application
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Set by the registering thread; pump is given a check of it as its done condition.
        var registered = false
        Thread {
            // register is called on its own thread, so the test thread stays free to pump.
            AppSDKPlus(AppSdkPlusConfig(server.url, server.url, null, true).setProtocolType(ProtocolType.UAF), app)
                .register(ActivityProxy.createFromActivity(activity), SessionData(), HashMap())
            registered = true
        }.start()
        pump { registered }

        // Stays null until onComplete stores the status and reference.
        var result: Pair<ResultType, String?>? = null
        val listener = object : OobReceiver.ICompletionListener {
            override fun onComplete(activity: Activity?, res: ResultType, refId: String?, op: AppSDK2.Operation?) { result = res to refId }
        }
        // the library's host hands the receiver its client once (nothing in this app does: see the report)
        OobReceiver.instance().setAppSDK2(AppSDK2(app, ProtocolType.UAF))
        OobReceiver.instance().processMessage(ActivityProxy.createFromActivity(activity), "${server.url}|a|1|ref-7", listener)
        pump { result != null }
        assertEquals(ResultType.SUCCESS to "ref-7", result)
        // The exact list shows registration finished before the out-of-band pair, and that no
        // other operation reached the server.
        assertEquals(listOf("INIT_REG", "FINISH_REG", "INIT_OOB_AUTH", "FINISH_OOB_AUTH"), server.operations)
    }
}
