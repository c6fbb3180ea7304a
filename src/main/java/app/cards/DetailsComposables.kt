package app.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import li.llv.eidli.R

/** The fixed content pieces of the details screen's bottom bar (ReadyStateContent). */
object DetailsComposables {
    /** The label of the bottom bar's button, which asks for the document's QR code. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Any? = { Text(text = stringResource(R.string.document_details_qr_button)) }

    /** The line that sets the bottom bar off from the details above it. */
    /** The details headers' actions (DetailsScreenHost 0 and 1): none are known (no first-commit body gives them), so the headers show none. */
    @JvmField
    val headerActions: (@Composable RowScope.() -> Unit)? = null

    @JvmField
    val bottomBarLeading: @Composable () -> Any? = { HorizontalDivider() }
}
