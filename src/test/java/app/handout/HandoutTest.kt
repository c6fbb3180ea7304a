package app.handout

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.util.Base64
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.applock.AppLockKeyStore
import app.error2.AppErrorType
import app.card.CardModel
import app.error2.TimerHolder
import app.handout.StandInReader.Companion.cbor
import app.handout.StandInReader.Companion.sha256
import app.handout.StandInReader.Companion.tagged
import app.handout.StandInReader.Companion.waitFor
import app.sdk.KoinScopeHolder
import app.sdk.MiaSdk
import backend.IssuerCa
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.ByteString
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
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.tls.HeldCertificate
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.junit.After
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
import java.security.Signature
import testing.StandIns

/**
 * Job 35: the licence goes to a reader over Bluetooth LE (ISO 18013-5). The handout view model makes
 * the engagement QR and the GATT server; a stand-in reader on Robolectric's Bluetooth shadows reads
 * the QR, sends its session establishment (own ephemeral key, a DeviceRequest) in parts; the user
 * leaves one requested element out; the reader decrypts the answer, checks the issuer's signature,
 * the digests and the device's signature (COSE_Sign1 over DeviceAuthentication), and gets exactly the
 * granted elements; its End command ends the handout on success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HandoutTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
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
        val reader = StandInReader(qr)
        reader.ask(DOC, NS, listOf("family_name", "birth_date", "portrait"))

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

        // The reader takes the answer and checks the issuer's signature, the digests and the device's signature (with
        // the card's device key: the download keys it by the card's id); it gets exactly the granted elements.
        val shared = reader.receive(DOC, NS, issuer.certificate.publicKey) { KoinScopeHolder.INSTANCE.scope.get<AppLockKeyStore>().loadKeyPair("licence-1").public }
        assertEquals(mapOf("family_name" to "Muster", "portrait" to "P"), shared)

        // The reader ends the session (End on the state characteristic): the handout closes its GATT
        // server and ends on handout_mdl_success; the reader's disconnect after that is no timeout.
        reader.end()
        waitFor("success") { (viewModel.stateFlow.value as HandoutMdlUiState).navigationTrigger as? HandoutSuccess }
        assertNull(MiaSdk.getTracking().bleConnection!!.gattServer)
        reader.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HandoutSuccess.INSTANCE, (viewModel.stateFlow.value as HandoutMdlUiState).navigationTrigger)
    }

    @Test
    fun withBluetoothOffTheHandoutEndsOnTheConnectionError() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).run { setEnabled(false); setBleScanAlwaysAvailable(false) }
        stopKoin()
        startKoin { androidContext(app); modules(module { single { TimerHolder() } }) }
        MiaSdk.initialize { }

        val viewModel = BleDocumentViewModel()
        viewModel.updateTokenCoroutine()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShowErrorState(AppErrorType.ErrorV02HST, null), waitFor("error") { (viewModel.stateFlow.value as HandoutMdlUiState).navigationTrigger as? ShowErrorState })
    }
}
