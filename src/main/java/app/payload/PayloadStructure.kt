package app.payload

/**
 * A payload carried as one CBOR byte string (CipherSuiteCodec variant 1). Equality goes by the
 * byte contents.
 */
class PayloadStructure(@JvmField val payload: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayloadStructure) return false
        return payload.contentEquals(other.payload)
    }

    override fun hashCode(): Int = payload.contentHashCode()

    override fun toString(): String = "PayloadStructure(payload=${payload.contentToString()})"
}
