/*
 * Wraps the Material3 Button so that every primary button fills its width and takes its container
 * colour from one rule. Callers supply the click handler and the row content.
 */
package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

/**
 * The app's primary (filled) button, full width; its content lambdas run as `$this$ADPrimaryButton`.
 * An unspecified [containerColor] keeps the theme's primary colour.
 */
@JvmName("ActionButton")
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color = Color.Unspecified,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Any?,
) {
    // Only containerColor is overridden, so the content and disabled colours stay at the
    // ButtonDefaults.buttonColors defaults.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (containerColor.isSpecified) containerColor else MaterialTheme.colorScheme.primary,
        ),
    ) {
        // Runs inside Button's RowScope receiver, so the caller's children are laid out in a row,
        // and whatever the lambda returns is discarded.
        content()
    }
}
