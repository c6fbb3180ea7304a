// Android Keystore stand-in (stubs/, see README): the phone's key store is a device that Robolectric does not bring,
// so this JCA provider named "AndroidKeyStore" keeps the keys in memory. KeyPairGenerator and KeyGenerator take the
// alias, curve or size and certificate subject from android.security.keystore.KeyGenParameterSpec and store the new
// key (a key pair with a self-signed certificate) under that alias; KeyStore reads, lists and deletes them.
// The tests and the start install it with install().
package keystore

import android.security.keystore.KeyGenParameterSpec
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Registers in-memory engines under the provider name. The key store and the key and key pair
 * generators all share the one alias map in the companion object and lock on it. Each generator
 * needs a KeyGenParameterSpec before it can generate a key, and it writes the new key straight
 * into that map.
 */
class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for the Android Keystore") {

    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.EC", EcGenerator::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
        put("KeyGenerator.HmacSHA256", HmacGenerator::class.java.name)
        put("KeyAgreement.ECDH", "org.bouncycastle.jcajce.provider.asymmetric.ec.KeyAgreementSpi\$DH")
    }

    /** One alias: a key with its certificate chain, or a certificate alone. */
    class Entry(val key: Key?, val chain: Array<out Certificate>?, val created: Date = Date())

    companion object {
        /** The keys of this process by alias (kept as given, as on the phone); a new process starts empty, like a reset phone. */
        val keys = LinkedHashMap<String, Entry>()

        fun install() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
        }

        internal fun selfSigned(pair: KeyPair, spec: KeyGenParameterSpec): Certificate {
            val subject = X500Name(spec.certificateSubject.name)
            val builder = JcaX509v3CertificateBuilder(
                subject, spec.certificateSerialNumber,
                spec.certificateNotBefore, spec.certificateNotAfter, subject, pair.public
            )
            val algorithm = if (pair.private.algorithm == "EC") "SHA256withECDSA" else "SHA256withRSA"
            return JcaX509CertificateConverter().getCertificate(builder.build(JcaContentSignerBuilder(algorithm).build(pair.private)))
        }

        internal fun store(alias: String, entry: Entry) = synchronized(keys) { keys[alias] = entry }
    }

    class Store : KeyStoreSpi() {
        private fun entry(alias: String) = synchronized(keys) { keys[alias] }
        /**
         * The key returned here is an ordinary software key whose material can be read. On the
         * Android Keystore, a private or secret key does not expose its encoded bytes, and
         * getEncoded gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entry(alias)?.key
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = entry(alias)?.chain?.let { arrayOf(*it) }
        override fun engineGetCertificate(alias: String): Certificate? = entry(alias)?.chain?.firstOrNull()
        override fun engineGetCreationDate(alias: String): Date? = entry(alias)?.created
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            store(alias, Entry(key, chain))
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("encoded keys are not imported")
        // As on the phone, a certificate stored under a key's alias replaces the certificate of that key.
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = store(alias, Entry(entry(alias)?.key, arrayOf(cert)))
        override fun engineDeleteEntry(alias: String) { synchronized(keys) { keys.remove(alias) } }
        override fun engineAliases(): Enumeration<String> = synchronized(keys) { Collections.enumeration(keys.keys.toList()) }
        override fun engineContainsAlias(alias: String): Boolean = entry(alias) != null
        // As on the phone, entries are handed out without a password (getEntry(alias, null)).
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? {
            val e = entry(alias) ?: return null
            return when (val key = e.key) {
                null -> e.chain?.firstOrNull()?.let { KeyStore.TrustedCertificateEntry(it) }
                is PrivateKey -> KeyStore.PrivateKeyEntry(key, e.chain)
                is SecretKey -> KeyStore.SecretKeyEntry(key)
                else -> null
            }
        }
        override fun engineSize(): Int = synchronized(keys) { keys.size }
        override fun engineIsKeyEntry(alias: String): Boolean = entry(alias)?.key != null
        override fun engineIsCertificateEntry(alias: String): Boolean = entry(alias)?.let { it.key == null } ?: false
        override fun engineGetCertificateAlias(cert: Certificate): String? = synchronized(keys) { keys.entries.firstOrNull { it.value.chain?.firstOrNull() == cert }?.key }
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    abstract class PairGenerator(private val algorithm: String) : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = throw IllegalArgumentException("a KeyGenParameterSpec is needed")
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        /**
         * Only the alias, key size, algorithm parameters and certificate fields of the spec are
         * used. Purposes, digests, paddings and user authentication rules are ignored, unlike the
         * Android Keystore, which enforces them whenever the key is used.
         */
        override fun generateKeyPair(): KeyPair {
            val spec = spec ?: throw IllegalStateException("not initialized")
            val generator = KeyPairGenerator.getInstance(algorithm)
            when {
                spec.algorithmParameterSpec != null -> generator.initialize(spec.algorithmParameterSpec)
                algorithm == "EC" -> generator.initialize(ECGenParameterSpec("secp256r1"))
                else -> generator.initialize(if (spec.keySize > 0) spec.keySize else 2048)
            }
            return generator.generateKeyPair().also { store(spec.keystoreAlias, Entry(it.private, arrayOf(selfSigned(it, spec)))) }
        }
    }

    class EcGenerator : PairGenerator("EC")
    class RsaGenerator : PairGenerator("RSA")

    abstract class SecretGenerator(private val algorithm: String, private val defaultSize: Int) : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) = throw IllegalArgumentException("a KeyGenParameterSpec is needed")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw IllegalArgumentException("a KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("not initialized")
            val generator = KeyGenerator.getInstance(algorithm)
            generator.init(if (spec.keySize > 0) spec.keySize else defaultSize)
            return generator.generateKey().also { store(spec.keystoreAlias, Entry(it, null)) }
        }
    }

    class AesGenerator : SecretGenerator("AES", 256)
    class HmacGenerator : SecretGenerator("HmacSHA256", 256)
}
