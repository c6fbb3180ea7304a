package app.encoding

import app.callback.ConnectionCallback
import mdoc.cbor.CborValue
import mdoc.cbor.EncodedCborObject
import mdoc.cbor.convert.LazyConverter

/**
 * Codecs shared by several decoders.
 */
object CborConverters {
    /**
     * Reads one item as an EncodedCborObject holding the item's own encoding, and writes such an
     * object back as a byte string under tag 24 (embedded encoded CBOR).
     */
    @JvmStatic
    fun encodedCbor(): LazyConverter =
        LazyConverter(ConnectionCallback(9, 24L)) { value: CborValue -> EncodedCborObject(value.encode()) }
}
