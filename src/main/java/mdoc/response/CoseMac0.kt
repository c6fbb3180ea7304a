/*
 * Holds the parts of a COSE MAC0 message and gives it value semantics: equality and hashing
 * compare the byte arrays by content rather than by identity. The payload may be null, and a null
 * payload equals only another null payload. A single codec is shared through the companion object
 * and is built on first access.
 */
package mdoc.response

import app.cose.CoseConverter
import mdoc.cbor.EncodedCborObject

class CoseMac0(
  @JvmField val protectedHeaders: EncodedCborObject,
  @JvmField val unprotectedHeaders: Map<Any?, Any>,
  @JvmField val payload: ByteArray?,
  @JvmField val tag: ByteArray
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CoseMac0

    if (protectedHeaders != other.protectedHeaders) return false
    if (unprotectedHeaders != other.unprotectedHeaders) return false
    // Both sides must be null, or both non-null with equal bytes; a null on only one side means
    // the objects differ.
    if (payload != null) {
      if (other.payload == null) return false
      if (!payload.contentEquals(other.payload)) return false
    } else if (other.payload != null) return false
    if (!tag.contentEquals(other.tag)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = protectedHeaders.hashCode()
    result = 31 * result + unprotectedHeaders.hashCode()
    result = 31 * result + (payload?.contentHashCode() ?: 0)
    result = 31 * result + tag.contentHashCode()
    return result
  }

  override fun toString(): String =
    "CoseMac0(protected=$protectedHeaders, unprotected=$unprotectedHeaders, payload=${payload.contentToString()}, " +
      "tag=${tag.contentToString()})"

  companion object {
    /**
     * The `lazy` delegate builds this converter once, on first access, and every later call reuses
     * it.
     */
    val coseMac0Codec: CoseConverter by lazy { CoseConverter(12) }
  }
}
