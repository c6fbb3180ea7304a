package app.keyaccess

import app.applock.AppLockKeyStore
import app.definitions.DefinitionRepository
import app.sdk.ScopeProvider
import org.koin.core.Koin
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * A component of the SDK scope that hands out the definitions and the key store, each resolved on
 * first use (app.fields.ServiceFactory 6 and 20).
 */
class DefinitionKeyComponent : ScopeProvider {
    override fun getKoin(): Koin = GlobalContext.get()
    override val scope: Scope get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)

    val definitions: DefinitionRepository by inject()
    val keyStore: AppLockKeyStore by inject()
}
