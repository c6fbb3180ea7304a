package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The header notification of a title page (its content's receiver is named
 * `ADTitlePageHeaderNotification`): the force-update notice (app.consent.AppUpdateScreenLambda hands
 * it AppUpdateComposables' title dialog) stacked and centred across the page's width.
 */
object DismissClickListener {
    @JvmStatic
    @Composable
    fun Render(modifier: Modifier?, content: @Composable ColumnScope.() -> Any?) {
        Column(
            (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { content() }
    }
}
