package app.convert

import co.nstant.`in`.cbor.model.DataItem
import mdoc.cbor.CborConverter
import mdoc.cbor.CborValue

/**
 * A CborConverter built from two functions: encoder turns a value into what is written for it,
 * decoder reads the value back from the CBOR item. Neither runs before a value is converted.
 */
class LazyConverter<T>(
    val encoder: (Any?) -> Any?,
    val decoder: (CborValue) -> T,
) : CborConverter<T> {

    override fun fromItem(item: DataItem): T = decoder(CborValue(item))

    /** What encoder makes of value. */
    fun encode(value: Any?): Any? = encoder(value)
}
