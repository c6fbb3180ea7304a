/*
 * Checks that the document details host, given a card id and a document type, draws that card's
 * licence details. The test offers a licence and loads the default Koin items. It then fetches the
 * cards, rewrites the stored validity window of the card and marks the network inactive. Last, it
 * composes the host and waits for the card's text. The chain also runs RegisteredDevice.forget, so
 * keys, preferences and Koin do not carry over to other tests.
 */
package app.ui4

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import app.cards.DrivingLicence
import app.cards2.ProfileRepository
import app.registration.RegisteredDevice
import app.sdk.KoinScopeHolder
import app.sdk.MiaSdk
import kotlinx.coroutines.runBlocking
import app.di.DefaultItems
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeTests

/**
 * Job 32 through the first commit's document details host (ComposeResourceUtils.NavigationTriggerHost):
 * it resolves the details view model from Koin with the card id (DocumentParams), follows its state
 * and, for a card of the driving-licence type, draws that card's details screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentDetailsHostTest {
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule, RegisteredDevice::forget)

    @Test
    fun theHostDrawsTheLicenceItResolvedForTheCardId() {
        DrivingLicence.offer("given_name", MDL)
        loadKoinModules(DefaultItems.defaults)
        // getOrThrow fails the test here if the card fetch fails, rather than at the wait below.
        // The UPDATE that follows only changes a row already stored under DrivingLicence.CARD_ID.
        runBlocking { MiaSdk.getSettings().getFilteredCards(null) }.getOrThrow()
        // Sets a one-year validity window, in UTC ISO-8601 text, on the stored card row for the
        // card id.
        KoinScopeHolder.INSTANCE.scope.get<ProfileRepository>().profilesStore.execute(null, "UPDATE Cards SET offlineCardValidFrom = " +
            "'2026-01-01T00:00:00Z', offlineCardValidUntil = '2027-01-01T00:00:00Z' WHERE id = '${DrivingLicence.CARD_ID}'", 0)
        // The default network is marked inactive before composing, so the details are drawn while
        // the phone reports no active network.
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
            .getSystemService(android.net.ConnectivityManager::class.java)).setDefaultNetworkActive(false)

        rule.setContent { ComposeResourceUtils.NavigationTriggerHost(DrivingLicence.CARD_ID, MDL, null, { }, currentComposer, 0) }
        // waitUntil polls for up to 10 seconds until the holder's name appears. Only after that is
        // the given-name row looked up; it may sit below the visible area, so it is scrolled to
        // before the display check.
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Anna")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Given name - Given name").performScrollTo().assertIsDisplayed()
    }

    private companion object {
        const val MDL = "abec3d6a-4089-4cdd-964a-4587a0e9279c"
    }
}
