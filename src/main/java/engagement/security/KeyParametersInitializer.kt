/*
 * Derives Bouncy Castle EC public-key parameters from a COSE key's JCA public key; reading that
 * lazy publicKey builds the key first if it has not been built yet.
 */
package engagement.security

import java.security.interfaces.ECPublicKey
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil

internal class KeyParametersInitializer(private val coseKey: PublicCoseKey) : () -> ECPublicKeyParameters {
    override fun invoke(): ECPublicKeyParameters {
        return ECUtil.generatePublicKeyParameter(coseKey.publicKey.value as ECPublicKey) as ECPublicKeyParameters
    }
}
