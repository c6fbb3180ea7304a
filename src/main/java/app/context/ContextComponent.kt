package app.context

import android.content.Context
import app.sdk.ScopeProvider
import org.koin.core.Koin
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * A component of the SDK scope that hands out the Android context, resolved on first use
 * (app.fields.ServiceFactory 1).
 */
class ContextComponent : ScopeProvider {
    override fun getKoin(): Koin = GlobalContext.get()
    override val scope: Scope get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)

    val context: Context by inject()
}
