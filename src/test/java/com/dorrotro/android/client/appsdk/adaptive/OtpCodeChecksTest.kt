/*
 * Checks the one-time code steps before anything reaches the server: the address prompt and the
 * code prompt. For the address, a scripted IOtpLiveData answers each prompt with the next typed
 * string and records the status shown each time; run wires it to an OtpMethodUI and calls
 * getInitData. For the code, the UI is first given an address, then DefaultOtpLiveData shows the
 * real dialog. That dialog is driven through its views while a worker thread waits inside
 * onGetCode.
 */
package com.dorrotro.android.client.appsdk.adaptive

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.appsdk.AppSDKException
import com.dorrotro.android.client.appsdk.ResultType
import com.dorrotro.android.client.utils.ActivityProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 22's rules: what the one-time code steps accept or refuse before anything goes to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpCodeChecksTest {
    /** Plays the user at the address prompt: each prompt (with the error it shows) is answered with the next input. */
    private class User(val ui: OtpMethodUI, vararg typed: String) : IOtpLiveData {
        /**
         * Consumed first in, first out; once the inputs run out, the next prompt cancels the step.
         */
        val inputs = ArrayDeque(typed.toList())
        /**
         * The status shown at each prompt in order: the first prompt shows SUCCESS, later ones
         * show why the last input was refused.
         */
        val shown = ArrayList<OtpMethodUI.OtpStatus>()
        var confirmed: Pair<IOtpLiveData.OtpMethodType, String>? = null
        /**
         * Records the status and answers at once, so each refusal leads straight to the next
         * prompt.
         */
        override fun onGetIdentifier(operationType: IMethodUI.OperationType, methodType: IOtpLiveData.OtpMethodType, status: OtpMethodUI.OtpStatus) {
            shown.add(status)
            if (inputs.isNotEmpty()) ui.processIdentifier(inputs.removeFirst()) else ui.cancel()
        }
        /**
         * Confirms every address it is shown, after noting the method type and address.
         */
        override fun onConfirmIdentifier(methodType: IOtpLiveData.OtpMethodType, identifier: String) {
            confirmed = methodType to identifier
            ui.processConfirmIdentifier()
        }
        /**
         * Empty, so the run ends after the address step without a code prompt.
         */
        override fun onGetCode(status: OtpMethodUI.OtpStatus) {}
        override fun onFinish(status: OtpMethodUI.OtpStatus) {}
    }

    /**
     * JUnit makes a new test instance per test, so each test builds its own activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Returns the scripted user, the state getInitData returns, and the method it filled in;
     * params null means the app hands in no address.
     */
    private fun run(registered: List<AdaptiveMethod>, params: HashMap<String, String>?, vararg typed: String): Triple<User, IMethodUI.OperationState, AdaptiveMethod> {
        val ui = OtpMethodUI(activity, params, null)
        val user = User(ui, *typed)
        ui.setLiveData(user)
        val method = AdaptiveMethod()
        val state = ui.getInitData(registered, method, IMethodUI.OperationType.AUTHENTICATION)
        return Triple(user, state, method)
    }

    @Test
    fun theAddressMustFitTheRegisteredMethod() {
        // the user has an e-mail code: a phone number and a malformed address are refused, a good address is confirmed
        val (user, state, method) = run(listOf(AdaptiveMethod("Email OTP", "OTP Using Email")), null, "+491512345678", "anna.@example.org", "anna@example.org")
        // Trace: the first prompt shows SUCCESS and gets the phone number; the next shows
        // INVALID_EMAIL and gets the malformed address; the last shows INVALID_EMAIL again and
        // gets the good address, which is then confirmed.
        assertEquals(listOf(OtpMethodUI.OtpStatus.SUCCESS, OtpMethodUI.OtpStatus.INVALID_EMAIL, OtpMethodUI.OtpStatus.INVALID_EMAIL), user.shown)
        assertEquals(IOtpLiveData.OtpMethodType.EMAIL to "anna@example.org", user.confirmed)
        assertEquals(IMethodUI.OperationState.OP_INIT, state)
        // The confirmed address is stored in the method's data as identifier.
        assertEquals("anna@example.org", method.data.get("identifier").asString)

        // no method yet: either kind is taken, text that is neither is refused
        val (anyone, _, sms) = run(emptyList(), null, "12345", "+491512345678")
        // With no method registered, "12345" fits neither kind and is refused; the phone number
        // after it is taken.
        assertEquals(listOf(OtpMethodUI.OtpStatus.SUCCESS, OtpMethodUI.OtpStatus.INVALID_PHONE_OR_EMAIL), anyone.shown)
        // A phone number picks the SMS method type.
        assertEquals("SMS OTP", sms.type)

        // an address the app hands in that is neither fails the step at once
        val handedIn = runCatching { run(emptyList(), hashMapOf("otpIdentifier" to "nobody")) }.exceptionOrNull()
        // The identifier handed in through params is checked at once, so getInitData throws before
        // any prompt is shown.
        assertEquals(ResultType.FAILURE, (handedIn as AppSDKException).resultType)
    }

    @Test
    fun theCodePromptRefusesABlankCodeAndSendsTheTrimmedOne() {
        // The dialog code may use library singletons, which are cleared of any previous test's
        // Application first.
        LibraryState.reset()
        val ui = OtpMethodUI(activity, hashMapOf("otpIdentifier" to "anna@example.org"), null)
        ui.setLiveData(User(ui))
        // This call gives the UI the handed-in address; the scripted user has no inputs and is
        // replaced just below.
        ui.getInitData(emptyList(), AdaptiveMethod(), IMethodUI.OperationType.AUTHENTICATION)
        val prompt = DefaultOtpLiveData(ActivityProxy.createFromActivity(activity), ui)
        prompt.otpMethodType = IOtpLiveData.OtpMethodType.EMAIL
        ui.setLiveData(prompt)
        var asked = false
        // onGetCode waits for the code to be submitted, so it runs on a worker; asked turns true
        // only once it returns.
        Thread { prompt.onGetCode(OtpMethodUI.OtpStatus.SUCCESS); asked = true }.start()
        LibraryState.pump(activity) { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_otp_prompt_otp) != null }
        val dialog = ShadowDialog.getLatestDialog()

        // A code of only spaces shows the error text, keeps the dialog open and leaves the worker
        // waiting.
        dialog.findViewById<EditText>(R.id.et_otp_prompt_otp)!!.setText("   ")
        dialog.findViewById<Button>(R.id.btn_ok)!!.performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<TextView>(R.id.tv_otp_error_message)!!.visibility)
        assertTrue(dialog.isShowing)
        assertFalse(asked)

        // The spaces around the code are trimmed, and the stored otp is "123456".
        dialog.findViewById<EditText>(R.id.et_otp_prompt_otp)!!.setText(" 123456 ")
        dialog.findViewById<Button>(R.id.btn_ok)!!.performClick()
        LibraryState.pump(activity) { asked }
        assertEquals(IMethodUI.OperationState.OP_UPDATE, ui.resultState)
        assertEquals("123456", ui.resultMethod.data.get("otp").asString)
    }
}
