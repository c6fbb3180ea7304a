/*
 * Holds a fixed table of named elliptic curves and generates EC key pairs for them. runInIoContext
 * picks the generator by Android version: from API 34 it uses the platform "EC" provider with the
 * curve's name, and before that a new Bouncy Castle provider with the curve's OID and the shared
 * SecureRandom. generateKeyPair delegates to GenerateKeyPairCoroutine instead.
 */
package app.crypto3

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec

object EcCurves {
    // Named curves with their OIDs and numeric ids.
    val SECP256R1 =
        NamedCurve(
            "secp256r1",
            "1.2.840.10045.3.1.7",
            11,
        )

    /**
     * Seven curves, with SECP256R1 first, reusing the field above rather than building it again.
     */
    val CURVES =
        listOf(
            SECP256R1,
            NamedCurve(
                "secp384r1",
                "1.3.132.0.34",
                14,
            ),
            NamedCurve(
                "secp521r1",
                "1.3.132.0.35",
                15,
            ),
            NamedCurve(
                "brainpoolP256r1",
                "1.3.36.3.3.2.8.1.1.7",
                21,
            ),
            NamedCurve(
                "brainpoolP320r1",
                "1.3.36.3.3.2.8.1.1.9",
                22,
            ),
            NamedCurve(
                "brainpoolP384r1",
                "1.3.36.3.3.2.8.1.1.11",
                23,
            ),
            NamedCurve(
                "brainpoolP512r1",
                "1.3.36.3.3.2.8.1.1.13",
                24,
            ),
        )

    /**
     * One generator is shared by all calls, and only the pre-API-34 branch passes it in.
     */
    val random = SecureRandom()

    /**
     * Suspends the caller while generation runs on Dispatchers.Default, then returns the
     * java.security KeyPair.
     */
    suspend fun runInIoContext(curve: NamedCurve) =
        withContext(Dispatchers.Default) {
            // API 34 and later use the name form, so curve.name must be a name the platform
            // provider recognises.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val spec = ECGenParameterSpec(curve.name)
                val generator = KeyPairGenerator.getInstance("EC")
                generator.initialize(spec)
                return@withContext generator.generateKeyPair()
            } else {
                val spec = ECGenParameterSpec(curve.oid)
                // A fresh Bouncy Castle provider instance is made on each call and passed in
                // directly, so it does not have to be registered first.
                val generator = KeyPairGenerator.getInstance("EC", BouncyCastleProvider())
                generator.initialize(spec, random)
                return@withContext generator.generateKeyPair()
            }
        }

    /**
     * An ephemeral key pair on the named curve, made by the first commit's [GenerateKeyPairCoroutine]
     * (Bouncy Castle's EC key pair generation, the curve looked up by its OID; it never suspends, so
     * it runs here directly).
     */
    fun generateKeyPair(curve: NamedCurve): org.bouncycastle.crypto.AsymmetricCipherKeyPair =
        GenerateKeyPairCoroutine(curve, null).invoke(kotlinx.coroutines.GlobalScope, null) as org.bouncycastle.crypto.AsymmetricCipherKeyPair
}
