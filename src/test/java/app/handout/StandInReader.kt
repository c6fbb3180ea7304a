package app.handout

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.crypto3.EcCurves
import app.json.DeviceRequest
import app.json.ItemsRequest
import app.json.ItemsRequestModel
import app.json.Namespace
import app.json.Namespaces
import app.mdoc.DeviceRole
import app.mdoc.session.SessionEncryption
import app.sdk.MiaSdk
import app.session.result.SessionData
import app.session.result.SessionEstablishment
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map as CborMap
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import engagement.DocumentRequest
import engagement.security.CoseCurveType
import engagement.security.PublicCoseKey
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature

/**
 * Test helper: a reader (ISO 18013-5 over Bluetooth LE) on Robolectric's Bluetooth shadows. From the QR text (`mdoc:` and
 * the device engagement) and its own ephemeral key it connects to the app's GATT server, sends its session establishment
 * (a DeviceRequest) in parts, takes the answer part by part as notifications arrive, decrypts it and checks the issuer's
 * signature over the MSO, each element's digest and the device's signature (COSE_Sign1 over DeviceAuthentication).
 */
class StandInReader(qr: String) {
    private val engagement = Base64.decode(qr.removePrefix("mdoc:"), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    private val keys = EcCurves.generateKeyPair(EcCurves.SECP256R1)
    private val key = (keys.public as ECPublicKeyParameters).q.normalize().let { PublicCoseKey(CoseCurveType.P256, it.affineXCoord.encoded, it.affineYCoord.encoded, null) }
    private val session = SessionEncryption(DeviceRole.READER, keys.private, DocumentRequest.CODEC.decode(engagement) as DocumentRequest, key)
    private val server = MiaSdk.getTracking().bleConnection!!.gattServer!!
    private val gatt = shadowOf(server.bleGattServer).gattServerCallback
    private val device = (ApplicationProvider.getApplicationContext<Application>().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
        .adapter.getRemoteDevice("00:11:22:33:44:55")
    private var requests = 0

    /** Connects, starts (state 0x01) and asks for [elements] of [nameSpace] in a [docType] document. */
    suspend fun ask(docType: String, nameSpace: String, elements: List<String>) {
        val request = ItemsRequest(docType, Namespaces(mapOf(nameSpace to Namespace(LinkedHashMap(elements.associateWith { false })))), null)
        val deviceRequest = DeviceRequest("1.0", arrayListOf(ItemsRequestModel(ItemsRequest.serializer.codec.encode(request), null)))
        val establishment = SessionEstablishment.CODEC.codec.encode(SessionEstablishment(session.encrypt(DeviceRequest.CODEC.codec.encode(deviceRequest)), key))
        gatt.onConnectionStateChange(device, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        write(server.serviceCharacteristics.stateCharacteristic, byteArrayOf(1))
        val parts = establishment.toList().chunked(20)
        parts.forEachIndexed { i, part ->
            write(server.serviceCharacteristics.client2ServerCharacteristic, byteArrayOf(if (i < parts.size - 1) 1 else 0) + part)
        }
    }

    private fun write(characteristic: android.bluetooth.BluetoothGattCharacteristic, value: ByteArray) =
        gatt.onCharacteristicWriteRequest(device, ++requests, characteristic, false, false, 0, value)

    /**
     * Takes the answer, checks it with the [issuer]'s key and the card's [deviceKey] (asked for once the answer is in),
     * and returns the one [docType] document's issuer-signed elements of [nameSpace] by identifier.
     */
    suspend fun receive(docType: String, nameSpace: String, issuer: PublicKey, deviceKey: suspend () -> PublicKey): Map<String, String> {
        val out = server.serviceCharacteristics.server2ClientCharacteristic
        val answer = ByteArrayOutputStream()
        while (true) {
            @Suppress("DEPRECATION") val part = waitFor("answer") { out.value }
            answer.write(part, 1, part.size - 1)
            if (part[0].toInt() == 0) break
            gatt.onNotificationSent(device, BluetoothGatt.GATT_SUCCESS)
        }
        val sessionData = SessionData.CODEC.codec.decode(answer.toByteArray()) as SessionData
        val response = CborDecoder.decode(session.decrypt(sessionData.encryptedData!!).getOrThrow())[0] as CborMap
        val document = ((response[UnicodeString("documents")] as CborArray).dataItems.single()) as CborMap
        assertEquals(UnicodeString(docType), document[UnicodeString("docType")])
        val issuerSigned = document[UnicodeString("issuerSigned")] as CborMap

        // The issuer's signature over the MSO, and each element's digest in it.
        val auth = (issuerSigned[UnicodeString("issuerAuth")] as CborArray).dataItems.map { (it as? ByteString)?.bytes }
        assertTrue("issuer signature", es256(issuer, auth[0]!!, auth[2]!!, auth[3]!!))
        val mso = CborDecoder.decode((CborDecoder.decode(auth[2])[0] as ByteString).bytes)[0] as CborMap
        val digests = (mso[UnicodeString("valueDigests")] as CborMap)[UnicodeString(nameSpace)] as CborMap
        val shared = ((issuerSigned[UnicodeString("nameSpaces")] as CborMap)[UnicodeString(nameSpace)] as CborArray).dataItems.associate { bytes ->
            val item = CborDecoder.decode((bytes as ByteString).bytes)[0] as CborMap
            assertArrayEquals(sha256(cbor(bytes)), (digests[item[UnicodeString("digestID")]] as ByteString).bytes)
            (item[UnicodeString("elementIdentifier")] as UnicodeString).string to (item[UnicodeString("elementValue")] as UnicodeString).string
        }

        // The device's signature (COSE_Sign1, payload detached) over DeviceAuthentication: this session's transcript
        // (engagement and reader key as tagged bytes), the docType and the device name spaces.
        val deviceSigned = document[UnicodeString("deviceSigned")] as CborMap
        val sign1 = ((deviceSigned[UnicodeString("deviceAuth")] as CborMap)[UnicodeString("deviceSignature")] as CborArray).dataItems
        assertEquals(SimpleValue.NULL, sign1[2])
        val transcript = CborArray().add(tagged(engagement)).add(tagged(PublicCoseKey.CODEC.encodeAsBytes(key))).add(SimpleValue.NULL)
        val deviceAuthentication = CborArray().add(UnicodeString("DeviceAuthentication")).add(transcript).add(UnicodeString(docType))
            .add(deviceSigned[UnicodeString("nameSpaces")])
        assertTrue("device signature", es256(deviceKey(), (sign1[0] as ByteString).bytes, cbor(tagged(cbor(deviceAuthentication))), (sign1[3] as ByteString).bytes))
        return shared
    }

    /** Ends the session (End, 0x02, on the state characteristic). */
    fun end() = write(server.serviceCharacteristics.stateCharacteristic, byteArrayOf(2))

    /** Drops the connection. */
    fun disconnect() = gatt.onConnectionStateChange(device, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)

    companion object {
        fun cbor(item: DataItem): ByteArray = ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()
        fun tagged(bytes: ByteArray) = ByteString(bytes).apply { setTag(24) }
        fun sha256(b: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(b)

        /** A COSE_Sign1 ES256 check: [raw] (r and s) signs the Signature1 structure of [protected] and [payload]. */
        fun es256(key: PublicKey, protected: ByteArray, payload: ByteArray, raw: ByteArray) = Signature.getInstance("SHA256withECDSA").run {
            initVerify(key)
            update(cbor(CborArray().add(UnicodeString("Signature1")).add(ByteString(protected)).add(ByteString(ByteArray(0))).add(ByteString(payload))))
            verify(DERSequence(arrayOf(ASN1Integer(BigInteger(1, raw.copyOfRange(0, 32))), ASN1Integer(BigInteger(1, raw.copyOfRange(32, 64))))).encoded)
        }

        /** Lets the main looper and the IO work run until [get] gives a value; fails after 30 s. */
        fun <T : Any> waitFor(what: String, get: () -> T?): T {
            val end = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                get()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("no $what")
        }
    }
}
