package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.card.CardModel
import app.cards.DocumentsUiState
import app.cards.DocumentsViewModel
import app.navigation.DocumentNavigationTrigger
import app.navigation.DocumentsBack
import app.navigation.ShowDocumentDetails
import app.navigation.ShowDownloadSelection
import li.llv.eidli.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * Screen of the route "documents": the stored documents (kept current by [DocumentsViewModel]);
 * a document opens its details, the button leads to the download selection.
 */
object SettingsScreens {
    @JvmStatic
    @Composable
    fun Screen(viewModel: DocumentsViewModel?, onNavigationTrigger: (DocumentNavigationTrigger) -> Unit) {
        val model = viewModel ?: koinViewModel<DocumentsViewModel>()
        val uiState by model.stateFlow.collectAsState()
        val cards = (uiState as DocumentsUiState).cards.orEmpty().filterIsInstance<CardModel>()
        PlainScreen.Layout(
            title = R.string.documents_title,
            body = if (cards.isEmpty()) R.string.documents_empty else null,
            actions = listOf(
                PlainScreen.Action(R.string.documents_add_button) { onNavigationTrigger(ShowDownloadSelection.INSTANCE) },
                PlainScreen.Action(R.string.plain_back_button) { onNavigationTrigger(DocumentsBack.INSTANCE) },
            ),
            onBack = { onNavigationTrigger(DocumentsBack.INSTANCE) },
        ) {
            Column {
                for (card in cards) {
                    Text(
                        text = card.title.ifBlank { card.name },
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.fillMaxWidth()
                            .clickable { onNavigationTrigger(ShowDocumentDetails(card.id, card.type)) }
                            .padding(vertical = 16.dp),
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}
