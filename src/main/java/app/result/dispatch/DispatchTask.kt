/*
 * A Runnable that delivers one outcome for a request code. kind decides how target and payload are
 * cast and where the outcome goes, so a mismatched pair throws ClassCastException when run()
 * executes. Kind 1 hands the result to a registered callback or keeps it pending. Kind 2 wraps a
 * SendIntentException in an intent, and kind 3 reports text to a host's init state. Kinds 0, 4 and
 * above pass the payload on to a listener or a ResultDispatcher.
 */
package app.result.dispatch

import activity.ResultRegistry
import android.content.Intent
import android.content.IntentSender
import host.ComponentHost
import host.InitState
import java.io.Serializable
import app.suggest.SharedKeyFactory
import registrations.RegistrationsController
import registrations.ResultDispatcher
import results.CallbackEntry
import results.CallbackRegistry
import results.ResultCallback
import values.PrimitiveSet

class DispatchTask(
    val requestCode: Int,
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val listener = (target as DefinitionSource).listener
                listener.deliver(requestCode, payload as Serializable)
            }
            1 -> {
                val result = (payload as PrimitiveSet).value as Serializable
                val registry: CallbackRegistry = target as ResultRegistry
                // A request code with no mapped key drops the result without any callback or
                // pending entry.
                val key = registry.keysByRequestCode[requestCode] as String?
                if (key != null) {
                    val entry = registry.callbacksByKey[key] as CallbackEntry?
                    val callback = entry?.callback as ResultCallback<Any?>?
                    if (callback == null) {
                        // No registered callback yet: keep the result until one is registered
                        registry.parsedPendingResults.remove(key)
                        // The parsed entry is removed first, so the raw result stored here is the
                        // only one pending for this key.
                        registry.pendingResults.put(key, result)
                    } else {
                        // The callback runs only if the key was still marked as launched. Removing
                        // the key means a second delivery for the same key is ignored.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(result)
                        }
                    }
                }
            }
            2 -> {
                // Dispatched with result code 0, the value of Activity.RESULT_CANCELED. The
                // exception travels as an extra under the intent-sender contract's key.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException
                    )
                (target as ResultRegistry).dispatchResult(requestCode, 0, intent)
            }
            3 -> {
                val host = (target as ComponentHost).pendingRequest
                // The InitState is created on the first report and reused by later ones.
                if (host.initState == null) {
                    host.initState = InitState()
                }
                host.initState.report(requestCode, payload as CharSequence)
            }
            4 -> {
                val factory = payload as SharedKeyFactory
                (target as ResultDispatcher).deliverShared(requestCode, factory)
            }
            else -> {
                val lookup = payload as RegistrationsController
                (target as ResultDispatcher).deliverController(requestCode, lookup)
            }
        }
    }
}
