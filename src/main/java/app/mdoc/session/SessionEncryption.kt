/*
 * Encrypts, decrypts and authenticates the messages of one mdoc session, acting in either the
 * reader or the mdoc role. Two session keys are derived lazily on the first encrypt or decrypt
 * call, by ECDH and HKDF over a SHA-256 of the encoded session transcript, and are then cached in
 * sessionKeys. Each message uses AES-GCM with a 12-byte nonce built from a role prefix and a
 * per-direction counter, which a mutex guards. performKeyAgreement does not depend on those keys:
 * it builds the DeviceAuthentication structure from the same transcript and either signs it or
 * MACs it. complete only sets a flag that the other methods do not read.
 */
package app.mdoc.session

import app.cipher.CipherSuites
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import app.cose.CoseSign1
import app.failure.CauseException
import app.logging.CardLogger
import app.mdoc.DeviceRole
import engagement.DocumentRequest
import engagement.DeviceAuthType
import app.mdoc.session.EcdhKeyDerivation.ecdhAgree
import app.mdoc.session.EcdhKeyDerivation.hkdf
import app.mdoc.session.EcdhKeyDerivation.skDeviceLabel as KEY_INFO_A
import app.mdoc.session.EcdhKeyDerivation.skReaderLabel as KEY_INFO_B
import app.mdoc.session.EcdhKeyDerivation.eMacKeyLabel as KEY_INFO_C
import app.session.result.SessionTranscript
import app.session.result.SessionTranscriptContainer
import org.bouncycastle.util.Pack
import engagement.security.PublicCoseKey
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mdoc.response.CoseMac0
import mdoc.response.DeviceAuthentication
import java.security.KeyPair
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * keyParams is the local private key used for the session-key agreement. deviceEngagement supplies
 * the mdoc public key that the reader role agrees against. mdocReaderPublicCoseKey is the peer key
 * in the mdoc role, and both roles place it in the transcript.
 */
class SessionEncryption(
    private val deviceRole: DeviceRole,
    private val keyParams: AsymmetricKeyParameter?,
    private val deviceEngagement: DocumentRequest,
    private val mdocReaderPublicCoseKey: PublicCoseKey
) {
    /**
     * Null until deriveSessionKeys first runs; it is never cleared, so the keys stay fixed for the
     * life of this object.
     */
    internal var sessionKeys : SessionKeys? = null

    /** Set once the reader's final response has been received; the session is then over. */
    var isComplete = false
        private set

    private val mutex = Mutex()
    /**
     * Both counters start at 1 and grow by one for each nonce handed out; they are read and
     * changed only under mutex.
     */
    private var sendCounter = 1
    private var receiveCounter = 1
    /**
     * An mdoc sends with this prefix and a reader receives with it; the all-zero prefix below
     * serves the opposite direction, so a sender's nonce matches the one its peer expects.
     */
    private val deviceNoncePrefix = byteArrayOf(0,0,0,0,0,0,0,1)
    private val mdocNoncePrefix = byteArrayOf(0,0,0,0,0,0,0,0)

    suspend fun performKeyAgreement(
        mDocKeyPair: KeyPair,
        docType: String,
        deviceNameSpacesBytes: ByteArray,
        keyType: DeviceAuthType
    ): CoseResult {
        // encoded transcript, from which the MAC key's HKDF salt is taken
        val sessionTranscriptBytes = SessionTranscriptContainer.transcriptEncoder.codec.encode(
            SessionTranscriptContainer(createSessionTranscript())
        )
        // The transcript placed here is decoded from the same bytes whose hash salts the MAC key,
        // so the authenticated structure and the salt share one encoding.
        val deviceAuthenticationInput = DeviceAuthentication(
            transcript = (SessionTranscriptContainer.transcriptEncoder.codec.decode(sessionTranscriptBytes) as SessionTranscriptContainer).sessionTranscript,
            docType = docType,
            deviceNameSpacesBytes = deviceNameSpacesBytes
        )
        val encodedDeviceAuthentication = DeviceAuthentication.deviceAuthCodec.codec.encode(deviceAuthenticationInput)

        when(keyType) {
            DeviceAuthType.CoseSign1 -> {
                val coseSign1 = CoseSign1.CODEC.sign(mDocKeyPair.private, encodedDeviceAuthentication)
                return CoseSign1Result(coseSign1)
            }
            DeviceAuthType.CoseMac0 -> {
                val pk = mDocKeyPair.private
                // A private key with no encoded form cannot be turned into BouncyCastle
                // parameters, so the agreement falls back to the AndroidKeyStore provider.
                val secretKeySpec = if(pk.encoded != null) {
                    val privateKey = ECUtil.generatePrivateKeyParameter(pk)
                    ecdhAgree(
                        privateKey,
                        mdocReaderPublicCoseKey.publicKeyParameters.value,
                        MessageDigest.getInstance("SHA-256").digest(sessionTranscriptBytes),
                        KEY_INFO_C
                    )
                } else {
                    // key material is not exportable, so the agreement runs inside the Android keystore
                    val readerPublicKey = mdocReaderPublicCoseKey.publicKey.value as java.security.interfaces.ECPublicKey
                    val ka = KeyAgreement.getInstance("ECDH","AndroidKeyStore")
                    ka.init(pk)
                    ka.doPhase(readerPublicKey,true)
                    val secretBytes = ka.generateSecret()
                    // Uses the same salt (SHA-256 of the transcript) and label as the ecdhAgree
                    // path above, so both branches should yield the same MAC key for the same key
                    // pair.
                    val derivedKey = hkdf(secretBytes, MessageDigest.getInstance("SHA-256").digest(sessionTranscriptBytes), KEY_INFO_C)

                    SecretKeySpec(derivedKey, "AES/GCM/NoPadding")
                }

                val coseMac0 = CoseMac0.coseMac0Codec.computeMac(
                    cipherSuite = CipherSuites.cipherSuite,
                    macKey = secretKeySpec,
                    payload = encodedDeviceAuthentication
                )

                return CoseMac0Result(coseMac0)
            }
        }
    }
    fun createSessionTranscript(): SessionTranscript {
        return SessionTranscript(deviceEngagement, mdocReaderPublicCoseKey, null)
    }

    // AES/GCM decryption with the receive key and the next receive nonce
    suspend fun decrypt(encryptedData: ByteArray): Result<ByteArray> {
        return try {
            // Derives the keys on the first call only; later calls return at once.
            deriveSessionKeys()

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val decryptionKey = sessionKeys?.decryptionKey
                ?: return Result.failure(IllegalArgumentException("Couldn't derive SessionKeys."))
            // The nonce is consumed before doFinal, so a message that fails to decrypt still
            // advances receiveCounter, and the peer must have used exactly this counter value.
            val iv = nextReceiveNonce()

            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, decryptionKey, spec)

            // A failed GCM tag check raises AEADBadTagException, which is a BadPaddingException,
            // and is therefore reported by the first catch with no cause attached.
            val decrypted = cipher.doFinal(encryptedData)
            Result.success(decrypted)
        } catch (e: javax.crypto.BadPaddingException) {
            CardLogger.error(e, "BadPaddingException, ")
            Result.failure(CauseException("BadPadding Exception",null))
        } catch (e: Exception) {
            CardLogger.error(e, "Failed to decrypt data: ")
            Result.failure(e)
        }
    }

    // AES/GCM encryption with the send key and the next send nonce
    suspend fun encrypt(encryptedData: ByteArray): ByteArray {
        deriveSessionKeys()

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val encryptionKey = sessionKeys?.encryptionKey
            ?: throw IllegalArgumentException("Failed to encrypt data")
        val iv = nextSendNonce()

        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, spec)
        // The output is the ciphertext followed by the 16-byte tag set by GCMParameterSpec(128,
        // ...).
        return cipher.doFinal(encryptedData)
    }
    private fun deriveSessionKeys() {
        if(sessionKeys != null) {
            return
        }

        // The mdoc's public key from the engagement is used only in the READER branch below.
        val mDocPublicKey = deviceEngagement.security.pubKey.decode(PublicCoseKey.CODEC) as PublicCoseKey

        val sessionTranscriptOuter =  createSessionTranscript()

        val sessionTranscriptBytes = SessionTranscriptContainer.transcriptEncoder.codec.encode(
            SessionTranscriptContainer(sessionTranscriptOuter)
        )

        // Session keys are derived from the SHA-256 of the transcript.
        val transcriptBytes = MessageDigest.getInstance("SHA-256").digest(sessionTranscriptBytes)


        // Each role agrees its private key with the other side's public key and applies both
        // labels, so both ends derive the same two keys; the argument order to SessionKeys is
        // swapped between the roles.
        sessionKeys = when(deviceRole) {
            DeviceRole.READER -> {// reader(verifier/issuer) device(wallet/mobile)
                //reader(verifier/issuer)
                val skReader = ecdhAgree(keyParams, mDocPublicKey.publicKeyParameters.value, transcriptBytes, KEY_INFO_B)

                //device(wallet/mobile)
                val skMDoc = ecdhAgree(keyParams, mDocPublicKey.publicKeyParameters.value, transcriptBytes, KEY_INFO_A)
                SessionKeys(skReader, skMDoc)
            }
            DeviceRole.MDOC -> {// device(wallet/mobile) session keys
                //device(wallet/mobile)
                val skMDoc = ecdhAgree(keyParams, mdocReaderPublicCoseKey.publicKeyParameters.value, transcriptBytes, KEY_INFO_A)

                //reader(verifier/issuer)
                val skReader = ecdhAgree(keyParams, mdocReaderPublicCoseKey.publicKeyParameters.value, transcriptBytes, KEY_INFO_B)
                SessionKeys(skMDoc, skReader)
            }
        }
    }

    // role prefix followed by the encoded receive counter
    internal suspend fun nextReceiveNonce(): ByteArray {
        return mutex.withLock {
            // Example: for an MDOC receiving its first message, receiveCounter is 1, so the nonce
            // is eight zero bytes followed by 00 00 00 01, 12 bytes in all.
            val counter = Pack.intToBigEndian(receiveCounter)

            val nonce = when (deviceRole) {
                DeviceRole.MDOC -> mdocNoncePrefix + counter
                DeviceRole.READER -> deviceNoncePrefix + counter
            }
            receiveCounter++
            nonce
        }
    }

    // role prefix followed by the encoded send counter
    internal suspend fun nextSendNonce(): ByteArray {
        return mutex.withLock {
            val counter = Pack.intToBigEndian(sendCounter)

            val nonce = when (deviceRole) {
                DeviceRole.MDOC -> deviceNoncePrefix + counter
                DeviceRole.READER -> mdocNoncePrefix + counter
            }
            sendCounter++
            nonce
        }
    }

    /** Marks the session as complete. */
    fun complete() {
        // Neither encrypt nor decrypt checks this flag, so they keep working after complete is
        // called.
        isComplete = true
    }
}
