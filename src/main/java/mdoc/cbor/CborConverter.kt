package mdoc.cbor

import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.model.DataItem

/**
 * Turns one CBOR item, or its encoded bytes, into a value of type T.
 */
interface CborConverter<T> {
    fun fromItem(item: DataItem): T

    /**
     * The bytes must hold exactly one encoded item.
     */
    fun fromBytes(bytes: ByteArray): T = fromItem(CborDecoder.decode(bytes).single())
}
