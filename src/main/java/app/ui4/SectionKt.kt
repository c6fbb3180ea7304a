package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section of a details screen: its rows stacked in the full width, padded at the sides. */
object SectionKt {
    @JvmStatic
    @Composable
    fun Section(modifier: Modifier? = null, verticalArrangement: Arrangement.Vertical? = null, content: @Composable () -> Any?) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
        ) {
            content()
        }
    }
}
