package app.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The content of a labelled button (the RowScope lambda of ActionButton / ButtonComposables): [label]
 * as its text. [kind] is the number the compiled callers pass (2 the start page's button, 4 the
 * language picker's); both show the label alone.
 */
class ButtonLabelContent(private val label: String, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Text(label) }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        ((content as Any) as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
