package iso.mdoc

import app.cose.CoseCodec

/**
 * The value digests of a mobile security object: per namespace, the digests by digest id.
 */
class ValueDigests(
    @JvmField val namespaces: Map<String, DigestIDs>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueDigests) return false
        return namespaces == other.namespaces
    }

    override fun hashCode(): Int = namespaces.hashCode()

    override fun toString(): String = "ValueDigests(namespaces=$namespaces)"

    companion object {
        /** Kind 8 of [CoseCodec] encodes and decodes these. */
        @JvmField
        val CODEC = CoseCodec(8)
    }
}
