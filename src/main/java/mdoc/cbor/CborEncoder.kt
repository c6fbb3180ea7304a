package mdoc.cbor

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.builder.ArrayBuilder
import co.nstant.`in`.cbor.builder.MapBuilder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.SimpleValueType
import co.nstant.`in`.cbor.model.Tag
import iso.mdoc.CborFieldValue

/**
 * Writes top-level items into a CBOR builder; the builder's build() gives the items in the order
 * they were written.
 */
class CborEncoder(@JvmField val encoder: CborBuilder) {
    /**
     * A byte string, split into chunks when chunked is set, under the tag when one is given.
     */
    fun writeBytes(bytes: ByteArray, chunked: Boolean, tag: Long?) {
        val item = ByteString(bytes)
        item.setChunked(chunked)
        if (tag != null) item.setTag(Tag(tag))
        encoder.add(item)
    }

    fun encode(bytes: ByteArray, chunked: Boolean, tag: Long?) = writeBytes(bytes, chunked, tag)

    fun addTagged(bytes: ByteArray, chunked: Boolean, tag: Long?) = writeBytes(bytes, chunked, tag)

    /**
     * Adds one item; a null item is written as a new CBOR null, so a tag stays on this one.
     * chunked applies to byte and text strings only; the tag, when given, is put on the item.
     */
    fun addItem(item: DataItem?, chunked: Boolean, tag: Long?) {
        val value = item ?: SimpleValue(SimpleValueType.NULL)
        if (value is ByteString) value.setChunked(chunked)
        if (value is co.nstant.`in`.cbor.model.UnicodeString) value.setChunked(chunked)
        if (tag != null) value.setTag(Tag(tag))
        encoder.add(value)
    }

    fun addItem(value: CborFieldValue) {
        encoder.add(value.item)
    }

    fun addField(value: CborFieldValue) = addItem(value)

    /**
     * The map is attached first and then filled by block.
     */
    fun writeMap(block: (CborMapBuilder) -> Any?) {
        val map = co.nstant.`in`.cbor.model.Map()
        encoder.add(map)
        block(CborMapBuilder(MapBuilder(encoder, map)))
    }

    fun encodeMap(block: (CborMapBuilder) -> Any?) = writeMap(block)

    /**
     * The array is attached first and then filled by block.
     */
    fun writeArray(block: (ArrayEncoder) -> Any?) {
        val array = co.nstant.`in`.cbor.model.Array()
        encoder.add(array)
        block(ArrayEncoder(ArrayBuilder(encoder, array)))
    }

    fun encodeArray(block: (ArrayEncoder) -> Any?) = writeArray(block)

    fun array(block: (ArrayEncoder) -> Any?) = writeArray(block)
}
