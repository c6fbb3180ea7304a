package app.ui4

import android.util.Base64
import co.nstant.`in`.cbor.model.AbstractFloat
import co.nstant.`in`.cbor.model.DoublePrecisionFloat
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import iso.mdoc.AuthenticatorInfo2
import iso.mdoc.CborFieldValue
import java.io.Serializable

/**
 * Turns the CBOR value of an mdoc issuer-signed item into the plain value that the field mapper
 * fills card fields from: text as String, integers as BigInteger, byte strings (portraits, images)
 * as Base64 text, booleans, floating point numbers, arrays as lists and maps as maps keyed by text.
 * CBOR null, undefined and other simple values give null.
 */
object CborFieldValueMapper {
    @JvmStatic
    fun toValue(value: CborFieldValue): Serializable? {
        val item = value.item
        return when (value.type) {
            AuthenticatorInfo2.UNICODE_STRING -> value.text
            AuthenticatorInfo2.UNSIGNED_INTEGER,
            AuthenticatorInfo2.NEGATIVE_INTEGER -> (item as co.nstant.`in`.cbor.model.Number).value
            AuthenticatorInfo2.BYTE_STRING -> Base64.encodeToString(value.bytes, Base64.NO_WRAP)
            AuthenticatorInfo2.BOOLEAN -> item == SimpleValue.TRUE
            AuthenticatorInfo2.DOUBLE -> (item as DoublePrecisionFloat).value
            AuthenticatorInfo2.FLOAT -> (item as AbstractFloat).value
            AuthenticatorInfo2.ARRAY -> value.items.mapTo(ArrayList()) { toValue(it) }
            AuthenticatorInfo2.MAP -> {
                val map = item as co.nstant.`in`.cbor.model.Map
                val result = LinkedHashMap<String, Serializable?>()
                for (key in map.keys) {
                    val name = if (key is UnicodeString) key.string else key.toString()
                    result[name] = toValue(CborFieldValue(map.get(key)))
                }
                result
            }
            AuthenticatorInfo2.TAG -> item.toString()
            AuthenticatorInfo2.SPECIAL,
            AuthenticatorInfo2.INVALID -> null
        }
    }
}
