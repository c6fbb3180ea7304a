/*
 * Wraps the encoded bytes of one issuer-signed item. The bytes alone define equality and hashing.
 * Every field accessor decodes the bytes once through `IssuerSignedItemDecoded` and caches the
 * result.
 */
package mdoc.response

import app.cose.CoseCodec
import iso.mdoc.CborFieldValue

class IssuerSignedItem(@JvmField val bytes: ByteArray) {
  val decodedItem: IssuerSignedItemDecoded by lazy {
    IssuerSignedItemDecoded.issuerSignedItemDecodedCodec.decode(bytes) as IssuerSignedItemDecoded
  }

  /**
   * This property and the three below it all read from the single cached `decodedItem`, so the
   * bytes are parsed only once.
   */
  val digestId: Number by lazy { decodedItem.digestId }

  val random: ByteArray by lazy { decodedItem.randValue }

  val elementIdentifier: String by lazy { decodedItem.identifier }

  val elementValue: CborFieldValue by lazy { decodedItem.value }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as IssuerSignedItem

    if (!bytes.contentEquals(other.bytes)) return false

    return true
  }

  override fun hashCode(): Int = bytes.contentHashCode()

  override fun toString(): String = "IssuerSignedItem(bytes=${bytes.contentToString()})"

  companion object {
    val issuerSignedItemCodec: CoseCodec by lazy { CoseCodec(18) }
  }
}
