package app.numbers

import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.Number
import co.nstant.`in`.cbor.model.UnsignedInteger

/** CBOR integer items, as map keys and values use them. */
object CborNumbers {
    /** The CBOR integer for value: unsigned for 0 and up, negative below 0. */
    @JvmStatic
    fun of(value: Long): Number =
        if (value >= 0) UnsignedInteger(value) else NegativeInteger(value)
}
