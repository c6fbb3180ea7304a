package mdoc.cbor

import co.nstant.`in`.cbor.model.DataItem

/**
 * Converts one model type to and from CBOR: from encoded bytes, and to and from a single data item.
 */
interface CborCodec {
    fun decode(data: ByteArray): Any

    fun toDataItem(input: Any): DataItem

    fun fromDataItem(dataItem: DataItem): Any
}
