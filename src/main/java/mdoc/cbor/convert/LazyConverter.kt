package mdoc.cbor.convert

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.DataItem
import mdoc.cbor.CborCodec
import mdoc.cbor.CborValue
import java.io.ByteArrayOutputStream

/**
 * A codec made of two functions: encoder writes a value through the encoder it is handed (the
 * encoder lambda classes take it as their "$this$build" receiver), decoder turns one item, seen as
 * a CborValue, back into a value. Byte forms go through the CBOR encoder and decoder.
 */
class LazyConverter(
    val encoder: (mdoc.cbor.CborEncoder, Any?) -> Any?,
    val decoder: (CborValue) -> Any?,
) : CborCodec {
    /**
     * The encoder must write exactly one top-level item; only the first is kept.
     */
    fun encodeItem(input: Any): DataItem {
        val builder = CborBuilder()
        encoder(mdoc.cbor.CborEncoder(builder), input)
        return builder.build().first()
    }

    override fun toDataItem(input: Any): DataItem = encodeItem(input)

    override fun fromDataItem(dataItem: DataItem): Any = decoder(CborValue(dataItem)) as Any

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
