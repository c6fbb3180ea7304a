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
import androidx.compose.ui.semantics.semantics
import app.ui4.TitledContent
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
            .background(appColors().background, RectangleShape)
            .padding(
                start = appDimens().horizontalPadding,
                top = appDimens().headerTopPadding,
                end = appDimens().horizontalPadding,
                bottom = appDimens().headerBottomPadding,
            )
            .semantics { isTraversalGroup = true }
    ) {
        TitledContent(
            Modifier.semantics(mergeDescendants = true) {
                if (isHeading) heading()
            },
            titleText,
            subtitleText,
            titleColor,
            subtitleColor,
            titleModifier,
            subtitleModifier,
        )
    }
}
