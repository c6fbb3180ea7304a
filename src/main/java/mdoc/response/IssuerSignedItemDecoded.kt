/*
 * Holds the decoded fields of an issuer-signed item. It compares `randValue` by content and the
 * other fields with their own `equals`, so two items are equal only when all four fields match.
 */
package mdoc.response

import app.cose.CoseConverter
import iso.mdoc.CborFieldValue

class IssuerSignedItemDecoded(
  val digestId: Long,
  val randValue: ByteArray,
  val identifier: String,
  val value: CborFieldValue
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as IssuerSignedItemDecoded

    if (digestId != other.digestId) return false
    if (!randValue.contentEquals(other.randValue)) return false
    if (identifier != other.identifier) return false
    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash folds the fields in the same order in which `equals` compares them, so equal
    // objects produce equal hashes.
    var result = digestId.hashCode()
    result = 31 * result + randValue.contentHashCode()
    result = 31 * result + identifier.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  override fun toString(): String =
    "IssuerSignedItemDecoded(digestId=$digestId, randValue=${randValue.contentToString()}, " +
      "identifier=$identifier, value=$value)"

  companion object {
    val issuerSignedItemDecodedCodec: CoseConverter by lazy { CoseConverter(19) }
  }
}
