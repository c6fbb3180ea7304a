package app.profile.state

import actions.Action
import collecting.Collectors
import data.DataSource
import scopes.CollectScope
import storage.Store

class ProfileStateCollector(
    val dataSource: DataSource,
    val store: Store,
    val action: Action,
) {
    /**
     * Suspends while Collectors.run drives a new StateCallback over the given scope.
     */
    suspend fun collectProfileState(scope: CollectScope) {
        Collectors.run(scope, StateCallback(dataSource, store, action, 0))
    }
}
