package app.callback

import androidx.navigation.NavHostController
import mdoc.cbor.CborEncoder
import mdoc.cbor.EncodedCborObject

/**
 * A two-argument step picked by kind. Kind 9 runs with the encoder as receiver and the value to
 * write: it writes an already encoded CBOR object as a byte string, under the tag held in target
 * when it is not null (24 marks embedded encoded CBOR). Kind 8 is the bottom navigation bar's tab
 * click (app.behaviour.ContentLambda 0, target the NavHostController): it gets the current route
 * and the tab's route and opens the tab unless it is the current one.
 */
class ConnectionCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(encoder: Any?, value: Any?) {
        when (kind) {
            8 -> {
                val route = value as String
                if (encoder != route) (target as NavHostController).navigate(route)
            }
            else -> {
                val encoded = value as EncodedCborObject
                (encoder as CborEncoder).addTagged(encoded.encoded, false, target as Long?)
            }
        }
    }
}
