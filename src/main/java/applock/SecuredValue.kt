package applock

import androidx.biometric.BiometricPrompt
import java.security.PublicKey

/**
 * What a successful app lock prompt yields: how the user authenticated
 * (BiometricPrompt.AUTHENTICATION_RESULT_TYPE_*) and the public key of the app lock key pair.
 */
class SecuredValue(val authenticationType: Int, val publicKey: PublicKey)

fun BiometricPrompt.AuthenticationResult.asSecuredValue(publicKey: PublicKey): SecuredValue =
    SecuredValue(authenticationType, publicKey)
