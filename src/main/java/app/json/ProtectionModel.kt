package app.json

import app.cose.CoseConverter
import app.session.result.SessionTranscript

/**
 * The parts of the reader authentication structure: the session transcript and the encoded items
 * request that the reader signs together with it.
 */
class ProtectionModel(
    @JvmField val transcript: SessionTranscript,
    @JvmField val request: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProtectionModel) return false
        return transcript == other.transcript && request.contentEquals(other.request)
    }

    override fun hashCode(): Int = 31 * transcript.hashCode() + request.contentHashCode()

    override fun toString(): String =
        "ProtectionModel(transcript=$transcript, request=${request.contentToString()})"

    companion object {
        /** Type 10 of [CoseConverter] encodes and decodes these. */
        @JvmField
        val CODEC = CoseConverter(10)
    }
}
