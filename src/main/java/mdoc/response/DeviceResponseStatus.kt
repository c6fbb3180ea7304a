package mdoc.response

import app.json.MdocDecoder
import mdoc.cbor.convert.LazyConverter

/**
 * The status of a device response (ISO 18013-5): its code is written as a CBOR unsigned integer.
 */
enum class DeviceResponseStatus(@JvmField val code: Int) {
    OK(0),
    GENERAL_ERROR(10),
    CBOR_DECODING_ERROR(11),
    CBOR_VALIDATION_ERROR(12),
    ;

    companion object {
        /** Writes the code; reads it back through the decoder's status search by code. */
        @JvmField
        val DESCRIPTOR = LazyConverter(
            StructureBuilders(6),
            MdocDecoder(29),
        )
    }
}
