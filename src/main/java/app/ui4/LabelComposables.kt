@file:JvmName("LabelComposables")

package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The label of a choice row (the language picker's rows), after its selection mark. */
@Composable
fun renderLabel(modifier: Modifier?, text: String) {
    Text(text, (modifier ?: Modifier).padding(start = 8.dp))
}
