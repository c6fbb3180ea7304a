package applock;

import kotlin.LazyKt;

import app.fields.ServiceFactory;

import app.ui4.KoinHelper;

public final class SdkKoinComponent implements o7.q_2 {
    /**
     * The lazy value is built by ServiceFactory with selector 19, in SYNCHRONIZED mode.
     */
    public final Object lazyKoin = LazyKt.lazy(X7.i_2.SYNCHRONIZED, new ServiceFactory(this, 19));

    @Override
    public final Rb.a_2 a() {
        return KoinHelper.getKoinApp();
    }

    @Override
    public final cc.a_2 b() {
        // Each call asks KoinHelper for a scope under the fixed id SDK_KOIN_SCOPE, with this
        // object as source.
        return KoinHelper.createScope(this, "SDK_KOIN_SCOPE");
    }
}
