/*
 * Wraps one CBOR data item, sorts it into a kind once at construction and offers typed views of
 * arrays, byte strings and text. Equality and hashing follow the wrapped item alone.
 */
package iso.mdoc

import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.DoublePrecisionFloat
import co.nstant.`in`.cbor.model.HalfPrecisionFloat
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.SinglePrecisionFloat
import co.nstant.`in`.cbor.model.UnicodeString

class CborFieldValue(
    @JvmField val item: DataItem,
) {
    val type: AuthenticatorInfo2 = run {
        val majorType = item.majorType
        when (majorType) {
            // A null major type is treated the same as INVALID.
            null -> AuthenticatorInfo2.INVALID
            MajorType.INVALID -> AuthenticatorInfo2.INVALID
            MajorType.UNSIGNED_INTEGER -> AuthenticatorInfo2.UNSIGNED_INTEGER
            MajorType.NEGATIVE_INTEGER -> AuthenticatorInfo2.NEGATIVE_INTEGER
            MajorType.BYTE_STRING -> AuthenticatorInfo2.BYTE_STRING
            MajorType.UNICODE_STRING -> AuthenticatorInfo2.UNICODE_STRING
            MajorType.ARRAY -> AuthenticatorInfo2.ARRAY
            MajorType.MAP -> AuthenticatorInfo2.MAP
            MajorType.TAG -> AuthenticatorInfo2.TAG
            // Special items split further: the two boolean simple values become BOOLEAN, double
            // precision becomes DOUBLE, single and half precision become FLOAT, and anything else
            // stays SPECIAL.
            MajorType.SPECIAL -> {
                if (item == SimpleValue.TRUE || item == SimpleValue.FALSE) {
                    AuthenticatorInfo2.BOOLEAN
                } else if (item is DoublePrecisionFloat) {
                    AuthenticatorInfo2.DOUBLE
                } else if (item is SinglePrecisionFloat || item is HalfPrecisionFloat) {
                    AuthenticatorInfo2.FLOAT
                } else {
                    AuthenticatorInfo2.SPECIAL
                }
            }
        }
    }

    /**
     * Rewraps every element into a new list on each read. The cast throws ClassCastException when
     * the item is not an array, whatever type reports.
     */
    val items: ArrayList<CborFieldValue>
        get() = (item as Array)
            .dataItems
            .map { CborFieldValue(it) }
            .toCollection(ArrayList())

    /**
     * This cast and the one in text throw ClassCastException for other item kinds, so check type
     * first.
     */
    val bytes: ByteArray
        get() = (item as ByteString).bytes

    val text: String
        get() = (item as UnicodeString).string

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CborFieldValue) return false
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "CborFieldValue(item=$item)"
    }
}
