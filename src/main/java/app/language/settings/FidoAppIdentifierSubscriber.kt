package app.language.settings

import app.navigation.FidoErrorMapper
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards each service state to a collector built from the error mapper and the view model.
 */
class FidoAppIdentifierSubscriber(
    private val owner: SettingsViewModel,
    private val collector: FidoErrorMapper
) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new FidoAppIdentifierSubscriber(owner, collector, null), the continuation being unused. */
    constructor(owner: SettingsViewModel, collector: FidoErrorMapper, completion: kotlin.coroutines.Continuation<*>?) : this(owner, collector)
    override suspend fun invoke(scope: CoroutineScope) {
        // Only cancelling the launching scope ends this collection.
        val manager = (owner.fidoServiceLazy as Lazy<*>).value as app.fido.client.FidoRegistrationManager
        // Collecting the state never completes
        manager.stateFlow.collect(FidoEventHandler(collector, owner))
    }

}
