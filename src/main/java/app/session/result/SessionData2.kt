package app.session.result

import app.cose.CoseCodec

/**
 * The SessionData message of a session: the encrypted payload (`data`) and an optional status
 * code (`status`). Either may be absent; the CBOR map then leaves that entry out.
 */
class SessionData2(
    data: ByteArray? = null,
    status: Int? = null,
) {
    @JvmField
    val encryptedData: ByteArray? = data

    @JvmField
    val status: Int? = status

    val data: ByteArray?
        get() = encryptedData

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SessionData2) {
            return false
        }
        if (encryptedData != null) {
            if (other.encryptedData == null || !encryptedData.contentEquals(other.encryptedData)) {
                return false
            }
        } else if (other.encryptedData != null) {
            return false
        }
        return status == other.status
    }

    override fun hashCode(): Int {
        return 31 * (encryptedData?.contentHashCode() ?: 0) + (status ?: 0)
    }

    override fun toString(): String {
        return "SessionData(data=${encryptedData.contentToString()}, status=$status)"
    }

    companion object {
        /** Encodes and decodes this message; kind 3 of [CoseCodec] is SessionData. */
        val converter = CoseCodec(3)
    }
}
