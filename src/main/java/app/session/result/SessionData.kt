/*
 * Carries an optional encrypted payload and an optional status code read from a session message
 * map by ValueDecoder kind 0. Both values may be null, and equality and hashing compare the
 * payload bytes by content, not by array identity.
 */
package app.session.result

import app.cose.CoseCodec

class SessionData internal constructor(
    val encryptedData: ByteArray?,
    val status: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != SessionData::class.java) {
            return false
        }
        other as SessionData
        // Two null payloads match, but a null payload never matches a non-null one, even an empty
        // array.
        if (encryptedData != null) {
            if (other.encryptedData == null) {
                return false
            }
            if (!encryptedData.contentEquals(other.encryptedData)) {
                return false
            }
        } else if (other.encryptedData != null) {
            return false
        }
        if (status != other.status) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null payload and a null status each add 0, so SessionData(null, null) hashes to 0;
        // content hashing keeps equal payload bytes in separate arrays hashing alike.
        var result = encryptedData?.contentHashCode() ?: 0
        result = 31 * result + (status ?: 0)
        return result
    }

    override fun toString(): String {
        return "SessionData(encryptedData=${encryptedData.contentToString()}, status=$status)"
    }

    companion object {
        @JvmField
        val CODEC = CoseCodec(3)
    }
}
