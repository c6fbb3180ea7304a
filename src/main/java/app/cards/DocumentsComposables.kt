package app.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.card.CardModel
import app.navigation.ShowDownloadSelection
import app.ui4.ListLayouts
import li.llv.eidli.R

/** The documents list's row parts (DocumentCardsContent, CardLambda, ResourceLambda, app.screens.ScreenLambda). */
object DocumentsComposables {
    /** A row's trailing mark: it opens the document. */
    @JvmField
    val trailingIcon: @Composable () -> Unit = { Text(text = "\u203A", style = MaterialTheme.typography.titleLarge) }

    /** A row's supporting line. */
    @JvmField
    val supportingContent: @Composable () -> Unit = { Text(text = stringResource(R.string.documents_item_details), style = MaterialTheme.typography.bodySmall) }

    /** A card's headline: its title, or its name while it has no title. */
    @JvmStatic
    @Composable
    fun CardTitle(card: CardModel) {
        Text(text = card.getTitle().ifBlank { card.getName() }, style = MaterialTheme.typography.titleMedium)
    }

    /** A row's leading picture, the drawable [icon]. */
    @JvmStatic
    @Composable
    fun TypeIcon(icon: Int) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(40.dp))
    }

    /** The row that leads to the download selection (ShowDownloadSelection to [onAction]). */
    @JvmStatic
    @Composable
    fun AddDocument(onAction: (Any?) -> Any?) {
        ListLayouts.Item(
            leading = null,
            headline = { Text(text = stringResource(R.string.documents_add_button), style = MaterialTheme.typography.titleMedium) },
            trailing = trailingIcon,
            supporting = null,
            modifier = Modifier.clickable(role = Role.Button) { onAction(ShowDownloadSelection.INSTANCE) },
        )
    }
}
