package app.images;

import android.content.Context;

import app.cache.HashCacheProvider;

import app.definitions.AssetsApi;

import app.definitions.DefinitionStore;

import app.prefs.PreferencesStore;

/**
 * Fetches one dependency from the repository's container on demand; kind chooses which type is
 * requested.
 */
public final class DependencyProvider implements k8.a_2 {
    public final int kind;
    public final app.images.ImageKeyRepository locator;
    public DependencyProvider(app.images.ImageKeyRepository repository, int id) {
        this.kind = id;
        this.locator = repository;
    }
    @Override
    public final java.lang.Object a() {
        // Kinds 0 to 3 select Context, PreferencesStore, AssetsApi and DefinitionStore. Every
        // other value, negative ones included, yields HashCacheProvider.
        switch (this.kind) {
            case 0:
                return this.locator.b().a(null, null, l8.w_2.a(Context.class));
            case 1:
                return this.locator.b().a(null, null, l8.w_2.a(PreferencesStore.class));
            case 2:
                return this.locator.b().a(null, null, l8.w_2.a(AssetsApi.class));
            case 3:
                return this.locator.b().a(null, null, l8.w_2.a(DefinitionStore.class));
            default:
                return this.locator.b().a(null, null, l8.w_2.a(HashCacheProvider.class));
        }
    }
}
