package app.cards

import android.app.Application
import testing.ComposeTests
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.performClick
import app.navigation.ScreenEvent
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import app.ui4.DocumentDetailsScreens
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 32, document_details: the screen draws the stored card through the first commit's details
 * content (DetailsScreenContent -> FieldsContent -> DocumentComposables.fieldView), which lists
 * the identity fields as "short label - label" over the value; its bottom bar (ReadyStateContent)
 * asks for the QR code once the document is ready.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentDetailsRenderTest {
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            ComposeTests.ignoreOtherCoroutineFailures()
            ComposeTests.declareBareActivity()
        }

        // after the compose rule closed its activity (whose pause still reads the SDK)
        override fun after() = RegisteredDevice.forget()
    }).around(rule)

    @Test
    fun theDetailsListTheCardsIdentityFields() {
        DrivingLicence.offer("given_name")
        runBlocking { MiaSdk.getSettings().getFilteredCards(null) }.getOrThrow()
        val viewModel = DocumentDetailsViewModel(DrivingLicence.CARD_ID)

        val events = mutableListOf<ScreenEvent>()
        rule.setContent { DocumentDetailsScreens.Screen(DrivingLicence.CARD_ID, "dl", viewModel) { events += it } }
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Anna")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Anna").assertIsDisplayed()
        rule.onNodeWithText("Given name - Given name").assertIsDisplayed()
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("Show QR code").assertIsEnabled() }.isSuccess }
        rule.onNodeWithText("Show QR code").performClick()
        assertEquals(listOf(ScreenEvent.QrCode), events)
    }
}
