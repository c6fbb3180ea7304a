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
 * The entry Java callers use: the same dialog header with its two colours passed as objects, since
 * Java cannot call a function that takes Color. A colour comes as a Color, or as its packed value
 * (a Long, as ui.ComposeColors.box hands it to Java); a default bit or null keeps the default colour.
 */
@Composable
fun TitledAlertDialog(
    modifier: Modifier? = Modifier,
    titleModifier: Modifier? = Modifier,
    subtitleModifier: Modifier? = Modifier,
    titleText: String,
    titleColor: Any? = null,
    subtitleText: String? = null,
    subtitleColor: Any? = null,
    isHeading: Boolean = false,
) {
    TitledAlertDialog(
        modifier = modifier ?: Modifier,
        titleModifier = titleModifier ?: Modifier,
        subtitleModifier = subtitleModifier ?: Modifier,
        titleText = titleText,
        titleColor = colorOf(titleColor) ?: LocalTextColors.current.primary,
        subtitleText = subtitleText,
        subtitleColor = colorOf(subtitleColor) ?: LocalTextColors.current.primary,
        isHeading = isHeading,
    )
}

private fun colorOf(value: Any?): Color? = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> null
}
