package app.error2;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.functions.Function0;

/**
 * Resolves a dependency through the host when it can provide one, else through the global container.
 */
public final class ServiceLookup implements Function0 {
    /**
     * An index of 0 selects app.di.DefaultsProvider; every other value selects u9.v_2.
     */
    public final int index;
    public final LegalDocsRepository host;

    public ServiceLookup(LegalDocsRepository host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                LegalDocsRepository repository = this.host;
                // The cast to Object keeps this check compiling whatever the declared relation
                // between the types. When the host is a q_2, its own b() supplies the instance;
                // otherwise the global org.koin.core.context.GlobalContext.INSTANCE.get() container does.
                if ((Object) repository instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) (Object) repository).getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.di.DefaultsProvider.class), null, null);
                }
                return org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.di.DefaultsProvider.class), null, null);
            }
            default: {
                LegalDocsRepository repository = this.host;
                if ((Object) repository instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) (Object) repository).getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null);
                }
                return org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null);
            }
        }
    }
}
