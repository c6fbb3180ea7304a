package app.common

import co.nstant.`in`.cbor.model.DataItem

/**
 * The CBOR integer item for this value, as numeric map keys use it: unsigned for 0 and up,
 * negative below 0.
 */
fun Int.toCborNumber(): DataItem = TimestampFactory.toValue(this.toLong())
