package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Column of the password form's four parts (AppScaffold.Scaffold). */
@Composable
fun PasswordFormColumn(
    passwordField: @Composable () -> Unit,
    repeatField: @Composable () -> Unit,
    matchMessage: @Composable () -> Unit,
    requirements: @Composable () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        passwordField()
        repeatField()
        matchMessage()
        requirements()
    }
}

/** Material Surface for Java callers that hold the colour as a packed long (the preview card of ChangePasswordScreens). */
@Composable
fun PackedColorSurface(modifier: Modifier, shape: Shape, color: Long, elevation: Int, content: @Composable () -> Unit) {
    Surface(modifier = modifier, shape = shape, color = Color(color.toULong()), elevation = elevation.dp, content = content)
}

/** Modifier.wrapContentHeight() for Java callers. */
fun wrapHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()
