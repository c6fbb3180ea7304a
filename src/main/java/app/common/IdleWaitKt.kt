package app.common

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed

/**
 * Waits for an event with the secondary button pressed in which every pointer has just gone down,
 * and returns its first change.
 */
suspend fun AwaitPointerEventScope.awaitMainIdle(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Every change must be unconsumed and newly down in this same event, so presses that began
        // earlier or were handled elsewhere are skipped.
        if (event.buttons.isSecondaryPressed &&
            event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }
        ) {
            return event.changes[0]
        }
    }
}
