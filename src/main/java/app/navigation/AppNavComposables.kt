package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.ui4.showPagedTimeline

/**
 * The root graph's destinations that take nothing from the graph: the screen shown while the
 * start route is chosen ("app_start_loading"), the history tab ("history", the paged timeline of
 * requests) and the screen shown while an OIDC redirect is handled ("oidc_loading_destination").
 */
object AppNavComposables {
    @JvmField
    val LOADING: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { LoadingIndicator() }

    @JvmField
    val HISTORY: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { showPagedTimeline() }

    @JvmField
    val OIDC_LOADING: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { LoadingIndicator() }
}

/** A progress indicator in the middle of the screen. */
@Composable
private fun LoadingIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
