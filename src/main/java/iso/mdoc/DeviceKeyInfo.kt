package iso.mdoc

import app.cose.CoseCodec
import engagement.security.PublicCoseKey

/**
 * The device key of a mobile security object and its optional key info map, whose keys and values
 * are kept as the CBOR items they arrive as, in their order.
 */
class DeviceKeyInfo(
    @JvmField val deviceKey: PublicCoseKey,
    @JvmField val keyInfo: Map<CborFieldValue, CborFieldValue>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceKeyInfo) return false
        return deviceKey == other.deviceKey && keyInfo == other.keyInfo
    }

    override fun hashCode(): Int = 31 * deviceKey.hashCode() + (keyInfo?.hashCode() ?: 0)

    override fun toString(): String = "DeviceKeyInfo(deviceKey=$deviceKey, keyInfo=$keyInfo)"

    companion object {
        /** Kind 5 of [CoseCodec] encodes and decodes these. */
        @JvmField
        val CODEC = CoseCodec(5)
    }
}
