package app.cards

import android.app.Application
import app.card.CardModel
import app.fields.StringField
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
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
 * Job 32: the details of a stored card (its fields mapped through the card definition) follow the
 * card as the backend now has it; the list and the download run in the app (app/cards/AppStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentsTest {
    @After
    fun forget() = RegisteredDevice.forget()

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
