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
 * (app.language.settings.LanguageSelectionContent, app.ui.compose.SettingsMenuContent; judged); in
 * app.card2.DialogContent's dialogs (as configs.SemanticsConfig 27-29 in the app-lock ones) 23 and 26 mark
 * a title as a heading read first, 24 and 27 put its text after it, 25 makes a scaffold one traversal
 * group; 11 groups the settings contact screen (app.handout.ScreenLambda2 21; judged, as 15). Other kinds are
 * named by callers still out of the build.
 */
class LambdaCallback(@JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            12 -> receiver.heading()
            11, 13, 15 -> receiver.isTraversalGroup = true
            21 -> receiver.heading()
            22 -> receiver.liveRegion = LiveRegionMode.Polite
            23, 26 -> {
                receiver.traversalIndex = 0f
                receiver.heading()
            }
            24, 27 -> receiver.traversalIndex = 1f
            25 -> receiver.isTraversalGroup = true
            28 -> receiver.heading()
            29 -> receiver.traversalIndex = 1f
            else -> throw IllegalStateException("LambdaCallback kind $kind is not written yet")
        }
    }
}
