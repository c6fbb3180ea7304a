package app.titles

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

/**
 * A composable text slot holding [text]. [kind] 13 is the title of the settings screen's version row
 * (app.language.settings.SettingsScreenContent): the app version, in the body style.
 */
class TitleText(private val text: String, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        when (kind) {
            13 -> Text(text, style = MaterialTheme.typography.bodyMedium)
            else -> throw IllegalStateException("TitleText kind $kind is not written yet")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
    }
}
