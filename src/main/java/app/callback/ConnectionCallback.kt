package app.callback

import mdoc.cbor.CborEncoder
import mdoc.cbor.EncodedCborObject

/**
 * An encoder step picked by kind, run with the encoder as receiver and the value to write. Kind 9
 * writes an already encoded CBOR object as a byte string, under the tag held in target when it is
 * not null (24 marks embedded encoded CBOR).
 */
class ConnectionCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function2<CborEncoder, Any?, Unit> {
    override fun invoke(encoder: CborEncoder, value: Any?) {
        when (kind) {
            else -> {
                val encoded = value as EncodedCborObject
                encoder.addTagged(encoded.encoded, false, target as Long?)
            }
        }
    }
}
