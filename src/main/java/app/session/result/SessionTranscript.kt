/*
 * Holds the device engagement, the reader key and an optional handover, decoded by ValueDecoder
 * kind 4 from a CBOR array of two or three elements. Equality and hashing check each handover
 * entry by its content, position by position. As a result, transcripts decoded separately from
 * identical bytes count as equal even though their handover byte arrays are distinct objects.
 */
package app.session.result

import app.cose.CoseCodec
import java.util.Arrays
import engagement.DocumentRequest
import engagement.security.PublicCoseKey

class SessionTranscript(
    @JvmField val deviceEngagement: DocumentRequest,
    @JvmField val readerKey: PublicCoseKey,
    @JvmField val handover: NFCHandover?,
) {
    companion object {
        @JvmField
        val CODEC = CoseCodec(4)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != SessionTranscript::class.java) {
            return false
        }
        val o: SessionTranscript = other as SessionTranscript
        if (deviceEngagement != o.deviceEngagement) {
            return false
        }
        if (readerKey != o.readerKey) {
            return false
        }
        val otherHandover = o.handover
        if (handover != null) {
            if (otherHandover == null) {
                return false
            }
            // A length mismatch ends the check early, and equal lengths keep the indexed lookup
            // below within range.
            if (handover.data.size != otherHandover.data.size) {
                return false
            }
            // handover entries are compared by their formatted content, position by position
            handover.data.forEachIndexed { index, bytes ->
                if (Arrays.toString(bytes) != Arrays.toString(otherHandover.data[index])) {
                    return false
                }
            }
        } else if (otherHandover != null) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each handover entry is folded in as 31 * acc plus the hash of its formatted text, which
        // is the same form equals compares, so equal transcripts hash alike. A null handover adds
        // 0, and so does an empty list, because fold starts at 0.
        return 31 * (31 * deviceEngagement.hashCode() + readerKey.hashCode()) +
            (handover?.data?.fold(0) { acc, bytes -> 31 * acc + Arrays.toString(bytes).hashCode() } ?: 0)
    }

    override fun toString(): String {
        return "SessionTranscript(deviceEngagement=$deviceEngagement, readerKey=$readerKey, handover=$handover)"
    }
}
