/*
 * Lazy-initializer lambda that resolves one dependency from a DefinitionStore's Koin scope each
 * time it is invoked. An index of 0 gives the Context, and any other value gives the AppSettings.
 */
package app.definitions;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ModuleProvider implements Function0 {
    public final int owner;
    public final DefinitionStore service;

    public ModuleProvider(DefinitionStore definitionStore, int i) {
        this.owner = i;
        this.service = definitionStore;
    }

    // Resolves the dependency selected by the index given at construction
    @Override // functions.Function0
    public final Object invoke() {
        switch (this.owner) {
            case 0:
                // The two nulls pass no qualifier and no parameters to the Koin lookup.
                return this.service.getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // Every index other than 0, negative ones included, lands here.
            default:
                return this.service.getScope().get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
        }
    }
}
