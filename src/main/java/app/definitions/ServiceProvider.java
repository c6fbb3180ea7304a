package app.definitions;

import app.cache.HashCacheProvider;
import app.json.JsonCodec;
import functions.Function0;
import l8.Reflection;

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
        // Indices 0 to 2 resolve DefinitionStore, DefinitionsApi and HashCacheProvider. Every
        // other index, including negative ones, falls through to JsonCodec, so adding a case
        // changes what that index returns.
        switch (this.owner) {
            case 0:
                return this.service.getScope().a(null, null, Reflection.getOrCreateKotlinClass(DefinitionStore.class));
            case 1:
                return this.service.getScope().a(null, null, Reflection.getOrCreateKotlinClass(DefinitionsApi.class));
            case 2:
                return this.service.getScope().a(null, null, Reflection.getOrCreateKotlinClass(HashCacheProvider.class));
            default:
                return this.service.getScope().a(null, null, Reflection.getOrCreateKotlinClass(JsonCodec.class));
        }
    }
}
