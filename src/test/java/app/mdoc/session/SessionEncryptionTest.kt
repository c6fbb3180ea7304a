package app.mdoc.session

import android.app.Application
import app.cipher.CipherSuites
import app.crypto3.EcCurves
import app.mdoc.DeviceRole
import engagement.DocumentRequest
import engagement.security.CoseCurveType
import engagement.security.PublicCoseKey
import engagement.security.Security2
import kotlinx.coroutines.runBlocking
import mdoc.cbor.EncodedCborObject
import org.bouncycastle.crypto.AsymmetricCipherKeyPair
import org.bouncycastle.crypto.agreement.ECDHBasicAgreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.util.BigIntegers
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 35's session encryption (ISO 18013-5 9.1.1): the mdoc and the reader, each with its own
 * ephemeral key (EcCurves.generateKeyPair), derive mirrored AES-GCM keys by ECDH and HKDF over the
 * session transcript; each side reads what the other sent, in order, and a changed or replayed
 * message is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionEncryptionTest {
    private fun coseKey(pair: AsymmetricCipherKeyPair): PublicCoseKey {
        val q = (pair.public as ECPublicKeyParameters).q.normalize()
        return PublicCoseKey(CoseCurveType.P256, q.affineXCoord.encoded, q.affineYCoord.encoded, null)
    }

    @Test
    fun bothSidesReadEachOtherAndRefuseChangedOrReplayedMessages() = runBlocking {
        // The app puts Bouncy Castle first when the mdoc session starts (MdocSession); the COSE keys resolve their curve there.
        java.security.Security.removeProvider("BC")
        java.security.Security.insertProviderAt(org.bouncycastle.jce.provider.BouncyCastleProvider(), 1)
        val device = EcCurves.generateKeyPair(EcCurves.SECP256R1)
        val reader = EcCurves.generateKeyPair(EcCurves.SECP256R1)
        val engagement = DocumentRequest("1.0", Security2(CipherSuites.cipherSuite, EncodedCborObject(PublicCoseKey.CODEC.encodeAsBytes(coseKey(device)))), null)
        val readerSide = SessionEncryption(DeviceRole.READER, reader.private, engagement, coseKey(reader))
        val mdocSide = SessionEncryption(DeviceRole.MDOC, device.private, engagement, coseKey(reader))

        val request = "device request".toByteArray()
        val sealed = readerSide.encrypt(request)
        assertArrayEquals(request, mdocSide.decrypt(sealed).getOrThrow())
        assertTrue("a replayed message is refused", mdocSide.decrypt(sealed).isFailure)

        val response = "device response".toByteArray()
        val answer = mdocSide.encrypt(response)
        val changed = answer.copyOf().also { it[0] = (it[0].toInt() xor 1).toByte() }
        assertTrue("a changed message is refused", readerSide.decrypt(changed).isFailure)
        assertArrayEquals(response, SessionEncryption(DeviceRole.READER, reader.private, engagement, coseKey(reader)).decrypt(answer).getOrThrow())
    }

    @Test
    fun aSharedSecretWithALeadingZeroByteGivesThePeersKey() {
        // About one session in 256: the shared x coordinate starts with a zero byte, which a reader keeps (32 bytes for P-256).
        val transcript = "session transcript".toByteArray()
        while (true) {
            val device = EcCurves.generateKeyPair(EcCurves.SECP256R1)
            val reader = EcCurves.generateKeyPair(EcCurves.SECP256R1)
            val x = ECDHBasicAgreement().apply { init(reader.private) }.calculateAgreement(device.public)
            if (x.bitLength() > 248) continue
            val readersKey = ByteArray(32)
            HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(BigIntegers.asUnsignedByteArray(32, x), transcript, EcdhKeyDerivation.skDeviceLabel)) }
                .generateBytes(readersKey, 0, 32)
            val devicesKey = EcdhKeyDerivation.ecdhAgree(device.private, reader.public as ECPublicKeyParameters, transcript, EcdhKeyDerivation.skDeviceLabel)
            assertArrayEquals(readersKey, devicesKey.encoded)
            return
        }
    }
}
