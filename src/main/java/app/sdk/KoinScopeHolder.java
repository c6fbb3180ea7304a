package app.sdk;

import app.di.KoinApp;
import org.koin.core.scope.Scope;
import app.ui4.KoinHelper;

public final class KoinScopeHolder implements ScopeProvider {
    /**
     * Stateless shared instance that only forwards to KoinHelper under the same scope name as the
     * other providers.
     */
    public static final KoinScopeHolder INSTANCE = new KoinScopeHolder();

    @Override // app.sdk.ScopeProvider
    public final KoinApp getKoin() {
        return KoinHelper.getKoinApp();
    }

    @Override // app.sdk.ScopeProvider
    public final Scope getScope() {
        return KoinHelper.getKoinScope(this, "SDK_KOIN_SCOPE");
    }
}
