package iso.mdoc

import app.cose.CoseConverter

/**
 * The validity of a mobile security object: when it was signed, the window it is valid in, and
 * optionally when an update is expected. The times are kept as the text they arrive in.
 */
class ValidityInfo(
    @JvmField val signed: String,
    @JvmField val validFrom: String,
    @JvmField val validUntil: String,
    @JvmField val expectedUpdate: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidityInfo) return false
        return signed == other.signed &&
            validFrom == other.validFrom &&
            validUntil == other.validUntil &&
            expectedUpdate == other.expectedUpdate
    }

    override fun hashCode(): Int {
        var result = signed.hashCode()
        result = 31 * result + validFrom.hashCode()
        result = 31 * result + validUntil.hashCode()
        result = 31 * result + (expectedUpdate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ValidityInfo(signed=$signed, validFrom=$validFrom, validUntil=$validUntil, expectedUpdate=$expectedUpdate)"

    companion object {
        /** Type 7 of [CoseConverter] encodes and decodes these. */
        @JvmField
        val CODEC = CoseConverter(7)
    }
}
