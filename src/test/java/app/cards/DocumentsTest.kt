package app.cards

import android.app.Application
import app.card.CardModel
import app.fields.StringField
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * Job 32: the documents screen's view model lists the stored cards, each with its fields mapped
 * through the card definition (label translated, value from the backend's card data).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentsTest {
    @After
    fun forget() = RegisteredDevice.forget()

    @Test
    fun theDocumentsListShowsTheStoredCardWithItsFields() {
        DrivingLicence.offer()
        runBlocking { MiaSdk.getSettings().getFilteredCards(null) }.getOrThrow()

        val viewModel = DocumentsViewModel()
        val cards = runBlocking {
            withTimeout(10_000) {
                while ((viewModel.state.value as DocumentsUiState).cards.isNullOrEmpty()) {
                    shadowOf(Looper.getMainLooper()).idle()
                    kotlinx.coroutines.delay(50)
                }
                (viewModel.state.value as DocumentsUiState).cards
            }
        }
        val card = cards!!.single() as CardModel
        assertEquals(DrivingLicence.CARD_ID, card.id)
        val field = card.fields.single() as StringField
        assertEquals("Anna", field.getValue())
    }

    /** document_details/{cardId}: the details view model shows the stored card and, online, fetches it again. */
    @Test
    fun theDetailsShowTheCardAsTheBackendNowHasIt() {
        val user = DrivingLicence.offer()
        runBlocking { MiaSdk.getSettings().getFilteredCards(null) }.getOrThrow()
        user.cardValues["cards/dl/${DrivingLicence.CARD_ID}"] = kotlinx.serialization.json.Json.parseToJsonElement("""{"givenName":"Anna Maria"}""")
            as kotlinx.serialization.json.JsonObject

        val viewModel = DocumentDetailsViewModel(DrivingLicence.CARD_ID)
        val value = runBlocking {
            withTimeout(10_000) {
                var shown: String? = null
                while (shown != "Anna Maria") {
                    shadowOf(Looper.getMainLooper()).idle()
                    kotlinx.coroutines.delay(50)
                    shown = ((viewModel.uiState.value as DocumentDetailsUiState).card as CardModel?)?.let { (it.fields.single() as StringField).getValue() }
                }
                shown
            }
        }
        assertEquals("Anna Maria", value)
    }
}
