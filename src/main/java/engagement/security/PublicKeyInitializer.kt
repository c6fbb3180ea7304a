/*
 * Builds a JCA EC public key from a COSE key: the coordinates become an EC point, the curve name
 * yields the domain parameters, and a KeyFactory combines them.
 */
package engagement.security

import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec

internal class PublicKeyInitializer(private val coseKey: PublicCoseKey) : () -> Any {
    override fun invoke(): Any {
        // Signum 1 reads each array as an unsigned big-endian number, so a single byte 0xFF gives
        // 255, not -1.
        val w = ECPoint(BigInteger(1, coseKey.xCoordinate), BigInteger(1, coseKey.yCoordinate))
        val algorithmParameters = AlgorithmParameters.getInstance("EC")
        algorithmParameters.init(ECGenParameterSpec(coseKey.type.curveName))
        val parameterSpec = algorithmParameters.getParameterSpec(ECParameterSpec::class.java)
        val keySpec = ECPublicKeySpec(w, parameterSpec)

        return KeyFactory.getInstance("EC").generatePublic(keySpec) as ECPublicKey
    }
}
