package mdoc.response

import iso.mdoc.CborFieldValue
import mdoc.cbor.CborEncoder
import mdoc.cbor.CborValue
import mdoc.cbor.convert.LazyConverter

/**
 * A COSE header map: labels to values as CBOR field values, kept in insertion order.
 */
class HeaderMap : LinkedHashMap<CborFieldValue, CborFieldValue>() {
    companion object {
        /** Writes the header map as a CBOR map and reads one back, entries in CBOR order. */
        @JvmField
        val DEFAULT_CODEC = HeaderMapCodec()
    }
}

class HeaderMapCodec {
    val codec = LazyConverter(
        { encoder: CborEncoder, value: Any? ->
            encoder.writeMap { map ->
                for ((key, entry) in value as HeaderMap) {
                    map.put(key, entry)
                }
            }
        },
        { value: CborValue ->
            value.map {
                val headers = HeaderMap()
                for (key in keys) {
                    headers[key] = get(key).toFieldValue()
                }
                headers
            }
        },
    )
}
