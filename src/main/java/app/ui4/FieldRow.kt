package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.navigation.LockSetupTrigger
import li.llv.eidli.R

/**
 * Rows of a card's or document's field list: a label over a value (text rows) or over an image
 * (image rows), with an optional trailing slot at the end of the row. Font sizes left
 * unspecified keep the typography's size; a null modifier means no modifier.
 */
object FieldRow {
    /** A text row: [label] over [value], then [trailing] when given. */
    @JvmStatic
    @JvmName("textRow")
    @Composable
    fun textRow(
        modifier: Modifier? = Modifier,
        value: String,
        label: String,
        valueFontSize: TextUnit = TextUnit.Unspecified,
        labelFontSize: TextUnit = TextUnit.Unspecified,
        valueModifier: Modifier? = null,
        labelModifier: Modifier? = null,
        trailing: (@Composable () -> Any?)? = null,
    ) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = label,
                    modifier = labelModifier ?: Modifier,
                    style = MaterialTheme.typography.labelMedium,
                    fontSize = labelFontSize,
                )
                Text(
                    text = value,
                    modifier = valueModifier ?: Modifier,
                    style = MaterialTheme.typography.bodyLarge,
                    fontSize = valueFontSize,
                )
            }
            if (trailing != null) {
                trailing()
            }
        }
    }

    /** An image row: [label] over [painter]'s image, then [trailing] when given. */
    @JvmStatic
    @JvmName("imageRow")
    @Composable
    fun imageRow(
        modifier: Modifier?,
        painter: Painter,
        label: String,
        labelFontSize: TextUnit,
        imageModifier: Modifier?,
        labelModifier: Modifier?,
        trailing: (@Composable () -> Any?)?,
    ) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = label,
                    modifier = labelModifier ?: Modifier,
                    style = MaterialTheme.typography.labelMedium,
                    fontSize = labelFontSize,
                )
                Image(
                    painter = painter,
                    contentDescription = label,
                    modifier = (imageModifier ?: Modifier).padding(top = 4.dp).heightIn(max = 160.dp),
                    contentScale = ContentScale.Fit,
                )
            }
            if (trailing != null) {
                trailing()
            }
        }
    }

    /** The image row (see [imageRow]), under the name its restart lambda replays. */
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(
        modifier: Modifier?,
        painter: Painter,
        label: String,
        labelFontSize: TextUnit,
        imageModifier: Modifier?,
        labelModifier: Modifier?,
        trailing: (@Composable () -> Any?)?,
    ) = imageRow(modifier, painter, label, labelFontSize, imageModifier, labelModifier, trailing)

    /**
     * Screen of the route "registration_selection": how to register this device, at an office,
     * online or by moving from another device ([LockSetupTrigger]).
     */
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (LockSetupTrigger) -> Unit) {
        PlainScreen.Layout(
            title = R.string.registration_selection_title,
            body = R.string.registration_selection_body,
            actions = listOf(
                PlainScreen.Action(R.string.registration_selection_office_button) { onNavigationTrigger(LockSetupTrigger.Office) },
                PlainScreen.Action(R.string.registration_selection_online_button) { onNavigationTrigger(LockSetupTrigger.Online) },
                PlainScreen.Action(R.string.registration_selection_switch_button) { onNavigationTrigger(LockSetupTrigger.DeviceSwitch) },
            ),
        )
    }
}
