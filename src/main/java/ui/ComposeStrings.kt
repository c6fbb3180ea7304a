@file:JvmName("ComposeStrings")

package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource

/**
 * A string resource read inside its own replace group keyed [key], as compiled code emits for a
 * conditional branch (`if (a) stringResource(x) else stringResource(y)`).
 */
@Composable
fun stringResourceInGroup(key: Int, id: Int): String {
    currentComposer.startReplaceGroup(key)
    val text = stringResource(id)
    currentComposer.endReplaceGroup()
    return text
}
