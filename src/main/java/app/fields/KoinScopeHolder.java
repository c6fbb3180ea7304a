/*
 * Gives Koin access to code that holds no scope itself: the Koin instance comes from KoinHelper,
 * and the scope is whatever KoinHelper.scopeFor returns for this object and the SDK_KOIN_SCOPE
 * name.
 */
package app.fields;

import app.ui4.KoinHelper;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public final class KoinScopeHolder implements KoinScopeComponent {
    public final int index;

    public KoinScopeHolder(int index) {
        this.index = index;
    }

    @Override
    public final Koin getKoin() {
        // Every index gets the same Koin instance; the switch does not change the result.
        switch (this.index) {
            case 0:
                return KoinHelper.getKoin();
            default:
                return KoinHelper.getKoin();
        }
    }

    @Override
    public final Scope getScope() {
        switch (this.index) {
            case 0:
                return KoinHelper.scopeFor(this, "SDK_KOIN_SCOPE");
            default:
                return KoinHelper.scopeFor(this, "SDK_KOIN_SCOPE");
        }
    }
}
