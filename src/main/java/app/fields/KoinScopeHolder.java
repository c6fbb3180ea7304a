package app.fields;

import app.ui4.KoinHelper;

/**
 * Every index yields the same container and the same scope, so index has no effect on lookups.
 */
public final class KoinScopeHolder implements o7.q_2 {
    public final int index;

    public KoinScopeHolder(int index) {
        this.index = index;
    }

    @Override
    public final Rb.a_2 a() {
        switch (this.index) {
            case 0:
                return KoinHelper.getKoin();
            default:
                return KoinHelper.getKoin();
        }
    }

    @Override
    public final cc.a_2 b() {
        switch (this.index) {
            case 0:
                return KoinHelper.scopeFor(this, "SDK_KOIN_SCOPE");
            default:
                return KoinHelper.scopeFor(this, "SDK_KOIN_SCOPE");
        }
    }
}
