@file:JvmName("ButtonKt")

package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A button face: [leading] (an icon or illustration) before [content] (its label), in one centred row; a null [modifier] means no modifier. */
@Composable
fun Button(modifier: Modifier?, leading: @Composable () -> Any?, content: @Composable () -> Any?) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        content()
    }
}
