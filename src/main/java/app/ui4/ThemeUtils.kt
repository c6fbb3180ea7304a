package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.card.CardModel
import app.cards.DetailsScreenContent
import app.cards.DocumentState
import kotlinx.datetime.TimeZone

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

    /** The other card type's details (DocumentActionContent 0, HeaderAndNavBarContent 0): DetailsScreenContent 1, the card's picture, state and summary in one section. */
    @JvmStatic
    @Composable
    fun StateContent(card: CardModel, documentState: DocumentState, zone: TimeZone) {
        @Suppress("UNCHECKED_CAST")
        val details = DetailsScreenContent(card, documentState, zone, 1) as @Composable () -> Unit
        details()
    }
}
