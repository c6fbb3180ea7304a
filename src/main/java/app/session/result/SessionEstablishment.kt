/*
 * Pairs the encrypted message bytes with the reader's public COSE key; ValueDecoder kind 1 hands
 * the map to kind 2, which builds it. Equality compares the message bytes by content and the key
 * through its own equals, and the hash uses both.
 */
package app.session.result

import app.cose.CoseConverter
import engagement.security.PublicCoseKey

class SessionEstablishment(
    @JvmField val encryptedMessage: ByteArray,
    @JvmField val eReaderKey: PublicCoseKey,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != SessionEstablishment::class.java) {
            return false
        }
        other as SessionEstablishment
        if (!encryptedMessage.contentEquals(other.encryptedMessage)) {
            return false
        }
        if (eReaderKey != other.eReaderKey) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The factor 31 combines the content hash of the bytes with the key's hash, so instances
        // that are equal under equals give the same hash.
        return 31 * encryptedMessage.contentHashCode() + eReaderKey.hashCode()
    }

    override fun toString(): String {
        return "SessionEstablishment(encryptedMessage=${encryptedMessage.contentToString()}, eReaderKey=$eReaderKey)"
    }

    companion object {
        @JvmField
        val CODEC = CoseConverter(3)
    }
}
