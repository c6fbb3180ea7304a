package engagement

import app.state3.deviceRetrievalMethodsDecoder
import cose.RenameRegistrationTask
import mdoc.cbor.CborEncoder
import mdoc.cbor.CborValue
import mdoc.cbor.convert.LazyConverter

/**
 * The device retrieval methods of a device engagement, in the order they are listed.
 */
class ItemRequest(
    @JvmField val items: ArrayList<DeviceRequestModel>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemRequest) return false
        return items == other.items
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "ItemRequest(items=$items)"

    companion object {
        /**
         * Written as an array of the methods (encoder 4 writes into the underlying CBOR builder),
         * read back through the retrieval methods decoder.
         */
        @JvmField
        val CODEC = LazyConverter(
            { encoder: CborEncoder, value: Any? -> RenameRegistrationTask(4).invoke(encoder.encoder, value) },
            { value: CborValue -> deviceRetrievalMethodsDecoder(value.item) },
        )
    }
}
