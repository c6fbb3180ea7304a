package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.cards.DocumentDetailsUiState
import app.cards.DocumentDetailsViewModel
import app.cards.DocumentState
import app.cards.DetailsScreenContent
import app.cards.ReadyStateContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import kotlinx.datetime.TimeZone
import app.navigation.ScreenEvent
import li.llv.eidli.R
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen of the route "document_details/{cardId}/{cardType}": the stored card [cardId] (kept
 * current by [DocumentDetailsViewModel]) with its text fields. Show QR code sends
 * [ScreenEvent.QrCode] (the handout or the authenticity code, by [cardType]); once the card is
 * gone from the store, [ScreenEvent.Deleted] is sent. Back and system back send [ScreenEvent.Back].
 */
object DocumentDetailsScreens {
    @JvmStatic
    @Composable
    fun Screen(
        cardId: String,
        cardType: String,
        viewModel: DocumentDetailsViewModel?,
        onNavigationTrigger: (ScreenEvent) -> Unit,
    ) {
        val model = viewModel ?: koinViewModel<DocumentDetailsViewModel>(key = "document_details/$cardId/$cardType") { parametersOf(cardId) }
        val uiState = model.uiStateHolder.collectAsState().value as DocumentDetailsUiState
        LaunchedEffect(uiState.documentState) {
            if (uiState.documentState == DocumentState.DELETED) {
                onNavigationTrigger(ScreenEvent.Deleted)
            }
        }
        val card = uiState.card
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.weight(1f)) {
                PlainScreen.Layout(
                    title = R.string.document_details_title,
                    body = null,
                    actions = listOf(
                        PlainScreen.Action(R.string.plain_back_button) { onNavigationTrigger(ScreenEvent.Back) },
                    ),
                    onBack = { onNavigationTrigger(ScreenEvent.Back) },
                ) {
                    if (card == null) {
                        CircularProgressIndicator()
                    } else {
                        Text(text = card.title, style = MaterialTheme.typography.titleLarge)
                        // The first commit's details content: the card's picture and update state, its
                        // identity fields and its driving privileges, in sections.
                        @Suppress("UNCHECKED_CAST")
                        val details = DetailsScreenContent(card, uiState.documentState, TimeZone.currentSystemDefault(), 4) as @Composable () -> Unit
                        Column {
                            details()
                        }
                    }
                }
            }
            if (card != null) {
                // The first commit's bottom bar: Show QR code (ScreenEvent.QrCode), enabled while the
                // document is ready.
                @Suppress("UNCHECKED_CAST")
                val bottomBar = ReadyStateContent(uiState.documentState, onNavigationTrigger as (Any?) -> Unit, 2) as @Composable () -> Unit
                bottomBar()
            }
        }
    }
}
