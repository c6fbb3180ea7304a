package app.cards

import android.app.Application
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 33: the cards the backend offers (GET cards) are listed by their translated names, and the
 * chosen one is downloaded (GET cards/{cardType}/{id} as its definition gives it) and stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentDownloadTest {
    @After
    fun forget() = RegisteredDevice.forget()

    @Test
    fun anOfferedCardIsDownloadedAndStored() {
        DrivingLicence.offer()
        val repository = MiaSdk.getSettings()
        val available = runBlocking { repository.getAvailableCards() }.getOrThrow()
        assertEquals(listOf(DrivingLicence.CARD_ID), available.map { it.id })
        assertTrue(available.single().cardName, available.single().cardName in setOf("Driving licence", "Führerschein"))

        val downloads = runBlocking { repository.getFilteredCards(available) }.getOrThrow()
        assertTrue(downloads.single().exceptionOrNull()?.toString(), downloads.single().isSuccess)
        val stored = runBlocking { withTimeout(10_000) { repository.cardsFlow.first { it.isNotEmpty() } } }
        assertEquals(DrivingLicence.CARD_ID, stored.single().id)
    }
}
