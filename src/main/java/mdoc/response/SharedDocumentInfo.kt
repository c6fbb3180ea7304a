/*
 * Bundles the original device-signed bytes with a sender certificate and private key. The bytes
 * are compared by content. The certificate and key rely on their own `equals` and `hashCode`.
 * `toString` prints all three fields, including the private key's own string form.
 */
package mdoc.response

import java.security.PrivateKey
import java.security.cert.Certificate

class SharedDocumentInfo(
  val originalDeviceSignedBytes: ByteArray,
  val senderCertificate: Certificate,
  val senderPrivateKey: PrivateKey
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SharedDocumentInfo

    if (!originalDeviceSignedBytes.contentEquals(other.originalDeviceSignedBytes)) return false
    if (senderCertificate != other.senderCertificate) return false
    // Key equality is whatever the `PrivateKey` implementation defines.
    if (senderPrivateKey != other.senderPrivateKey) return false

    return true
  }

  override fun hashCode(): Int {
    var result = originalDeviceSignedBytes.contentHashCode()
    result = 31 * result + senderCertificate.hashCode()
    // The key's hash is folded last, matching the order of the comparisons in `equals`.
    result = 31 * result + senderPrivateKey.hashCode()
    return result
  }

  override fun toString(): String =
    "SharedDocumentInfo(originalDeviceSignedBytes=${originalDeviceSignedBytes.contentToString()}, " +
      "senderCertificate=$senderCertificate, senderPrivateKey=$senderPrivateKey)"
}
