package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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

    /**
     * The details screen of the second card type (ComposeResourceUtils.NavigationTriggerHost, for
     * "129438a1-..." cards): the card's details screen (CardComposables.CardScreen) in [zone] (the
     * system's when null). Its one caller leaves [flag] and [zone] at their defaults.
     */
    @JvmStatic
    @Composable
    fun CardScreen(
        flag: Boolean = false,
        zone: TimeZone? = null,
        card: CardModel,
        documentState: DocumentState,
        onNavigationTrigger: (Any?) -> Any?,
    ) {
        CardComposables.CardScreen(zone, card, documentState, onNavigationTrigger, currentComposer, 0, if (zone == null) 1 else 0)
    }
}
