/*
 * Pairs a session transcript and a document type with the encoded device name spaces. It compares
 * those bytes by content, so two instances built from equal byte arrays are equal and hash alike.
 * A shared `CoseCodec` is created lazily in the companion object.
 */
package mdoc.response

import app.cose.CoseCodec
import app.session.result.SessionTranscript

class DeviceAuthentication(
  @JvmField val transcript: SessionTranscript,
  @JvmField val docType: String,
  @JvmField val deviceNameSpacesBytes: ByteArray
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as DeviceAuthentication

    if (transcript != other.transcript) return false
    if (docType != other.docType) return false
    // The name spaces stay encoded, so byte-for-byte equality is required even when two encodings
    // would decode to the same value.
    if (!deviceNameSpacesBytes.contentEquals(other.deviceNameSpacesBytes)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = transcript.hashCode()
    result = 31 * result + docType.hashCode()
    result = 31 * result + deviceNameSpacesBytes.contentHashCode()
    return result
  }

  override fun toString(): String =
    "DeviceAuthentication(transcript=$transcript, docType=$docType, " +
      "deviceNameSpacesBytes=${deviceNameSpacesBytes.contentToString()})"

  companion object {
    val deviceAuthCodec: CoseCodec by lazy { CoseCodec(14) }
  }
}
