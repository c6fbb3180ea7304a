package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.card.CardModel

/** Card parts of the documents screens. */
object ThemeUtils {
    /** A card in short: its title over its name. */
    @JvmStatic
    @Composable
    fun CardSummary(card: CardModel) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = card.getTitle(), style = MaterialTheme.typography.titleMedium)
            Text(text = card.getName(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
