package app.api

import app.sdk.ScopeProvider
import app.services.ServiceDependency
import org.koin.core.Koin
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * A singleton of the SDK's Koin table (ModuleDefinitions 8) that hands out its dependency from the
 * SDK scope, resolved on first use (app.fields.ServiceFactory 5).
 */
class StateHolder : ScopeProvider {
    override fun getKoin(): Koin = GlobalContext.get()
    override val scope: Scope get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)

    val dependency: ServiceDependency by inject()
}
