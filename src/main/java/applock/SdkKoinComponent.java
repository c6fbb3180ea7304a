package applock;

import kotlin.LazyKt;

import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;

public final class SdkKoinComponent implements org.koin.core.component.KoinScopeComponent {
    /**
     * The lazy value is the Context from this component's scope (the case 19 of the merged
     * app.fields.ServiceFactory), in SYNCHRONIZED mode.
     */
    public final Object lazyKoin = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new app.fields.ServiceFactory(this, 19));

    @Override
    public final org.koin.core.Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final org.koin.core.scope.Scope getScope() {
        // Each call asks KoinHelper for a scope under the fixed id SDK_KOIN_SCOPE, with this
        // object as source.
        return getKoin().getOrCreateScope("SDK_KOIN_SCOPE", QualifierKt.named("SDK_KOIN_SCOPE"), this);
    }
}
