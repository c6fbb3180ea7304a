package app.handout

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Looper
import android.util.Base64
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.card.CardModel
import app.crypto3.EcCurves
import app.error2.TimerHolder
import app.json.DeviceRequest
import app.json.ItemsRequest
import app.json.ItemsRequestModel
import app.json.Namespace
import app.json.Namespaces
import app.mdoc.DeviceRole
import app.mdoc.session.SessionEncryption
import app.sdk.KoinScopeHolder
import app.sdk.MiaSdk
import app.session.result.SessionData
import app.session.result.SessionEstablishment
import backend.Backend
import backend.IssuerCa
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map as CborMap
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.pririvia.mia.sdk.sdk.cards.CardDesign
import com.pririvia.mia.sdk.sdk.cards.CardInfo
import com.pririvia.mia.sdk.sdk.iso.DocumentNamespace
import com.pririvia.mia.sdk.sdk.iso.Documents
import com.pririvia.mia.sdk.sdk.iso.NameSpaceItem
import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments
import engagement.DocumentRequest
import engagement.security.CoseCurveType
import engagement.security.PublicCoseKey
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.tls.HeldCertificate
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.Signature

/**
 * Job 35: the licence goes to a reader over Bluetooth LE (ISO 18013-5). The handout view model makes
 * the engagement QR and the GATT server; a stand-in reader on Robolectric's Bluetooth shadows reads
 * the QR, sends its session establishment (own ephemeral key, a DeviceRequest) in parts; the user
 * leaves one requested element out; the reader decrypts the answer, checks the issuer's signature
 * and the digests, and gets exactly the granted elements; its End command ends the handout on success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HandoutTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            Backend.shared
            AndroidKeyStoreStandIn.install()
        }
        const val LICENCE = "abec3d6a-4089-4cdd-964a-4587a0e9279c"
        const val DOC = "org.iso.18013.5.1.mDL"
        const val NS = "org.iso.18013.5.1"
    }

    /** Stops Koin and empties the Keystore stand-in, so later tests start on a fresh, unregistered phone. */
    @After
    fun stop() {
        stopKoin()
        synchronized(AndroidKeyStoreStandIn.keys) { AndroidKeyStoreStandIn.keys.clear() }
    }

    private fun cbor(item: DataItem) = ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()
    private fun tagged(bytes: ByteArray) = ByteString(bytes).apply { setTag(24) }
    private fun sha256(b: ByteArray) = MessageDigest.getInstance("SHA-256").digest(b)
    /** Lets the main looper and the IO work run until [get] gives a value; fails after 30 s. */
    private fun <T : Any> waitFor(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    @Test
    fun aReaderGetsOnlyTheGrantedElementsOfTheLicence() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(adapter).setIsMultipleAdvertisementSupported(true)
        stopKoin()   // a fresh Koin for this app instance (an earlier test may have left one running)
        startKoin { androidContext(app); modules(module { single { TimerHolder() } }) }
        MiaSdk.initialize { }

        // The downloaded licence, stored as the download stores it: issuer-signed items and an MSO with their digests.
        val issuer = HeldCertificate.decode(IssuerCa.PEM)
        val values = linkedMapOf("family_name" to "Muster", "birth_date" to "1990-01-01", "portrait" to "P")
        val items = values.entries.mapIndexed { i, (k, v) ->
            k to cbor(CborMap().put(UnicodeString("digestID"), UnsignedInteger(i.toLong())).put(UnicodeString("random"), ByteString(ByteArray(16) { i.toByte() }))
                .put(UnicodeString("elementIdentifier"), UnicodeString(k)).put(UnicodeString("elementValue"), UnicodeString(v)))
        }
        val digests = CborMap().also { m -> items.forEachIndexed { i, (_, b) -> m.put(UnsignedInteger(i.toLong()), ByteString(sha256(cbor(tagged(b))))) } }
        val mso = CborMap().put(UnicodeString("version"), UnicodeString("1.0")).put(UnicodeString("digestAlgorithm"), UnicodeString("SHA-256"))
            .put(UnicodeString("valueDigests"), CborMap().put(UnicodeString(NS), digests)).put(UnicodeString("docType"), UnicodeString(DOC))
        val payload = cbor(tagged(cbor(mso)))
        val protected = cbor(CborMap().put(UnsignedInteger(1), NegativeInteger(-7)))
        val der = Signature.getInstance("SHA256withECDSA").run {
            initSign(issuer.keyPair.private)
            update(cbor(CborArray().add(UnicodeString("Signature1")).add(ByteString(protected)).add(ByteString(ByteArray(0))).add(ByteString(payload))))
            sign()
        }
        val rs = DERSequence.getInstance(der).let { s -> (0..1).map { (s.getObjectAt(it) as ASN1Integer).value } }
        val raw = rs.flatMap { it.toByteArray().takeLast(32).toByteArray().let { b -> ByteArray(32 - b.size).toList() + b.toList() } }.toByteArray()
        val issuerAuth = cbor(CborArray().add(ByteString(protected)).add(CborMap().put(UnsignedInteger(33), ByteString(issuer.certificate.encoded)))
            .add(ByteString(payload)).add(ByteString(raw)))
        val cards = KoinScopeHolder.INSTANCE.scope.get<app.cards2.CardRepository>()
        cards.saveOfflineCard(CardInfo(59, "licence-1", LICENCE, null, true, "SHAREABLE", "ACTIVE", null, null), DOC, issuerAuth,
            mapOf(NS to items.associate { (k, b) -> k to Base64.encodeToString(cbor(tagged(b)), Base64.NO_WRAP) }))
        val store = MiaSdk.getSettings().cardStore
        waitFor("card list") { store.cards.value }
        store.cards.value = listOf(CardModel("licence-1", LICENCE, DOC, "Licence", "Licence", "ACTIVE", null, true, null, null, emptyList<Any>(),
            CardDesign(2047, null, "", "", "", null, "", "", "", "", null, ""), null, null, emptyList<Any>()))

        // handout_mdl_qrcode: the view model makes the engagement and the GATT server.
        val viewModel = BleDocumentViewModel()
        viewModel.updateTokenCoroutine()
        val qr = (viewModel.stateFlow.value as HandoutMdlUiState).deviceEngagementCode
        assertTrue(qr, qr.startsWith("mdoc:"))

        // The reader: engagement from the QR, its own key, a request for three elements.
        val engagement = DocumentRequest.CODEC.decode(Base64.decode(qr.removePrefix("mdoc:"), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)) as DocumentRequest
        val readerKeys = EcCurves.generateKeyPair(EcCurves.SECP256R1)
        val q = (readerKeys.public as ECPublicKeyParameters).q.normalize()
        val readerKey = PublicCoseKey(CoseCurveType.P256, q.affineXCoord.encoded, q.affineYCoord.encoded, null)
        val reader = SessionEncryption(DeviceRole.READER, readerKeys.private, engagement, readerKey)
        val request = ItemsRequest(DOC, Namespaces(mapOf(NS to Namespace(linkedMapOf("family_name" to false, "birth_date" to false, "portrait" to false)))), null)
        val deviceRequest = DeviceRequest("1.0", arrayListOf(ItemsRequestModel(ItemsRequest.serializer.codec.encode(request), null)))
        val establishment = SessionEstablishment.CODEC.codec.encode(SessionEstablishment(reader.encrypt(DeviceRequest.CODEC.codec.encode(deviceRequest)), readerKey))

        val server = MiaSdk.getTracking().bleConnection!!.gattServer!!
        val gatt = shadowOf(server.bleGattServer).gattServerCallback
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        gatt.onConnectionStateChange(device, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        gatt.onCharacteristicWriteRequest(device, 0, server.serviceCharacteristics.stateCharacteristic, false, false, 0, byteArrayOf(1))
        val parts = establishment.toList().chunked(20)
        parts.forEachIndexed { i, part ->
            val more: Byte = if (i < parts.size - 1) 1 else 0
            gatt.onCharacteristicWriteRequest(device, i + 1, server.serviceCharacteristics.client2ServerCharacteristic, false, false, 0, byteArrayOf(more) + part)
        }

        // handout_mdl_selective_disclosure: the request reaches the screen; the user leaves birth_date out.
        val requested = waitFor("request on the screen") {
            ((viewModel.stateFlow.value as HandoutMdlUiState).requestedDocuments.documents as List<*>).ifEmpty { null }
        }
        val granted = requested.map { d ->
            d as Documents
            Documents(d.documentName, d.documentNameTranslationKey, d.documentItems.mapValues { (_, n) ->
                n as DocumentNamespace
                DocumentNamespace(n.nameSpaceName, n.nameSpaceTranslationKey, n.dataItems.map { it as NameSpaceItem
                    if (it.identifier != "birth_date") it else {
                        // the element's switch, as the screen wires it
                        var switched: Any? = null
                        DocumentUpdateLambda({ u: Any? -> switched = u }, mutableStateOf(it), 0).invoke(false)
                        switched
                    }
                })
            }, d.sharingInfo, d.shareUntil)
        }
        viewModel.requestDocuments(RequestedDocuments(granted))

        // The reader takes the answer part by part, as notifications arrive.
        val out = server.serviceCharacteristics.server2ClientCharacteristic
        val answer = ByteArrayOutputStream()
        while (true) {
            @Suppress("DEPRECATION") val part = waitFor("answer") { out.value }
            answer.write(part, 1, part.size - 1)
            if (part[0].toInt() == 0) break
            gatt.onNotificationSent(device, BluetoothGatt.GATT_SUCCESS)
        }
        val sessionData = SessionData.CODEC.codec.decode(answer.toByteArray()) as SessionData
        val response = CborDecoder.decode(reader.decrypt(sessionData.encryptedData!!).getOrThrow())[0] as CborMap
        val document = ((response[UnicodeString("documents")] as CborArray).dataItems.single()) as CborMap
        assertEquals(UnicodeString(DOC), document[UnicodeString("docType")])
        val issuerSigned = document[UnicodeString("issuerSigned")] as CborMap

        // The issuer's signature over the MSO, and each element's digest in it.
        val auth = (issuerSigned[UnicodeString("issuerAuth")] as CborArray).dataItems.map { (it as? ByteString)?.bytes }
        val signature = auth[3]!!
        val verified = Signature.getInstance("SHA256withECDSA").run {
            initVerify(issuer.certificate.publicKey)
            update(cbor(CborArray().add(UnicodeString("Signature1")).add(ByteString(auth[0])).add(ByteString(ByteArray(0))).add(ByteString(auth[2]))))
            verify(DERSequence(arrayOf(ASN1Integer(BigInteger(1, signature.copyOfRange(0, 32))), ASN1Integer(BigInteger(1, signature.copyOfRange(32, 64))))).encoded)
        }
        assertTrue("issuer signature", verified)
        val msoIn = CborDecoder.decode((CborDecoder.decode(auth[2])[0] as ByteString).bytes)[0] as CborMap
        val digestsIn = (msoIn[UnicodeString("valueDigests")] as CborMap)[UnicodeString(NS)] as CborMap
        val shared = ((issuerSigned[UnicodeString("nameSpaces")] as CborMap)[UnicodeString(NS)] as CborArray).dataItems.associate { bytes ->
            val item = CborDecoder.decode((bytes as ByteString).bytes)[0] as CborMap
            assertArrayEquals(sha256(cbor(bytes)), (digestsIn[item[UnicodeString("digestID")]] as ByteString).bytes)
            (item[UnicodeString("elementIdentifier")] as UnicodeString).string to (item[UnicodeString("elementValue")] as UnicodeString).string
        }
        assertEquals(mapOf("family_name" to "Muster", "portrait" to "P"), shared)

        // The reader ends the session (End on the state characteristic): the handout closes its GATT
        // server and ends on handout_mdl_success; the reader's disconnect after that is no timeout.
        gatt.onCharacteristicWriteRequest(device, parts.size + 1, server.serviceCharacteristics.stateCharacteristic, false, false, 0, byteArrayOf(2))
        waitFor("success") { (viewModel.stateFlow.value as HandoutMdlUiState).navigationTrigger as? HandoutSuccess }
        assertNull(MiaSdk.getTracking().bleConnection!!.gattServer)
        gatt.onConnectionStateChange(device, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HandoutSuccess.INSTANCE, (viewModel.stateFlow.value as HandoutMdlUiState).navigationTrigger)
    }
}
