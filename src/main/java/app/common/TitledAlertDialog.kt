@file:JvmName("CertificateUtilsKt")
@file:JvmMultifileClass

package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui4.TitledContent
import theme.AppTheme
import theme.LocalTextColors

@Composable
fun TitledAlertDialog(
    modifier: Modifier = Modifier,
    titleModifier: Modifier = Modifier,
    subtitleModifier: Modifier = Modifier,
    titleText: String,
    titleColor: Color = LocalTextColors.current.primary,
    subtitleText: String? = null,
    subtitleColor: Color = LocalTextColors.current.primary,
    isHeading: Boolean = false,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background, RectangleShape)
            .padding(
                start = AppTheme.typeScale.horizontalPadding.dp,
                top = AppTheme.typeScale.topPadding.dp,
                end = AppTheme.typeScale.horizontalPadding.dp,
                bottom = AppTheme.typeScale.bottomPadding.dp,
            )
            .semantics { isTraversalGroup = true }
    ) {
        // A Java composable: the composer is passed by hand, and the title row modifier (bit 5 of
        // the defaults) keeps its default.
        TitledContent.renderTitled(
            Modifier.semantics(mergeDescendants = true) {
                if (isHeading) heading()
            },
            titleText,
            subtitleText,
            titleColor,
            subtitleColor,
            null,
            titleModifier,
            subtitleModifier,
            currentComposer,
            0,
            32,
        )
    }
}

/**
 * The entry that the Java composables call: the same dialog, with each color passed either as a
 * boxed [Color] or as its packed Long value (what ui.ComposeColors.box hands Java). Defaults follow
 * the default mask the callers pass, as for the dialog above.
 */
@Composable
fun TitledAlertDialog(
    modifier: Modifier? = Modifier,
    titleModifier: Modifier? = Modifier,
    subtitleModifier: Modifier? = Modifier,
    titleText: String,
    titleColor: Any? = LocalTextColors.current.primary,
    subtitleText: String? = null,
    subtitleColor: Any? = LocalTextColors.current.primary,
    isHeading: Boolean = false,
) {
    TitledAlertDialog(
        modifier = modifier ?: Modifier,
        titleModifier = titleModifier ?: Modifier,
        subtitleModifier = subtitleModifier ?: Modifier,
        titleText = titleText,
        titleColor = titleColor.toColor(),
        subtitleText = subtitleText,
        subtitleColor = subtitleColor.toColor(),
        isHeading = isHeading,
    )
}

private fun Any?.toColor(): Color = when (this) {
    is Color -> this
    is Long -> Color(toULong())
    else -> Color.Unspecified
}
