package app.session.flow

import app.ui.animation.ProgressAnimationBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate

class LanguageStateUpdater(
    private val owner: LanguageStateUpdaterOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait until the owner has finished initializing before observing its updates
        owner.initialization.job.join()
        // Conflate drops intermediate updates while collection lags, so the animation block only
        // sees the latest one.
        owner.store.updates
            .conflate()
            .collect(ProgressAnimationBlock(11, owner))
    }
}
