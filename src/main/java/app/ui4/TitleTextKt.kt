package app.ui4

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A title line (a card's name on the details screen). */
object TitleTextKt {
    @JvmStatic
    @Composable
    fun TitleText(text: String, modifier: Modifier? = null) {
        Text(text = text, modifier = modifier ?: Modifier, style = MaterialTheme.typography.titleLarge)
    }
}
