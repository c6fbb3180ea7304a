package app.auth.sdk

import android.app.Activity
import android.app.Application
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.util.Pair
import backend.UafServerStandIn
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.appsdk.ProtocolType
import com.dorrotro.android.client.appsdk.ResultType
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig
import com.dorrotro.android.client.appsdk_plus.RegData
import com.dorrotro.android.client.appsdk_plus.SessionData
import com.dorrotro.android.client.utils.ActivityProxy
import com.dorrotro.android.client.utils.BaseTask
import com.dorrotro.android.client.utils.HttpClient
import keystore.AndroidKeyStoreStandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.security.KeyStore

/** Job 24: the registrations screen's tasks list, rename and delete the registrations the server keeps; deleting removes the phone's key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationListTest {
    private val server = UafServerStandIn().start()
    private val previousFactory = LibraryState.useOkhttpClient()

    @After
    fun stop() {
        HttpClient.setFactory(previousFactory)
        server.shutdown()
    }

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun pump(done: () -> Boolean) = LibraryState.pump(activity, done)

    /** As the screen does: execute(new ActivityProxy[]{proxy}) (a typed array, which Kotlin's spread would not pass). */
    private fun startWithProxy(task: BaseTask<*>) {
        BaseTask::class.java.getMethod("execute", Array<Any>::class.java).invoke(task, arrayOf(ActivityProxy.createFromActivity(activity)))
    }

    private fun keyAliases() = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.aliases().toList()

    @Test
    fun listRenameAndDelete() {
        AndroidKeyStoreStandIn.install()
        LibraryState.reset()
        val app = activity.application
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val sdk = AppSDKPlus(AppSdkPlusConfig(server.url, server.url, null, true).setProtocolType(ProtocolType.UAF), app)
        val session = SessionData()
        val keysBefore = keyAliases().size

        var registered = false
        Thread { sdk.register(ActivityProxy.createFromActivity(activity), session, hashMapOf("registrationName" to "Phone")); registered = true }.start()
        pump { registered }
        assertEquals(keysBefore + 1, keyAliases().size)

        val model = RegistrationViewModel()
        RegistrationLoadTask(sdk, session, HashMap<String, String>(), model).execute(activity)
        pump { model.listResult.value != null }
        val list = (model.listResult.value as RegistrationsResult).registrations
        assertEquals(1, list.length())
        assertEquals("Phone", list.getJSONObject(0).getString("authenticatorName"))
        val handle = JSONObject().put("handle", list.getJSONObject(0).getString("handle"))

        RenameRegistrationTask(sdk, session, handle, RegData().apply { authenticatorName = "Work phone" }, model).let { startWithProxy(it) }
        pump { model.pendingResult.value != null }
        assertEquals(ResultType.SUCCESS, (model.pendingResult.value as Pair<*, *>).first)
        assertEquals("Work phone", server.registrations.single().name)

        DeleteRegistrationTask(sdk, session, handle, model).let { startWithProxy(it) }
        pump { model.operationResult.value != null }
        assertEquals(ResultType.SUCCESS, (model.operationResult.value as Pair<*, *>).first)
        assertEquals(0, server.registrations.size)
        // the server's Dereg request removed the key from the phone
        assertEquals(keysBefore, keyAliases().size)
    }
}
