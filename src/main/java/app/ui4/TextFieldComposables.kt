package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A card row of four slots (app.card2.DeregistrationViewModel 7, the one-time token row with the
 * first commit's app.onetimetoken.OneTimeTokenLambdas pieces): [icon] at the start, then [title],
 * [description] and [more] one under the other; [modifier] carries the row's click.
 */
object TextFieldComposables {
    @JvmStatic
    @Composable
    fun TextField(
        icon: @Composable () -> Unit,
        title: @Composable () -> Unit,
        description: @Composable () -> Unit,
        more: @Composable () -> Unit,
        modifier: Modifier?,
    ) {
        Row(modifier = (modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            icon()
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                title()
                description()
                more()
            }
        }
    }
}
