package app.state3

import app.fido.client.FidoRegistrationManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Holds the route state of a FIDO-confirmed operation: the result waiting for the screen and
 * whether the operation is still pending. The FIDO manager is resolved on first use.
 */
class OperationType2 : KoinComponent {
    val managerLazy: Lazy<FidoRegistrationManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<FidoRegistrationManager>() }

    @JvmField
    val state = MutableStateFlow(RouteDestination(null, false))
}
