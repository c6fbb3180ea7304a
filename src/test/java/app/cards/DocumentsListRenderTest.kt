/*
 * Offers one card through DrivingLicence.offer, syncs it into the SDK and only then builds
 * DocumentsViewModel, so the list starts from a stored card. The screen's navigation callback
 * appends every trigger to events, which lets the test click two rows and check the triggers in
 * the order they were clicked.
 */
package app.cards

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.DocumentNavigationTrigger
import app.navigation.ShowDocumentDetails
import app.navigation.ShowDownloadSelection
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import app.ui4.SettingsScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeTests

/**
 * Job 32, documents: the route's screen draws the stored cards through the first commit's list
 * (DocumentCardsContent -> DocumentScreenContent -> a row per card); a row opens the card's
 * details, the last row the download selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentsListRenderTest {
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule, RegisteredDevice::forget)

    @Test
    fun theListShowsTheStoredCardAndOpensIt() {
        // The defaults give the card type "dl", which is why the expected ShowDocumentDetails
        // below carries "dl".
        DrivingLicence.offer()
        // getOrThrow fails the test here if syncing the offered cards fails, before any UI exists.
        runBlocking { MiaSdk.getSettings().getFilteredCards(null) }.getOrThrow()
        val viewModel = DocumentsViewModel()

        val events = mutableListOf<DocumentNavigationTrigger>()
        rule.setContent { SettingsScreens.Screen(viewModel) { events += it } }
        // Loading is asynchronous; "Driving licence" is the English text offer gives the
        // definition's name key.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Driving licence")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Driving licence").performClick()
        rule.onNodeWithText("Add document").performClick()
        // The list order is the click order; ShowDownloadSelection is compared as its single
        // INSTANCE.
        assertEquals(listOf(ShowDocumentDetails(DrivingLicence.CARD_ID, "dl"), ShowDownloadSelection.INSTANCE), events)
    }
}
