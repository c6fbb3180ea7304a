package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cards.DocumentDetailsUiState
import app.cards.DocumentDetailsViewModel
import app.cards.DocumentState
import app.navigation.ScreenEvent
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen of the route "document_details/{cardId}/{cardType}": the stored card [cardId] (kept
 * current by [DocumentDetailsViewModel]) drawn by the first commit's details screen
 * ([CardComposables.CardScreen]: a header with back, the card's title and its details, and, for a
 * card with offline data, the bottom bar whose Show QR code sends [ScreenEvent.QrCode]). Back and
 * system back send [ScreenEvent.Back]; once the card is gone from the store, [ScreenEvent.Deleted].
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
        if (card == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            // Defaults bit 1: the zone is the system's.
            @Suppress("UNCHECKED_CAST")
            CardComposables.CardScreen(null, card, uiState.documentState, onNavigationTrigger as (Any?) -> Any?, currentComposer, 0, 1)
        }
    }
}
