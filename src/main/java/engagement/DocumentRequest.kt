package engagement

import app.cose.CoseConverter
import engagement.security.Security2

/**
 * The device engagement the mdoc shows the reader: its version text, its security block (cipher
 * suite and encoded device key) and, when present, the device retrieval methods.
 */
class DocumentRequest(
    @JvmField val version: String,
    @JvmField val security: Security2,
    @JvmField val options: ItemRequest?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentRequest) return false
        return version == other.version && security == other.security && options == other.options
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + security.hashCode()
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "DocumentRequest(version=$version, security=$security, options=$options)"

    companion object {
        /** Type 1 of [CoseConverter] encodes and decodes these. */
        @JvmField
        val CODEC = CoseConverter(1)
    }
}
