package app.ui4

import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The SDK's Koin access: every SDK component resolves through the global Koin container and one
 * shared scope, created on first use under the id it is given (always "SDK_KOIN_SCOPE").
 */
object KoinHelper {
    /** The global Koin container the SDK was started in. */
    @JvmStatic
    fun getKoin(): Koin = GlobalContext.get()

    @JvmStatic
    fun koin(): Koin = getKoin()

    @JvmStatic
    fun koinApp(): Koin = getKoin()

    @JvmStatic
    fun sdkKoin(): Koin = getKoin()

    @JvmStatic
    fun defaultKoin(): Koin = getKoin()

    @JvmStatic
    val koinApplication: Koin
        get() = getKoin()

    /** The shared SDK scope with the given id, created with [owner] as its source when it does not exist yet. */
    @JvmStatic
    fun getOrCreateScope(owner: Any, scopeId: String): Scope =
        getKoin().getOrCreateScope(scopeId, named(scopeId), owner)

    @JvmStatic
    fun getScope(owner: Any, scopeId: String): Scope = getOrCreateScope(owner, scopeId)

    @JvmStatic
    fun scope(owner: Any, scopeId: String): Scope = getOrCreateScope(owner, scopeId)

    @JvmStatic
    fun scopeFor(owner: Any, scopeId: String): Scope = getOrCreateScope(owner, scopeId)

    @JvmStatic
    fun sdkScope(owner: Any, scopeId: String): Scope = getOrCreateScope(owner, scopeId)
}
