package mdoc.cbor

import co.nstant.`in`.cbor.builder.ArrayBuilder
import co.nstant.`in`.cbor.model.DataItem

/**
 * Appends elements to one CBOR array, in call order; the array is positional, so the order of the
 * calls is the order of the elements.
 */
class ArrayEncoder(@JvmField val builder: ArrayBuilder<*>) {
    val writer: ArrayBuilder<*> get() = builder

    fun addItem(text: String) {
        builder.add(text)
    }

    fun addText(text: String) = addItem(text)

    fun addDataItem(item: DataItem) {
        builder.add(item)
    }

    /**
     * The value is converted with the codec and appended as one element.
     */
    fun encodeElement(codec: CborCodec, value: Any) {
        builder.add(codec.toDataItem(value))
    }

    fun add(codec: CborCodec, value: Any) = encodeElement(codec, value)

    fun addEncoded(codec: CborCodec, value: Any) = encodeElement(codec, value)
}
