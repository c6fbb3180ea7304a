package app.language.settings

import android.content.Context
import testing.ComposeTests
import android.content.res.Configuration
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.common.createDataFlow
import app.common.dataStore
import app.common.writeDataValue
import app.images.LanguageSettings
import app.locale.LanguageSwitchCoroutine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.llv.eidli.MainActivity
import li.llv.eidli.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StandIns

/**
 * The language rules: the picker offers German and English; the pick is saved as PICKED_LANGUAGE and switches the
 * app's texts (values-de, the default folder where values-de has none); a saved code that names no language falls
 * back to German.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageRulesTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    val rule = createAndroidComposeRule<MainActivity>()

    /** The rule's test scope fails only on its own coroutines, not on the app's and SDK's jobs that outlive the test. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            // a fresh install: no language picked by an earlier test (the preferences store lives as long as the test run)
            runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
            ComposeTests.ignoreOtherCoroutineFailures()
        }
        override fun after() = stopKoin()
    }).around(rule)

    @Test
    fun thePickerOffersGermanAndEnglishAndThePickSwitchesTheTexts() {
        val activity = rule.activity
        rule.waitUntil(10_000) { rule.onAllNodesWithText(activity.getString(R.string.language_picker_title)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText(activity.getString(R.string.language_english)).assertCountEquals(1)
        rule.onAllNodesWithText(activity.getString(R.string.language_picker_device)).assertCountEquals(0)

        rule.onNodeWithText(activity.getString(R.string.language_german)).performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText(activity.getString(R.string.language_picker_confirm)).performSemanticsAction(SemanticsActions.OnClick)
        // the saver runs on the picker's view model scope: the main looper idles between looks (waitUntil does not)
        val picked = { runBlocking { activity.createDataFlow(stringPreferencesKey("PICKED_LANGUAGE")).first() } }
        for (i in 0 until 200) { if (picked() == "de" && !AppCompatDelegate.getApplicationLocales().isEmpty) break; rule.waitForIdle(); Thread.sleep(50) }
        assertEquals("de", picked())
        val locales = AppCompatDelegate.getApplicationLocales().unwrap() as LocaleList
        val texts = activity.createConfigurationContext(Configuration(activity.resources.configuration).apply { setLocales(locales) })
        assertEquals("Sprache", texts.getString(R.string.language_picker_title))
        assertEquals(activity.getString(R.string.screen_back), texts.getString(R.string.screen_back))

        runBlocking { activity.writeDataValue("PICKED_LANGUAGE", "fr") }
        assertEquals(LanguageSettings.GERMAN to LanguageSettings.ENGLISH, runBlocking { LanguageSwitchCoroutine().switchLanguage() })
    }
}
