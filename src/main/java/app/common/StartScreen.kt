@file:JvmName("StartScreenKt")

package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.SlotState

/**
 * A start screen of three slots, top to bottom: the header, the content, which takes the space
 * left, and the footer.
 */
@Composable
fun renderStart(
    modifier: Modifier,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    state: SlotState,
) {
    Column(modifier) {
        header()
        Box(Modifier.fillMaxWidth().weight(1f)) {
            content()
        }
        footer()
    }
}
