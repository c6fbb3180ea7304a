package mdoc.cbor

import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.SimpleValue

/**
 * Reads the elements of one CBOR array by position. A position past the end fails with
 * IndexOutOfBoundsException; a missing element reads as CBOR null.
 */
class CborArrayReader(@JvmField val array: Array) {
    // The same array under the names the decoders use.
    val items: Array get() = array
    val cborArray: Array get() = array

    fun itemAt(index: Int): DataItem = array.dataItems[index] ?: SimpleValue.NULL

    /**
     * The element must be a byte string, otherwise the cast fails with ClassCastException.
     */
    fun readBytes(index: Int): ByteArray = (itemAt(index) as ByteString).bytes

    fun byteStringAt(index: Int): ByteArray = readBytes(index)

    fun getBytes(index: Int): ByteArray = readBytes(index)

    /**
     * Converts the element with the given codec; the caller casts the result to the codec's type.
     */
    fun readItem(index: Int, codec: CborCodec): Any = codec.fromDataItem(itemAt(index))

    fun getEntry(index: Int, codec: CborCodec): Any = readItem(index, codec)

    fun get(index: Int, codec: CborCodec): Any = readItem(index, codec)

    fun read(index: Int, codec: CborCodec): Any = readItem(index, codec)

    val size: Int
        get() = array.dataItems.size
}
