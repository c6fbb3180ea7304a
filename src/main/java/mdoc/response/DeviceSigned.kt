/*
 * Keeps the device name spaces as raw bytes next to their device authentication. It decodes those
 * bytes into `DeviceNameSpaces` only on demand.
 */
package mdoc.response

import app.cose.CoseConverter

class DeviceSigned(
  @JvmField val nameSpacesBytes: ByteArray,
  @JvmField val deviceAuth: DeviceAuth
) {
  /**
   * Decoding runs on first access and its result is cached. Malformed bytes therefore fail here,
   * not when the object is constructed, and equality never looks at the decoded form.
   */
  val nameSpaces: DeviceNameSpaces by lazy { DeviceNameSpaces.DESCRIPTOR.decode(nameSpacesBytes) as DeviceNameSpaces }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as DeviceSigned

    if (!nameSpacesBytes.contentEquals(other.nameSpacesBytes)) return false
    if (deviceAuth != other.deviceAuth) return false

    return true
  }

  override fun hashCode(): Int {
    var result = nameSpacesBytes.contentHashCode()
    result = 31 * result + deviceAuth.hashCode()
    return result
  }

  override fun toString(): String =
    "DeviceSigned(nameSpacesBytes=${nameSpacesBytes.contentToString()}, deviceAuth=$deviceAuth)"

  companion object {
    val deviceSignedCodec: CoseConverter by lazy { CoseConverter(16) }
  }
}
