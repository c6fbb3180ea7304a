package app.cards

import android.app.Application
import app.registration.RegisteredDevice
import app.sdk.KoinScopeHolder
import app.sdk.MiaSdk
import backend.Backend
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 33: a card whose definition provides offline data is downloaded with its issuer-signed offline data
 * (POST cards/{cardType}/{id}/offlinedata); the mobile security object's signature is checked with its x5chain
 * certificate, and a card whose check fails twice is deleted and not stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineCardTest {
    @After
    fun forget() {
        // Reset before forget so a later test never receives tampered offline data.
        Backend.shared.tamperOfflineData = false
        RegisteredDevice.forget()
    }

    /** The licence of [DrivingLicence.offer], its definition now providing offline data as an mDL. */
    private fun offerOffline() {
        DrivingLicence.offer()
        with(Backend.shared) {
            // single() holds because offer writes exactly one card definition.
            val definition = (definitions.getValue("carddefinitions") as JsonArray).single().jsonObject
            // In the map sum the right side wins, so "features" replaces offer's empty list and
            // "iso_doc_type" is added.
            definitions["carddefinitions"] = JsonArray(listOf(JsonObject(definition + mapOf(
                "iso_doc_type" to JsonPrimitive(DOC),
                "features" to Json.parseToJsonElement("""[{"key":"provides_offline_data","enabled":true}]"""),
            ))))
            // A new timestamp goes with the changed definitions, the same step offer takes before
            // its own fetch.
            definitionsTimestamp = System.nanoTime().toString()
        }
        runBlocking { MiaSdk.getNetwork().fetchProfile() }.getOrThrow()
    }

    /**
     * The outer getOrThrow throws only if listing or filtering fails, while the single card's own
     * Result is returned so a test can inspect its failure.
     */
    private fun download(): Result<*> {
        val repository = MiaSdk.getSettings()
        val available = runBlocking { repository.getAvailableCards() }.getOrThrow()
        return runBlocking { repository.getFilteredCards(available) }.getOrThrow().single()
    }

    /**
     * A getter, so the repository is looked up in the current Koin scope on every use rather than
     * once when the test object is built.
     */
    private val cards get() = KoinScopeHolder.INSTANCE.scope.get<app.cards2.CardRepository>()

    @Test
    fun aSignedCardIsStoredWithItsOfflineData() {
        offerOffline()
        val before = Backend.shared.offlineDataRequests
        val result = download()
        // The exception's text becomes the assertion message.
        assertTrue(result.exceptionOrNull()?.toString(), result.isSuccess)
        assertEquals(1, Backend.shared.offlineDataRequests - before)
        val offline = runBlocking { cards.getOfflineCard(DrivingLicence.CARD_ID) }
        assertNotNull(offline)
        // "givenName" is the field key offer uses by default.
        assertTrue(offline!!.namespaces, offline.namespaces.contains("givenName"))
        assertNotNull(runBlocking { cards.getCardInfo(DrivingLicence.CARD_ID) })
    }

    @Test
    fun aTamperedCardIsRefusedAfterARetryAndDeleted() {
        offerOffline()
        Backend.shared.tamperOfflineData = true
        val before = Backend.shared.offlineDataRequests
        val result = download()
        assertTrue(result.isFailure)
        assertTrue(result.exceptionOrNull()?.message.orEmpty(), result.exceptionOrNull()?.message.orEmpty().contains("MSO signature"))
        // Two requests: the first attempt and one retry, both failing the check.
        assertEquals(2, Backend.shared.offlineDataRequests - before)
        // No card info: the refused card was not kept.
        assertNull(runBlocking { cards.getCardInfo(DrivingLicence.CARD_ID) })
    }

    companion object {
        /**
         * The ISO 18013-5 document type of the mobile driving licence.
         */
        const val DOC = "org.iso.18013.5.1.mDL"
    }
}
