/*
 * Lambda that resolves one of DefinitionRepository's dependencies from its Koin scope on each
 * call. The index is fixed at construction: 0 gives DefinitionStore, 1 gives DefinitionsApi, 2
 * gives HashCacheProvider and anything else gives Json.
 */
package app.definitions;

import app.cache.HashCacheProvider;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ServiceProvider implements Function0 {
    public final int owner;
    public final DefinitionRepository service;

    public ServiceProvider(DefinitionRepository definitionService, int i) {
        this.owner = i;
        this.service = definitionService;
    }

    // Resolves the dependency selected by the index given at construction
    @Override // functions.Function0
    public final Object invoke() {
        switch (this.owner) {
            case 0:
                // Each lookup passes no qualifier and no parameters, so it returns the single
                // unnamed binding for the class.
                return this.service.getScope().get(Reflection.getOrCreateKotlinClass(DefinitionStore.class), null, null);
            case 1:
                return this.service.getScope().get(Reflection.getOrCreateKotlinClass(DefinitionsApi.class), null, null);
            case 2:
                return this.service.getScope().get(Reflection.getOrCreateKotlinClass(HashCacheProvider.class), null, null);
            // Any index outside 0 to 2, including negative ones, falls through to the Json
            // instance.
            default:
                return this.service.getScope().get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
        }
    }
}
