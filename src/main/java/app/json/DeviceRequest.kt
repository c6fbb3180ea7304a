package app.json

import app.cose.CoseCodec

/**
 * A device request: its optional version text and its document requests, in order.
 */
class DeviceRequest(
    @JvmField val version: String?,
    @JvmField val docRequests: List<*>,
) : app.session.result.Request {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceRequest) return false
        return version == other.version && docRequests == other.docRequests
    }

    override fun hashCode(): Int = 31 * (version?.hashCode() ?: 0) + docRequests.hashCode()

    override fun toString(): String = "DeviceRequest(version=$version, docRequests=$docRequests)"

    companion object {
        /** Kind 9 of [CoseCodec] encodes and decodes these. */
        @JvmField
        val CODEC = CoseCodec(9)
    }
}
