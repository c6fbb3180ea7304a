package app.ui4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The marks of a password rule (ChangePasswordScreens.iconFor): an open circle while the rule is
 * not checked yet, a tick when it is met, a cross when it is not. Plain 24 dp outlines (no icon
 * library in the build).
 */
object RequirementIcons {
    private fun icon(name: String, pathData: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .path(fill = null, stroke = SolidColor(Color.Black), strokeLineWidth = 2f, pathBuilder = pathData)
            .build()

    @JvmStatic
    val initial: ImageVector by lazy {
        icon("RuleInitial") {
            moveTo(12f, 4f)
            arcToRelative(8f, 8f, 0f, true, true, 0f, 16f)
            arcToRelative(8f, 8f, 0f, true, true, 0f, -16f)
        }
    }

    @JvmStatic
    val fulfilled: ImageVector by lazy {
        icon("RuleFulfilled") {
            moveTo(5f, 12f)
            lineTo(10f, 17f)
            lineTo(19f, 7f)
        }
    }

    @JvmStatic
    val notFulfilled: ImageVector by lazy {
        icon("RuleNotFulfilled") {
            moveTo(6f, 6f)
            lineTo(18f, 18f)
            moveTo(18f, 6f)
            lineTo(6f, 18f)
        }
    }
}
