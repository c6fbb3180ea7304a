package app.envelope

/**
 * An encoded CBOR item wrapped as a byte string under tag 24 (embedded CBOR), as
 * CipherSuiteCodec variant 2 writes it. Equality goes by the byte contents.
 */
class EnvelopeStructure(@JvmField val content: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnvelopeStructure) return false
        return content.contentEquals(other.content)
    }

    override fun hashCode(): Int = content.contentHashCode()

    override fun toString(): String = "EnvelopeStructure(content=${content.contentToString()})"
}
