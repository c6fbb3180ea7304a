@file:JvmName("ScreenScaffold")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * A screen with a header (TitledTextSection.SettingsContent): [overline] in [overlineColor] above
 * [title] in [titleColor], then [content]; [fillScreen] makes it take the whole screen. The three
 * slots after the modifier are left null by the caller and are not read.
 */
@Composable
fun show(
    modifier: Modifier?,
    slot1: Any?,
    slot2: Any?,
    slot3: Any?,
    overline: String,
    overlineColor: Any?,
    title: String,
    titleColor: Long,
    fillScreen: Boolean,
    content: @Composable () -> Unit,
) {
    val base = (modifier ?: Modifier).let { if (fillScreen) it.fillMaxSize() else it.fillMaxWidth() }
    Surface(base) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(overline, color = (overlineColor as Color?) ?: Color.Unspecified, style = MaterialTheme.typography.labelLarge)
            Text(
                title,
                Modifier.padding(top = 4.dp, bottom = 16.dp).semantics { heading() },
                color = Color(titleColor.toULong()),
                style = MaterialTheme.typography.headlineSmall,
            )
            content()
        }
    }
}
