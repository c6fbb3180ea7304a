package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cards.LoadingDocumentSuccess
import app.navigation.DocumentsTrigger

/**
 * Screen after a document was downloaded: the use case's title, image and text slots
 * ([LoadingDocumentSuccess], shown by [PlainScreen.Slot]); its primary button returns to the documents, system back to the
 * download selection.
 */
object LoadingSuccessScreens {
    @JvmStatic
    @Composable
    fun Screen(loadingDocumentSuccess: LoadingDocumentSuccess, onNavigationTrigger: (DocumentsTrigger) -> Unit) {
        BackHandler { onNavigationTrigger(DocumentsTrigger.BackToDownloadSelection) }
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Column(modifier = Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    PlainScreen.Slot(loadingDocumentSuccess.title, MaterialTheme.typography.headlineSmall)
                    if (loadingDocumentSuccess.image != 0) {
                        Image(painter = painterResource(loadingDocumentSuccess.image), contentDescription = null, modifier = Modifier.fillMaxWidth())
                    }
                    PlainScreen.Slot(loadingDocumentSuccess.bottom)
                }
                ActionButton(onClick = { onNavigationTrigger(DocumentsTrigger.BackToDocuments) }) {
                    PlainScreen.Slot(loadingDocumentSuccess.primary, MaterialTheme.typography.labelLarge)
                }
            }
        }
    }
}
