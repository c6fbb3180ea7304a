/*
 * Holds an EC public key as a curve type plus raw x and y coordinates and, on first access, builds
 * from them a JCA key and Bouncy Castle parameters, the second lazy reading the first.
 */
package engagement.security

import app.cose.CoseConverter

class PublicCoseKey(
    @JvmField val type: CoseCurveType,
    @JvmField val xCoordinate: ByteArray,
    @JvmField val yCoordinate: ByteArray,
    @JvmField val criticalHeader: ByteArray?
) {
    val publicKey = lazy(PublicKeyInitializer(this))
    val publicKeyParameters = lazy(KeyParametersInitializer(this))

    companion object {
        /** Type 2 of [CoseConverter] encodes and decodes these keys. */
        @JvmField
        val CODEC = CoseConverter(2)
    }

    /**
     * Equality and hashCode compare the type and the coordinate contents but ignore
     * criticalHeader, so keys differing only there count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PublicCoseKey

        if (type != other.type) return false
        if (!xCoordinate.contentEquals(other.xCoordinate)) return false
        if (!yCoordinate.contentEquals(other.yCoordinate)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + xCoordinate.contentHashCode()
        result = 31 * result + yCoordinate.contentHashCode()
        return result
    }

    override fun toString(): String {
        // A null criticalHeader prints as null.
        return "PublicCoseKey(type=$type, x=${xCoordinate.contentToString()}, y=${yCoordinate.contentToString()}, criticalHeader=${criticalHeader.contentToString()})"
    }
}
