/*
 * Lists the profile held by the SDK's network as text lines in a titled layout, and both its back
 * button and system back send BackEventTrigger.Back.
 */
package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.behaviour.PushTokenViewModel
import app.fields.FieldInfo
import app.fields.StringField
import app.navigation.BackEventTrigger
import app.sdk.MiaSdk
import li.llv.eidli.R

/** "profile_details": the person's profile as the backend keeps it, one label and value a field. */
@Composable
fun SettingsScreen(viewModel: PushTokenViewModel, onNavigationTrigger: (BackEventTrigger) -> Unit) {
    // Remembered, so the flow is looked up once while the screen stays composed.
    val profiles = remember { MiaSdk.getNetwork().profileFlow }
    val profile by profiles.collectAsState()
    val back = { onNavigationTrigger(BackEventTrigger.Back) }
    // A missing profile or field list gives an empty list, which shows the empty-profile text;
    // only FieldInfo entries are kept.
    val fields = profile?.fields.orEmpty().filterIsInstance<FieldInfo>()
    NavScreenLayout.Layout(
        title = stringResource(R.string.nav_profile_title),
        body = if (fields.isEmpty()) stringResource(R.string.nav_profile_empty) else null,
        actions = listOf(NavScreenLayout.Action(stringResource(R.string.nav_button_back), back)),
        onBack = back,
    ) {
        fields.forEach { field ->
            val value = (field as? StringField)?.getValue()
            // Fields that are not StringField, or whose value is null, show just the label; a
            // field "City" holding "Bern" shows "City: Bern".
            Text(if (value != null) field.getLabel() + ": " + value else field.getLabel())
        }
    }
}
