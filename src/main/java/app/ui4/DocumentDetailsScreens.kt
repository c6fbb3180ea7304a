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
import app.fields.FieldInfo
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
        PlainScreen.Layout(
            title = R.string.document_details_title,
            body = null,
            actions = listOf(
                PlainScreen.Action(R.string.document_details_qr_button) { onNavigationTrigger(ScreenEvent.QrCode) },
                PlainScreen.Action(R.string.plain_back_button) { onNavigationTrigger(ScreenEvent.Back) },
            ),
            onBack = { onNavigationTrigger(ScreenEvent.Back) },
        ) {
            if (card == null) {
                CircularProgressIndicator()
            } else {
                Text(text = card.title, style = MaterialTheme.typography.titleLarge)
                Column {
                    for (field in card.fields.orEmpty()) {
                        val value = (field as? FieldInfo)?.value
                        if (value is String) {
                            FieldRow.textRow(value = value, label = field.label)
                        }
                    }
                }
            }
        }
    }
}
