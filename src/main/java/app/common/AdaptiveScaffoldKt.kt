/*
 * Lays out a screen's header, page and tab content either as one column on compact layouts or as
 * two equal-width columns, and adds a suspend helper that waits for a lifecycle to start. In the
 * compact branch, action and tab both go into the header and the page goes into a ContentPane. In
 * the wide branch, the left column holds the header with only action, followed by the page. The
 * right column holds tab inside a padded secondary pane.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import components.Header
import containers.ContentPane
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Shows everything in one column on compact layouts, otherwise splits the content into two halves.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    content: (() -> Unit)? = null,
    title: String? = null,
    action: @Composable () -> Unit,
    tab: @Composable () -> Unit,
    page: @Composable () -> Unit = {},
) {
    // One check decides both the shape and where tab appears: in the header when compact, in the
    // right column otherwise.
    if (isCompactLayout()) {
        Column(modifier = modifier.background(appColors().background, RectangleShape)) {
            Header(content, d0.y_2.a(Modifier.fillMaxWidth()), title) {
                action()
                tab()
            }
            ContentPane(page, true, false)
        }
    } else {
        // The traversal group makes accessibility services finish the row's children as a unit
        // before moving on.
        Row(
            modifier = modifier
                .background(appColors().background, RectangleShape)
                .semantics { isTraversalGroup = true }
        ) {
            // The caller's modifier applies to the row; the columns start from a fresh modifier.
            Column(modifier = Modifier.weight(0.5f)) {
                Header(content, d0.y_2.a(Modifier.fillMaxWidth()), title) {
                    action()
                }
                // The page is placed directly here, without the ContentPane wrapper used in the
                // compact branch.
                page()
            }
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .secondaryPane(rememberSecondaryPaneState())
                    .padding(
                        start = appDimens().horizontalPadding,
                        top = appDimens().paneTopPadding,
                        end = appDimens().horizontalPadding,
                        bottom = appDimens().paneBottomPadding,
                    )
            ) {
                ContentPane(tab, true, true)
            }
        }
    }
}

/**
 * Suspends until the lifecycle has reached at least [Lifecycle.State.STARTED].
 */
suspend fun Lifecycle.awaitStarted() {
    // STARTED or RESUMED already satisfies the wait, so no observer is registered.
    if (currentState >= Lifecycle.State.STARTED) return
    // Held outside the try so that finally can remove the observer on both resumption and
    // cancellation.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        // Stays null only if the suspend block never ran; otherwise the observer is detached so it
        // cannot outlive this call.
        observer?.let { removeObserver(it) }
    }
}
