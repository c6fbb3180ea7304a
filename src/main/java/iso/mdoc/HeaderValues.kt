package iso.mdoc

import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.UnsignedInteger
import co.nstant.`in`.cbor.model.Array as CborArray

/**
 * COSE header labels and values as CBOR field values.
 */
object HeaderValues {
    /** An integer label or value: unsigned for zero and above, negative below zero. */
    @JvmStatic
    fun fromInt(value: Int): CborFieldValue =
        CborFieldValue(if (value >= 0) UnsignedInteger(value.toLong()) else NegativeInteger(value.toLong()))

    /**
     * An array of the given elements in order: byte arrays become byte strings, field values and
     * data items are taken as they are; any other element throws IllegalArgumentException.
     */
    @JvmStatic
    fun fromCollection(values: Collection<*>): CborFieldValue {
        val array = CborArray()
        for (value in values) {
            array.add(
                when (value) {
                    is ByteArray -> ByteString(value)
                    is CborFieldValue -> value.item
                    is DataItem -> value
                    else -> throw IllegalArgumentException("Cannot put ${value?.javaClass} into a header array.")
                }
            )
        }
        return CborFieldValue(array)
    }
}
