package navigation

import androidx.navigation.PopUpToBuilder

/**
 * popUpTo blocks shared by navigation calls.
 */
object NavActions {
    /**
     * The block of a plain popUpTo(route): pops up to the route and leaves PopUpToBuilder's
     * defaults (inclusive and saveState false) as they are.
     */
    @JvmField
    val DocumentDownloadSelection: (PopUpToBuilder) -> Unit = {}
}
