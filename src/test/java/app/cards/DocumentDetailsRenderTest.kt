package app.cards

import android.app.Application
import testing.ComposeTests
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.navigation.ScreenEvent
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import app.sdk.KoinScopeHolder
import app.cards2.ProfileRepository
import app.ui4.DocumentDetailsScreens
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 32, document_details: the screen draws the stored card through the first commit's details
 * screen (CardComposables.CardScreen -> DetailsScreenHost -> DetailsScreenContent -> FieldsContent
 * -> DocumentComposables.fieldView), which lists the identity fields as "short label - label" over
 * the value; offline, a card with offline data gets the bottom bar (ReadyStateContent) that asks for
 * the QR code once the document is ready.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentDetailsRenderTest {
    val rule = createComposeRule()

    // after the compose rule closed its activity (whose pause still reads the SDK)
    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule, RegisteredDevice::forget)

    @Test
    fun theDetailsListTheCardsIdentityFields() {
        DrivingLicence.offer("given_name")
        runBlocking { MiaSdk.getSettings().getFilteredCards(null) }.getOrThrow()
        KoinScopeHolder.INSTANCE.scope.get<ProfileRepository>().profilesStore.execute(null, "UPDATE Cards SET offlineCardValidFrom = " +
            "'2026-01-01T00:00:00Z', offlineCardValidUntil = '2027-01-01T00:00:00Z' WHERE id = '${DrivingLicence.CARD_ID}'", 0)
        // offline, so the view model keeps the stored card (with its offline data) rather than fetching it again
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
            .getSystemService(android.net.ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val viewModel = DocumentDetailsViewModel(DrivingLicence.CARD_ID)

        val events = mutableListOf<ScreenEvent>()
        rule.setContent { DocumentDetailsScreens.Screen(DrivingLicence.CARD_ID, "dl", viewModel) { events += it } }
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Anna")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Anna").performScrollTo().assertIsDisplayed()
        rule.onNodeWithText("Given name - Given name").performScrollTo().assertIsDisplayed()
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("Show QR code").assertIsEnabled() }.isSuccess }
        rule.onNodeWithText("Show QR code").performClick()
        assertEquals(listOf(ScreenEvent.QrCode), events)
    }
}
