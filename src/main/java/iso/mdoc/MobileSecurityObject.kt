/*
 * Holds the six fields of a mobile security object, with a CoseConverter serializer in the
 * companion, and defines value equality over all six fields.
 */
package iso.mdoc

import app.cose.CoseConverter

class MobileSecurityObject(
    val version: String,
    val digest: DigestAlgorithm,
    val valueDigests: ValueDigests,
    val deviceKeyInfo: DeviceKeyInfo,
    val docType: String,
    val validityInfo: ValidityInfo,
) {
    companion object {
        @JvmField
        val serializer = CoseConverter(6)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so a MobileSecurityObjectData with the same field
        // values is never equal to this.
        if (other?.javaClass != MobileSecurityObject::class.java) return false
        other as MobileSecurityObject
        if (version != other.version) return false
        if (digest != other.digest) return false
        if (valueDigests != other.valueDigests) return false
        if (deviceKeyInfo != other.deviceKeyInfo) return false
        if (docType != other.docType) return false
        if (validityInfo != other.validityInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + digest.hashCode()
        // valueDigests contributes through its namespaces. The other fields contribute their own
        // hashes, folded with 31 in declaration order.
        result =
            31 * result + valueDigests.namespaces.hashCode()
        result = 31 * result + deviceKeyInfo.hashCode()
        result = 31 * result + docType.hashCode()
        result = 31 * result + validityInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "MobileSecurityObject(version=$version, digest=$digest, valueDigests=$valueDigests, deviceKeyInfo=$deviceKeyInfo, docType=$docType, validityInfo=$validityInfo)"
    }
}
