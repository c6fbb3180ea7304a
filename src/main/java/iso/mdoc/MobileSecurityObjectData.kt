/*
 * Carries the same six fields as MobileSecurityObject, but with a CoseCodec serializer in the
 * companion, and uses the same field-by-field equality and hashing.
 */
package iso.mdoc

import app.cose.CoseCodec

class MobileSecurityObjectData(
    val version: String,
    val digest: DigestAlgorithm,
    val valueDigests: ValueDigests,
    val deviceKeyInfo: DeviceKeyInfo,
    val docType: String,
    val validityInfo: ValidityInfo,
) {
    companion object {
        @JvmField
        val serializer = CoseCodec(7)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact-class check: a MobileSecurityObject holding equal fields is not equal to this.
        if (other?.javaClass != MobileSecurityObjectData::class.java) return false
        other as MobileSecurityObjectData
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
        // The hash folds each field with 31 in declaration order, with valueDigests represented by
        // its namespaces.
        result =
            31 * result + valueDigests.namespaces.hashCode()
        result = 31 * result + deviceKeyInfo.hashCode()
        result = 31 * result + docType.hashCode()
        result = 31 * result + validityInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "MobileSecurityObjectData(version=$version, digest=$digest, valueDigests=$valueDigests, deviceKeyInfo=$deviceKeyInfo, docType=$docType, validityInfo=$validityInfo)"
    }
}
