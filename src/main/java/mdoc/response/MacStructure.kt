/*
 * Holds a context string and three byte arrays, and makes equality, hashing and printing depend on
 * array contents rather than array identity, so instances built from equal bytes compare equal and
 * behave as map or set keys.
 */
package mdoc.response

import app.cose.CoseCodec

class MacStructure(
    @JvmField val context: String,
    @JvmField val protectedHeader: ByteArray,
    @JvmField val externalAad: ByteArray,
    @JvmField val payload: ByteArray,
) {
    companion object {
       /**
        * One codec instance shared by every MacStructure.
        */
       @JvmField
       val codec: CoseCodec = CoseCodec(19)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of a different runtime class, including subclasses.
        if (javaClass != other?.javaClass) return false

        other as MacStructure

        if (context != other.context) return false
        // Arrays use identity equality by default, so contents are compared byte by byte.
        if (!protectedHeader.contentEquals(other.protectedHeader)) return false
        if (!externalAad.contentEquals(other.externalAad)) return false
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + protectedHeader.contentHashCode()
        result = 31 * result + externalAad.contentHashCode()
        result = 31 * result + payload.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "MacStructure(context=$context, protected=${protectedHeader.contentToString()}, externalAad=${externalAad.contentToString()}, payload=${payload.contentToString()})"
    }
}
