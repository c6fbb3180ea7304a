/*
 * Supplies the dependencies of FidoRegistrationManager by looking each one up in Koin on demand:
 * the defaults store, the FidoRegistrationClient or the JSON codec. The kind fixed at construction
 * decides which of these invoke returns for the life of the object, and each call performs a fresh
 * lookup, so any caching is up to whoever holds this provider.
 */
package app.fido.client;
import app.di.DefaultsProvider;

import app.ui4.KoinHelper;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;

// Lazily resolves one of the manager's dependencies; kind 0 = store, 1 = registration client, else JSON codec
public final class ServiceProvider implements Function0 {
    /**
     * Any value other than 0 or 1 selects the JSON codec.
     */
    public final int kind;
    /**
     * Manager whose own Koin scope is consulted first when it has one.
     */
    public final FidoRegistrationManager this$0;

    public ServiceProvider(FidoRegistrationManager fidoRegistrationManager, int kind) {
        this.kind = kind;
        this.this$0 = fidoRegistrationManager;
    }

    @Override
    public final Object invoke() {
        // Resolve from the component's own scope if it has one, otherwise from the global Koin instance
        switch (kind) {
            case 0:
                {
                    FidoRegistrationManager manager = this.this$0;
                    // The null qualifier and null parameters request the plain, unqualified
                    // binding; Reflection turns the Java class into the KClass that Koin looks
                    // definitions up by.
                    return (Object) manager instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) (Object) manager).getScope().get(Reflection.getOrCreateKotlinClass(DefaultsProvider.class), null, null)
                            : KoinHelper.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DefaultsProvider.class), null, null);
                }
            case 1:
                {
                    FidoRegistrationManager manager = this.this$0;
                    // The registration client comes from the same scope chosen for the other
                    // kinds, so the manager and client can share a scope.
                    return (Object) manager instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) (Object) manager).getScope().get(Reflection.getOrCreateKotlinClass(FidoRegistrationClient.class), null, null)
                            : KoinHelper.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FidoRegistrationClient.class), null, null);
                }
            default:
                {
                    FidoRegistrationManager manager = this.this$0;
                    // If no matching definition exists in the chosen scope, Koin's get throws
                    // rather than returning null.
                    return (Object) manager instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) (Object) manager).getScope().get(Reflection.getOrCreateKotlinClass(Json.class), null, null)
                            : KoinHelper.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                }
        }
    }
}
