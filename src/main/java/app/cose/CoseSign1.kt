package app.cose

import java.security.PublicKey
import java.security.Signature

class CoseSign1(
    @JvmField val `protected`: ByteArray,
    @JvmField val unprotected: Map<*, *>,
    @JvmField val payload: ByteArray?,
    @JvmField val signature: ByteArray?,
) {
    fun verify(key: PublicKey, aad: ByteArray?): Boolean {
        if (aad == null) {
            return false
        }
        val converter = SignatureStructure.DEFAULT_CODEC
        val structure = CoseConverter.createSignature1Structure(
            `protected`, aad
        )
        val encoded = converter.encodeSignatureStructure(structure)
        return Signature.getInstance("SHA256withECDSA").apply {
            initVerify(key); update(encoded)
        }.verify(signature)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != CoseSign1::class.java) return false

        other as CoseSign1
        if (!`protected`.contentEquals(other.`protected`)) return false
        if (unprotected.size != other.unprotected.size) return false
        if (payload?.decodeToString() != other.payload?.decodeToString()) return false
        if (!signature.contentEquals(other.signature)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = `protected`.contentHashCode()
        result = 31 * result + unprotected.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + signature.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "CoseSign1(protected=${`protected`.contentToString()}, " +
                "unprotected=$unprotected, " +
                "payload=${payload.contentToString()}, " +
                "signature=${signature.contentToString()})"
    }


    companion object {
        @JvmField
        val CODEC = CoseCodec(CoseCodec.Kind_CoseSign1)
    }
}
