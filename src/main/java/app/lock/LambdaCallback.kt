package app.lock

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.traversalIndex

/**
 * Semantics blocks (Modifier.semantics) of the app's screens; [kind] selects the block. Written so
 * far: 21 marks a result screen's title as a heading, 22 makes its text a polite live region, so a
 * screen reader reads the result when it appears (app.password.ChangePasswordSections 3); 28 marks an
 * app bar's title as a heading and 29 reads its subtitle after it (app.ui2.ScreenComposable 14); 12 marks
 * the language picker's title as a heading and 13 groups its title row, 15 groups the settings entries
 * (app.language.settings.LanguageSelectionContent, app.ui.compose.SettingsMenuContent; judged). Other
 * kinds are named by callers still out of the build.
 */
class LambdaCallback(@JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            12 -> receiver.heading()
            13, 15 -> receiver.isTraversalGroup = true
            21 -> receiver.heading()
            22 -> receiver.liveRegion = LiveRegionMode.Polite
            28 -> receiver.heading()
            29 -> receiver.traversalIndex = 1f
            else -> throw IllegalStateException("LambdaCallback kind $kind is not written yet")
        }
    }
}
