package mdoc.cbor.convert

import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.DataItem
import mdoc.cbor.CborCodec
import java.io.ByteArrayOutputStream

/**
 * A codec made of two functions: encoder turns a value into one CBOR item, decoder turns one item
 * back into a value. Byte forms go through the CBOR encoder and decoder.
 */
class LazyConverter(
    val encoder: (Any) -> DataItem,
    val decoder: (DataItem) -> Any,
) : CborCodec {
    fun encodeItem(input: Any): DataItem = encoder(input)

    override fun toDataItem(input: Any): DataItem = encodeItem(input)

    override fun fromDataItem(dataItem: DataItem): Any = decoder(dataItem)

    /**
     * The bytes must hold exactly one encoded item.
     */
    override fun decode(data: ByteArray): Any = fromDataItem(CborDecoder.decode(data).single())

    fun encode(input: Any): ByteArray {
        val out = ByteArrayOutputStream()
        CborEncoder(out).encode(encodeItem(input))
        return out.toByteArray()
    }
}
