package mdoc.cbor

import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString

/**
 * One map value of the device engagement: [kind] 0 writes a ByteArray as a byte string, 1 a String
 * as a text string. A null value is written as CBOR null where [nullable] allows it.
 */
class ByteStringValue(value: Any?, val nullable: Boolean, val kind: Int) {
    val item: DataItem =
        when {
            value == null -> {
                require(nullable) { "value must not be null" }
                SimpleValue.NULL
            }
            kind == 0 -> ByteString(value as ByteArray)
            else -> UnicodeString(value as String)
        }
}
