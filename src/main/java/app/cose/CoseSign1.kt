/*
 * Holds one COSE_Sign1 message as protected header bytes, an unprotected header map, an optional
 * payload and an optional signature, and checks the signature with a public key. verify rebuilds
 * the Signature1 structure the same way CoseCodec.signWith does, so a message from CoseCodec.sign
 * verifies when its payload is passed as aad. Equality and hashing compare array contents, and the
 * companion's CODEC reads encoded messages through CoseCodec kind 0.
 */
package app.cose

import java.security.PublicKey
import java.security.Signature

class CoseSign1(
    @JvmField val protectedHeader: ByteArray,
    @JvmField val unprotectedHeader: Map<*, *>,
    @JvmField val payload: ByteArray?,
    @JvmField val signature: ByteArray?,
) {
    /**
     * Checks the signature over the message's own payload, or over aad when the payload is
     * detached; with both, they must be the same bytes.
     */
    fun verify(key: PublicKey, aad: ByteArray?): Boolean {
        // Example: a message from CoseCodec.sign has a null payload, so the content is aad. With
        // both null there is nothing to check, and the result is false.
        val content = payload ?: aad ?: return false
        // When the payload is null, the content is aad itself and this check always passes; it
        // only rejects an aad that differs from an attached payload.
        if (aad != null && !aad.contentEquals(content)) {
            return false
        }
        val converter = SignatureStructure.DEFAULT_CODEC
        val structure = CoseConverter.createSignature1Structure(
            protectedHeader, content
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
        // Arrays are compared by content, so two messages decoded separately from the same bytes
        // are equal; contentEquals also treats two null arrays as equal.
        if (!protectedHeader.contentEquals(other.protectedHeader)) return false
        if (unprotectedHeader != other.unprotectedHeader) return false
        if (!payload.contentEquals(other.payload)) return false
        if (!signature.contentEquals(other.signature)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = protectedHeader.contentHashCode()
        result = 31 * result + unprotectedHeader.hashCode()
        // A null payload hashes as 0, which keeps hashCode consistent with equals, where two null
        // payloads compare equal.
        result = 31 * result + (payload?.contentHashCode() ?: 0)
        result = 31 * result + signature.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "CoseSign1(protected=${protectedHeader.contentToString()}, " +
                "unprotected=$unprotectedHeader, " +
                "payload=${payload.contentToString()}, " +
                "signature=${signature.contentToString()})"
    }


    companion object {
        /**
         * One shared kind-0 codec, built once with the class; fromBytes and any caller needing
         * COSE_Sign1 conversion use it.
         */
        @JvmField
        val CODEC = CoseCodec(CoseCodec.Kind_CoseSign1)

        /** Decodes one encoded COSE_Sign1 array. */
        @JvmStatic
        fun fromBytes(data: ByteArray): CoseSign1 = CODEC.decodeSign1(data)
    }
}
