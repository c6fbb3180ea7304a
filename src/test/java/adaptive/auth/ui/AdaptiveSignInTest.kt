/*
 * Drives a full adaptive sign-in under Robolectric against the rule's test server and checks the
 * outcome. The test fills each screen the flow shows in turn: the user name form, the e-mail
 * address dialog, its confirmation and the code prompt. It then picks the passkey offered by the
 * registration suggestion. Every wait goes through pump, so each step starts only once the
 * previous screen or dialog exists. The final assertions check the result chain, the single
 * registration and the order of server operations.
 */
package adaptive.auth.ui

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.Signature
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.appsdk.ProtocolType
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResult
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveUI
import com.dorrotro.android.client.appsdk.adaptive.MethodNameUtils
import com.dorrotro.android.client.appsdk.adaptive.suggest.SuggestRegistrationActivity
import app.suggest.SuggestRegistrationFragment
import com.dorrotro.android.client.appsdk.adaptive.R
import com.dorrotro.android.client.appsdk.adaptive.authenticate.AdaptiveAuthActivity
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig
import com.dorrotro.android.client.appsdk_plus.SessionData
import com.dorrotro.android.client.utils.ActivityInOutParams
import com.dorrotro.android.client.utils.Promise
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
import org.robolectric.shadows.ShadowDialog
import com.dorrotro.android.client.UafServerRule
import org.junit.Rule

/**
 * Job 22: adaptive sign-in on AdaptiveAuthActivity: the user name typed in UsernameFragment, then the server's one method,
 * a code by e-mail: the address asked for and confirmed, the code the server sent typed in and checked by the server;
 * then SuggestRegistrationActivity suggests what the user lacks, and the passkey chosen there is registered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdaptiveSignInTest {
    @get:Rule
    val uaf = UafServerRule()
    /**
     * server is a getter, so it reads uaf.server on each use rather than once at construction.
     */
    private val server get() = uaf.server

    /**
     * A plain, set-up activity that hosts the flow and supplies the package manager, application
     * and system services the test adjusts.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun pump(done: () -> Boolean) = LibraryState.pump(host, done)

    /** The newest dialog showing that passes the check (the progress dialog shows too). */
    private fun dialog(check: (Dialog) -> Boolean): Dialog {
        // found is a lambda, not a value, so each call looks at the dialogs shown at that moment.
        // lastOrNull picks the newest match, and isShowing skips dismissed dialogs that stay in
        // the shown list.
        val found = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && check(it) } }
        pump { found() != null }
        return found()!!
    }

    @Test
    fun signInWithAnEmailedCodeThenSetUpAPasskey() {
        // The keystore is installed and library state is reset before any SDK object is created,
        // so the flow starts from a clean state.
        AndroidKeyStoreStandIn.install()
        LibraryState.reset()
        shadowOf(host.packageManager).getInternalMutablePackageInfo(host.packageName).signatures = arrayOf(Signature("3082010a0282010100c0ffee"))
        // The server knows one method for the user: a code sent by e-mail to the address typed
        // later.
        server.addOtpMethod("anna", "Email OTP", "anna@example.online")
        val config = AppSdkPlusConfig(server.url, server.url, null, true).setProtocolType(ProtocolType.UAF)
        Shadow.extract<ShadowBiometricManager>(host.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val suggestion = ArrayList<SuggestRegistrationActivity>()
        // The flow starts SuggestRegistrationActivity, not the test, so its instance is caught
        // here as it is created.
        host.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is SuggestRegistrationActivity) suggestion.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // suggestRegEnabled set to "true" goes in the extras map; the later wait for a
        // SuggestRegistrationActivity depends on the flow reaching that screen.
        val fragment = AdaptiveUI(config).getAuthenticationFragment(SessionData(), null, HashMap(), hashMapOf("suggestRegEnabled" to "true"), null) as AdaptiveAuthFragment
        var result: AdaptiveResult? = null
        // authType 5: the flow starts from the user name form
        fragment.controller.startAuthentication(host, 5).then(Promise.Listener { result = it as AdaptiveResult; null })
        val intent = Intent(host, AdaptiveAuthActivity::class.java)
        ActivityInOutParams.publish(fragment, intent)
        Robolectric.buildActivity(AdaptiveAuthActivity::class.java, intent).setup()

        // The binding is null until the fragment's view exists, so the test waits for it before
        // typing.
        pump { (fragment.childFragmentManager.findFragmentByTag("UserNameFragment") as UsernameFragment?)?.binding != null }
        val names = fragment.childFragmentManager.findFragmentByTag("UserNameFragment") as UsernameFragment
        names.binding.etUsername.setText("anna")
        names.binding.btnNext.performClick()

        // Each dialog is looked up only after the previous click, so pump waits for it to appear;
        // the address is then confirmed in a separate AlertDialog.
        val address = dialog { it.findViewById<EditText>(R.id.et_add_recovery_input) != null }
        address.findViewById<EditText>(R.id.et_add_recovery_input)!!.setText("anna@example.online")
        address.findViewById<Button>(R.id.btn_ok)!!.performClick()
        val confirm = dialog { it is android.app.AlertDialog }
        (confirm as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val prompt = dialog { it.findViewById<EditText>(R.id.et_otp_prompt_otp) != null }
        // single() asserts that exactly one message was sent. first is its recipient and second is
        // the code, which is typed back so the server can check it.
        val sent = server.outbox.single()
        assertEquals("anna@example.online", sent.first)
        prompt.findViewById<EditText>(R.id.et_otp_prompt_otp)!!.setText(sent.second)
        prompt.findViewById<Button>(R.id.btn_ok)!!.performClick()

        // signed in, the suggestion: an SMS code or a passkey (the user has an e-mail code already)
        pump { (suggestion.firstOrNull()?.suggestRegFragment as SuggestRegistrationFragment?)?.methodInfos != null }
        val offer = suggestion.single().suggestRegFragment as SuggestRegistrationFragment
        // The first row uses a different button id, so the passkey's index decides which id to
        // look up; with the asserted order the index is 1.
        val passkey = offer.methodInfos.indexOfFirst { (it as MethodNameUtils.MethodInfo).group[0].type == "FIDO Auth" }
        assertEquals(listOf("SMS OTP", "FIDO Auth"), offer.methodInfos.map { (it as MethodNameUtils.MethodInfo).group[0].type })
        offer.binding.methodsLayout.getChildAt(passkey).findViewById<Button>(if (passkey == 0) R.id.btn_first_auth_option else R.id.btn_auth_option)!!.performClick()

        pump { result != null }
        // The result chain: the sign-in completed the e-mail code, and nextResult holds the
        // registration that followed it.
        assertEquals(AdaptiveStatus.SUCCESS, result!!.status)
        assertEquals("Email OTP", result!!.completedMethods.single().type)
        assertEquals("FIDO Auth", (result!!.nextResult as AdaptiveResult).completedMethods.single().type)
        // Exactly one registration, and the operations in order: three for the sign-in, then three
        // for the registration.
        assertEquals(1, server.registrations.size)
        assertEquals(listOf("INIT_ADAPTIVE", "INIT_VERIFY", "VERIFY", "INIT_ADAPTIVE_REG", "INIT_REG", "FINISH_REG"), server.operations)
    }
}
