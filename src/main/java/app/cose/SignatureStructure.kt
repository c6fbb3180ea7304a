/*
 * Holds the four inputs of a COSE signature structure and keeps a shared type 0 CoseConverter for
 * encoding and decoding it.
 */
package app.cose

data class SignatureStructure(
    val context: String,
    val bodyProtected: ByteArray,
    val externalAad: ByteArray,
    val payload: ByteArray
) {
    /**
     * Arrays are compared by content, because generated data-class equality would compare
     * ByteArray references and treat equal bytes as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SignatureStructure

        if (context != other.context) return false
        if (!bodyProtected.contentEquals(other.bodyProtected)) return false
        if (!externalAad.contentEquals(other.externalAad)) return false
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    /**
     * Content-based hash that stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + bodyProtected.contentHashCode()
        result = 31 * result + externalAad.contentHashCode()
        result = 31 * result + payload.contentHashCode()
        return result
    }

    companion object {
        @JvmField
        val DEFAULT_CODEC = CoseConverter(0)
    }
}
