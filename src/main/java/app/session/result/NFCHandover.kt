/*
 * Holds a handover as a list of byte arrays, which ValueDecoder decodes through the shared CODEC
 * when a session transcript has an array as its third element; equality and hashing use the list.
 */
package app.session.result

import app.cipher.CborCodec

data class NFCHandover(
    @JvmField val data: ArrayList<ByteArray>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != NFCHandover::class.java) {
            return false
        }
        other as NFCHandover
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    companion object {
        @JvmField
        val CODEC = CborCodec(2)
    }
}
