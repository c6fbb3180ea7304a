/*
 * Acts as a zero-argument function that, on each invoke, builds a new ComposeOwnerView from the
 * stored context, callback, state holder, density, id and view, and returns its layoutNode. The
 * view must implement Owner, or the cast fails with ClassCastException when invoke runs.
 */
package app.ui.interop

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import density.DensityHolder
import state.StateHolder

internal class LayoutNodeFactory(
    private val context: Context,
    private val callback: (Any) -> Unit,
    private val stateHolder: StateHolder,
    private val density: DensityHolder,
    private val uniqueId: Int,
    private val view: View
) : () -> LayoutNode {
    override operator fun invoke(): LayoutNode = ComposeOwnerView(
        context = context,
        callback = callback,
        stateHolder = stateHolder,
        density = density,
        uniqueId = uniqueId,
        view = view as Owner
    ).layoutNode
}
