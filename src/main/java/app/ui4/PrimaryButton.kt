@file:JvmName("PrimaryButton")

package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A primary (filled Material) button showing [content]; [onClick] runs when it is pressed (none given: the press does
 * nothing). Used with the document icon at the top of the document detail header (app.authenticity.ScreenContentRenderer 4).
 */
@Composable
fun button(modifier: Modifier? = null, content: @Composable RowScope.() -> Unit, onClick: (() -> Unit)? = null) {
    Button(onClick = onClick ?: {}, modifier = modifier ?: Modifier, content = content)
}
