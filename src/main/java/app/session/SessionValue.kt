package app.session

import app.sdk.ScopeProvider
import org.koin.core.Koin
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * A singleton of the SDK's Koin table (ModuleDefinitions 21) that hands out the session details of
 * the SDK scope, resolved on first use (app.fields.ServiceFactory 8).
 */
class SessionValue : ScopeProvider {
    override fun getKoin(): Koin = GlobalContext.get()
    override val scope: Scope get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)

    val details: SessionDetails by inject()
}
