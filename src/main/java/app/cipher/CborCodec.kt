package app.cipher

import app.session.result.NFCHandover
import app.state3.byteStringArrayDecoder
import co.nstant.`in`.cbor.model.DataItem
import cose.RenameRegistrationTask
import mdoc.cbor.CborEncoder
import mdoc.cbor.CborValue
import mdoc.cbor.convert.LazyConverter

/**
 * Converts the handover of a session transcript, chosen by kind (kind 2, the NFC handover: an
 * array of byte strings).
 */
class CborCodec(val kind: Int) : mdoc.cbor.CborCodec {
    @JvmField
    val codec: LazyConverter = when (kind) {
        // Encoder 9 writes into the underlying CBOR builder ("builder"), not into the encoder.
        else -> LazyConverter(
            { encoder: CborEncoder, value: Any? -> RenameRegistrationTask(9).invoke(encoder.encoder, value) },
            { value: CborValue -> byteStringArrayDecoder(value.item) },
        )
    }

    override fun decode(data: ByteArray): Any = when (kind) {
        else -> codec.decode(data) as NFCHandover
    }

    override fun toDataItem(input: Any): DataItem = when (kind) {
        else -> codec.toDataItem(input as NFCHandover)
    }

    override fun fromDataItem(dataItem: DataItem): Any = when (kind) {
        else -> codec.fromDataItem(dataItem) as NFCHandover
    }
}
