/*
 * Runs the fingerprint matcher on its own thread while the test thread stands in for the main
 * thread and the activity system. On each pass it idles the main looper, builds and sets up each
 * activity the library has started, and makes the shadow sensor report a recognised finger once
 * FpActivity shows its "FPSFragment" dialog. When the matcher returns, the test checks three
 * things: the result is SUCCESS, the returned Signature can sign, and FpActivity is finishing.
 * authenticate must stay off the test thread, or nothing would be left to idle the looper while it
 * waits.
 */
package com.dorrotro.android.client.asm.authui.fps

import android.app.Activity
import android.app.Application
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import com.dorrotro.android.client.LibraryState
import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherInParams
import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherOutParams
import com.dorrotro.android.client.asm.sdk.IMatcher
import com.dorrotro.android.client.asm.sdk.ProtocolType
import com.dorrotro.android.client.utils.ActivityProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Job 21, the fingerprint step: the fingerprint matcher opens FpActivity, whose dialog asks the fingerprint sensor
 * (Robolectric's shadow) to authenticate with the key's signature; a recognised finger hands the unlocked signature back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FpMatcherTest {
    @Test
    fun aRecognisedFingerUnlocksTheSignature() {
        LibraryState.reset()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Robolectric's shadow of FingerprintManager is what lets the test set the hardware state,
        // the enrolled prints and the authentication outcome.
        val sensor = Shadow.extract<ShadowFingerprintManager>(activity.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        // One enrolled print, so code that checks for hardware and enrolment sees a usable sensor.
        sensor.setDefaultFingerprints(1)
        // An in-memory EC key pair with a 256-bit key from the standard JCA provider, made fresh
        // for each run.
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val signature = Signature.getInstance("SHA256withECDSA").apply { initSign(keys.private) }
        val input = KSMatcherInParams().setSignatureObject(signature).setCallerActivityProxy(ActivityProxy.createFromActivity(activity))

        // The Future's isDone drives the loop below, and get() later rethrows anything
        // authenticate threw, wrapped in an ExecutionException.
        val matching = Executors.newSingleThreadExecutor().submit(Callable { FpMatcher(activity, ProtocolType.UAF).authenticate(input) })
        var shown: FpActivity? = null
        // A 30-second budget; when it runs out, check throws with a message saying whether
        // FpActivity ever appeared and whether it was finishing.
        val deadline = System.currentTimeMillis() + 30_000
        while (!matching.isDone) {
            check(System.currentTimeMillis() < deadline) { "still matching; FpActivity shown: ${shown != null}, finishing: ${shown?.isFinishing}" }
            // Runs the tasks the matcher thread has posted to the main looper, such as starting
            // activities and showing the dialog.
            shadowOf(Looper.getMainLooper()).idle()
            // started activities start (the library's worker activity first, which starts FpActivity)
            shadowOf(activity.application).nextStartedActivity?.let { started ->
                @Suppress("UNCHECKED_CAST")
                val next = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
                // Every started activity is still set up, since setting up the library's worker
                // activity is what starts FpActivity; only FpActivity is kept.
                if (next is FpActivity) shown = next
            }
            // the dialog has asked the sensor: a known finger touches it
            if (shown?.supportFragmentManager?.findFragmentByTag("FPSFragment") != null) sensor.authenticationSucceeds()
            // A short sleep so the matcher thread can make progress between passes.
            Thread.sleep(5)
        }
        // The cast fails if authenticate returns some other out-params type.
        val out = matching.get() as KSMatcherOutParams
        assertEquals(IMatcher.RESULT.SUCCESS, out.matchResult)
        // the signature handed back is the one the finger unlocked: it signs
        out.authSignature!!.update("challenge".toByteArray())
        // ECDSA over "challenge" with the unlocked key gives a non-empty encoded signature.
        assertTrue(out.authSignature.sign().isNotEmpty())
        // The !! fails the test if FpActivity was never started.
        assertTrue(shown!!.isFinishing)
    }
}
