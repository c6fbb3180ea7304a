package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Pieces of the driving licence card (DrivingPrivilegesCard): a vehicle class badge and the gap
 * between two vehicle classes.
 */

/** The vehicle class icon [iconId] followed by its code, e.g. "B". */
@Composable
fun VehicleCodeBadge(modifier: Modifier?, iconId: Int, code: String) {
    Row(modifier = (modifier ?: Modifier).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(iconId), contentDescription = code, modifier = Modifier.size(40.dp))
        Text(text = code, modifier = Modifier.padding(start = 12.dp), style = MaterialTheme.typography.titleMedium)
    }
}

/** The vertical gap after one vehicle class's rows. */
@Composable
fun SectionSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}
