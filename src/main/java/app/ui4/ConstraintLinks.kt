@file:JvmName("ConstraintLinks")

package app.ui4

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.ui.unit.Dp

/**
 * Java entry points for ConstraintLayout's links, whose margins are Dp (JVM names Java cannot
 * call): [anchorable] linked to [anchor] with no margins.
 */
fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) {
    anchorable.linkTo(anchor)
}

/** Centres [scope]'s element vertically between [top] and [bottom] with the given margins (in dp). */
fun linkVertically(
    scope: ConstrainScope,
    top: ConstraintLayoutBaseScope.HorizontalAnchor,
    bottom: ConstraintLayoutBaseScope.HorizontalAnchor,
    topMargin: Float,
    bottomMargin: Float,
    topGoneMargin: Float,
    bottomGoneMargin: Float,
) {
    scope.linkTo(top, bottom, Dp(topMargin), Dp(bottomMargin), Dp(topGoneMargin), Dp(bottomGoneMargin))
}

/** [anchorable] linked to [anchor] with [margin] (in dp). */
fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float) {
    anchorable.linkTo(anchor, Dp(margin))
}

/** Places [scope]'s element between [start] and [end] with the given margins (in dp) and horizontal [bias]. */
fun linkHorizontally(
    scope: ConstrainScope,
    start: ConstraintLayoutBaseScope.VerticalAnchor,
    end: ConstraintLayoutBaseScope.VerticalAnchor,
    startMargin: Float,
    endMargin: Float,
    startGoneMargin: Float,
    endGoneMargin: Float,
    bias: Float,
) {
    scope.linkTo(start, end, Dp(startMargin), Dp(endMargin), Dp(startGoneMargin), Dp(endGoneMargin), bias)
}
