package app.language.settings

import app.images.LanguageSettings
import app.locale.LanguageSwitchCoroutine
import app.navigation.LocaleChange
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StandIns

/** Job 39: the language picker switches the content language and keeps the pick for the next start. */
@RunWith(RobolectricTestRunner::class)
class LanguagePickerTest {
    companion object {
        /** The app (MiaLieApplication) starts its own Koin: one an earlier test left running is stopped first. */
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }

        /** Later tests start Koin on their own application. */
        @JvmStatic @AfterClass fun stopApp() = stopKoin()
    }

    @Test
    fun pickingEnglishSwitchesTheLanguageAndTheNextStartKeepsIt() {
        // a fresh install starts in German
        assertEquals(LanguageSettings.GERMAN to LanguageSettings.ENGLISH, runBlocking { LanguageSwitchCoroutine().switchLanguage() })
        assertEquals("de", app.cert.LanguageSettings.getContentLanguage())

        val picker = GlobalContext.get().get<LanguagePickerViewModel>()
        // the picker's row sets the picked language, its button saves it
        (picker.stateFlow as kotlinx.coroutines.flow.MutableStateFlow<LanguagePickerUiState>).update { LanguagePickerUiState.`copy$default`(it, null, LanguageSettings.ENGLISH, 1) }
        runBlocking { LanguageSaver(picker).invoke(this) }

        assertEquals(LocaleChange("en"), (picker.uiState.value as LanguagePickerUiState).navigationTrigger)
        assertEquals("en", app.cert.LanguageSettings.getContentLanguage())
        assertEquals(LanguageSettings.ENGLISH to LanguageSettings.GERMAN, runBlocking { LanguageSwitchCoroutine().switchLanguage() })
    }
}
