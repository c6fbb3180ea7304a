package app.numbers

import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.Number
import co.nstant.`in`.cbor.model.UnsignedInteger

/**
 * Integer map keys as CBOR numbers: unsigned for zero and above, negative below zero.
 */
object CborNumbers {
    @JvmStatic
    fun of(value: Long): Number =
        if (value >= 0) UnsignedInteger(value) else NegativeInteger(value)
}
