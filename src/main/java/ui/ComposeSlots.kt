@file:JvmName("ComposeSlots")

package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Java entry point: a slot body without a receiver (`@Composable () -> Unit`, a Function2 of the
 * composer and its flags) as the `RowScope` content (Function3) a button takes; the body runs with
 * no changed flags (it is always composed, never skipped on stale flags).
 */
fun rowContent(content: Function2<Composer, Int, Any?>): Function3<RowScope, Composer, Int, Unit> =
    { _, composer, _ -> content.invoke(composer, 0) }
