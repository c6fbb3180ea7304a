/*
 * Maps digest ids to digest bytes, with a CoseCodec serializer in the companion. The byte arrays
 * are compared and hashed by content rather than by identity.
 */
package iso.mdoc

import app.cose.CoseCodec
import java.util.Arrays
import java.util.LinkedHashMap

class DigestIDs(
    val ids: LinkedHashMap<Long, ByteArray>,
) {
    companion object {
        @JvmField
        val serializer = CoseCodec(6)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != DigestIDs::class.java) return false
        val other = other as DigestIDs
        if (this.ids.size != other.ids.size) return false

        // A key absent from the other map yields null for b, which never matches a's string.
        for ((key, value) in this.ids) {
            val a = Arrays.toString(value)
            val b = other.ids[key]?.let { Arrays.toString(it) }
            if (a != b) return false
            if (!other.ids.containsKey(key)) return false
        }
        return true
    }

    override fun hashCode(): Int = this.ids.entries.sumOf { it.key.hashCode() xor it.value.contentHashCode() }

    override fun toString(): String = "DigestIDs(ids=${this.ids})"
}
