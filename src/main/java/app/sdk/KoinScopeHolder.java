/*
 * Gives one shared handle, INSTANCE, to the global Koin container and to the scope with id
 * SDK_KOIN_SCOPE. getOrCreateScope creates that scope on the first request and returns it after
 * that.
 */
package app.sdk;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;

public final class KoinScopeHolder implements ScopeProvider {
    public static final KoinScopeHolder INSTANCE = new KoinScopeHolder();

    @Override // app.sdk.ScopeProvider
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override // app.sdk.ScopeProvider
    public final Scope getScope() {
        return getKoin().getOrCreateScope("SDK_KOIN_SCOPE", QualifierKt.named("SDK_KOIN_SCOPE"), this);
    }
}
