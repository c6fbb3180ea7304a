package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The claims of an approval request as the request screen lists them (app.state3.ContentLambda 1):
 * one entry a claim, its values on the first line and its upper-cased name below, in [color].
 */
object FieldGroupSheets {
    @JvmStatic
    @Composable
    fun showFieldGroups(modifier: Modifier?, entries: List<String>, color: Long) {
        Column(modifier = (modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            entries.forEach { entry -> Text(entry, color = Color(color.toULong())) }
        }
    }
}
