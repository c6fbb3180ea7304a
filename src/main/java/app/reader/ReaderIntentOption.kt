package app.reader

import app.cose.CoseCodec
import java.util.UUID

/**
 * The BLE options of a device retrieval method in the device engagement (ISO 18013-5, 8.2.2.2):
 * peripheral server mode (key 0), central client mode (key 1), the server and client service
 * UUIDs (keys 10 and 11) and the mdoc BLE device address (key 20). A missing UUID or address is
 * written as null.
 */
class ReaderIntentOption(
    @JvmField val serverMode: Boolean,
    @JvmField val clientMode: Boolean,
    @JvmField val serverUuid: UUID?,
    @JvmField val clientUuid: UUID?,
    @JvmField val address: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReaderIntentOption) {
            return false
        }
        return serverMode == other.serverMode &&
            clientMode == other.clientMode &&
            serverUuid == other.serverUuid &&
            clientUuid == other.clientUuid &&
            address == other.address
    }

    override fun hashCode(): Int {
        var result = serverMode.hashCode()
        result = 31 * result + clientMode.hashCode()
        result = 31 * result + (serverUuid?.hashCode() ?: 0)
        result = 31 * result + (clientUuid?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ReaderIntentOption(serverMode=$serverMode, clientMode=$clientMode, serverUuid=$serverUuid, " +
            "clientUuid=$clientUuid, address=$address)"

    companion object {
        /** Kind 1 of [CoseCodec] encodes and decodes these options. */
        @JvmField
        val CODEC = CoseCodec(1)
    }
}
