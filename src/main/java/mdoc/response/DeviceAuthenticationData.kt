/*
 * Holds the same three fields as `DeviceAuthentication`, with the same content-based equality,
 * hashing and printing. It differs only in exposing a lazily built `CoseConverter` instead of a
 * `CoseCodec`.
 */
package mdoc.response

import app.cose.CoseConverter
import app.session.result.SessionTranscript

class DeviceAuthenticationData(
  @JvmField val transcript: SessionTranscript,
  @JvmField val docType: String,
  @JvmField val deviceNameSpacesBytes: ByteArray
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as DeviceAuthenticationData

    if (transcript != other.transcript) return false
    if (docType != other.docType) return false
    // The byte array is compared by content; `!=` on arrays would compare references only.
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
    "DeviceAuthenticationData(transcript=$transcript, docType=$docType, " +
      "deviceNameSpacesBytes=${deviceNameSpacesBytes.contentToString()})"

  companion object {
    val deviceAuthDataCodec: CoseConverter by lazy { CoseConverter(14) }
  }
}
