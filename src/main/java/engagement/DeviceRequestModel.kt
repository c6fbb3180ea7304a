package engagement

import app.state3.deviceRetrievalMethodDecoder
import cose.RenameRegistrationTask
import mdoc.cbor.CborEncoder
import mdoc.cbor.CborValue
import mdoc.cbor.convert.LazyConverter

/**
 * One device retrieval method: its type (2 is BLE), its version and its options.
 */
class DeviceRequestModel(
    @JvmField val type: Int,
    @JvmField val version: Int,
    @JvmField val options: Any,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceRequestModel) return false
        return type == other.type && version == other.version && options == other.options
    }

    override fun hashCode(): Int = 31 * (31 * type + version) + options.hashCode()

    override fun toString(): String = "DeviceRequestModel(type=$type, version=$version, options=$options)"

    companion object {
        /**
         * Writes one device retrieval method as its CBOR array and reads it back the way the
         * engagement decoder reads each entry of the retrieval method list.
         */
        @JvmField
        val ENCODER = LazyConverter(
            { encoder: CborEncoder, value: Any? -> RenameRegistrationTask(3).invoke(encoder.encoder, value) },
            { value: CborValue -> deviceRetrievalMethodDecoder(value.item) },
        )
    }
}
