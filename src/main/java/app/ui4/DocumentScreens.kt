package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cards.DocumentsUseCase
import app.cards.LoadDocumentCoroutine
import app.cards.LoadingDocumentsViewModel
import app.navigation.HandoutNavigationTrigger

/**
 * Screen of the route "document_download_confirm/{useCaseKey}": the document of [useCase] is being
 * downloaded (LoadDocumentCoroutine, started once when the screen comes up, fetches it through
 * [viewModel]); its loading texts and image with a progress bar. The outcome arrives through
 * [viewModel]'s state, which the destination's DocumentsLoader effect follows (success or error
 * route). System back sends [HandoutNavigationTrigger.Back] (back to the download selection).
 */
object DocumentScreens {
    @JvmStatic
    @Composable
    fun Screen(viewModel: LoadingDocumentsViewModel, useCase: DocumentsUseCase, onNavigationTrigger: (HandoutNavigationTrigger) -> Unit) {
        BackHandler { onNavigationTrigger(HandoutNavigationTrigger.Back) }
        LaunchedEffect(true) {
            LoadDocumentCoroutine(viewModel, useCase, null).invokeSuspend(Unit)
        }
        val loading = useCase.screens.loading
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                PlainScreen.Slot(loading.title, MaterialTheme.typography.headlineSmall)
                if (loading.image != 0) {
                    Image(painter = painterResource(loading.image), contentDescription = null, modifier = Modifier.fillMaxWidth())
                }
                PlainScreen.Slot(loading.body)
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
