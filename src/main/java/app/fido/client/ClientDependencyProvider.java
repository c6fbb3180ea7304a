/*
 * Supplies the dependencies of FidoHttpClient by looking each one up in Koin when invoked;
 * FidoHttpClient wraps one instance per kind in a synchronized Lazy, so each lookup runs at most
 * once per client. The kind fixed at construction decides which type invoke returns for the life
 * of the object.
 */
package app.fido.client;
import app.di.DefaultsProvider;

import android.content.Context;

import app.ui4.KoinHelper;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;

// Lazily resolves one of the HTTP client's dependencies; kind 0 = context, 1 = store, else JSON codec
public final class ClientDependencyProvider implements Function0 {
    /**
     * Any value other than 0 or 1 selects the JSON codec; FidoHttpClient passes 2.
     */
    public final int kind;
    /**
     * Client whose own Koin scope is consulted first when it has one.
     */
    public final FidoHttpClient this$0;

    public ClientDependencyProvider(FidoHttpClient fidoHttpClient, int kind) {
        this.kind = kind;
        this.this$0 = fidoHttpClient;
    }

    @Override
    public final Object invoke() {
        // Resolve from the component's own scope if it has one, otherwise from the global Koin instance
        switch (kind) {
            case 0:
                {
                    FidoHttpClient fidoHttpClient = this.this$0;
                    // The null qualifier and null parameters ask Koin for the plain, unqualified
                    // Context binding; Reflection converts the Java class into the KClass that
                    // Koin keys its definitions on.
                    return (Object) fidoHttpClient instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) (Object) fidoHttpClient).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null)
                            : KoinHelper.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
            case 1:
                {
                    FidoHttpClient fidoHttpClient = this.this$0;
                    return (Object) fidoHttpClient instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) (Object) fidoHttpClient).getScope().get(Reflection.getOrCreateKotlinClass(DefaultsProvider.class), null, null)
                            : KoinHelper.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DefaultsProvider.class), null, null);
                }
            default:
                {
                    FidoHttpClient fidoHttpClient = this.this$0;
                    // If no Json binding is registered in the chosen scope, Koin's get throws
                    // rather than returning null.
                    return (Object) fidoHttpClient instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) (Object) fidoHttpClient).getScope().get(Reflection.getOrCreateKotlinClass(Json.class), null, null)
                            : KoinHelper.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                }
        }
    }
}
