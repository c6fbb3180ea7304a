package mdoc.cbor

import co.nstant.`in`.cbor.builder.MapBuilder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.Tag
import co.nstant.`in`.cbor.model.UnicodeString
import iso.mdoc.CborFieldValue

/**
 * Writes entries into one CBOR map. Text keys become CBOR text strings; entries keep the order in
 * which they are put.
 */
class CborMapBuilder(val writer: MapBuilder<*>) {
    fun put(key: CborFieldValue, value: CborFieldValue) {
        writer.put(key.item, value.item)
    }

    fun putField(key: CborFieldValue, value: CborFieldValue) = put(key, value)

    fun putItem(key: String, value: DataItem) {
        writer.put(UnicodeString(key), value)
    }

    /**
     * A null value is left out when skipNull is set, and written as CBOR null otherwise.
     */
    fun putValue(key: String, codec: CborCodec, value: Any?, skipNull: Boolean) {
        if (value == null) {
            if (!skipNull) putItem(key, SimpleValue.NULL)
            return
        }
        putItem(key, codec.toDataItem(value))
    }

    fun putSerialized(key: String, codec: CborCodec, value: Any?, skipNull: Boolean) =
        putValue(key, codec, value, skipNull)

    fun putEncoded(key: String, codec: CborCodec, value: Any?, skipNull: Boolean) =
        putValue(key, codec, value, skipNull)

    /**
     * Writes the bytes as a byte string under the given tag (24 marks embedded CBOR).
     */
    fun putTagged(key: String, bytes: ByteArray, tag: Long) {
        val item = ByteString(bytes)
        item.setTag(Tag(tag))
        putItem(key, item)
    }

    /**
     * The nested map is filled by block before this call returns.
     */
    fun putMap(key: String, block: (CborMapBuilder) -> Any?) {
        val map = co.nstant.`in`.cbor.model.Map()
        block(CborMapBuilder(MapBuilder(writer, map)))
        putItem(key, map)
    }
    /**
     * The value is written by block through an encoder of its own; the one item it writes becomes
     * the entry's value.
     */
    fun putWriter(key: String, block: (CborEncoder) -> Any?) {
        val builder = co.nstant.`in`.cbor.CborBuilder()
        block(CborEncoder(builder))
        putItem(key, builder.build().first())
    }

    /** An integer key becomes a CBOR integer (negative keys negative integers). */
    fun put(key: Int, value: ByteStringValue) {
        writer.put(app.common.TimestampFactory.toValue(key.toLong()), value.item)
    }
}
