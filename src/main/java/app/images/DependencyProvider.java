/*
 * Zero-argument supplier that resolves one dependency from an ImageKeyRepository's Koin scope,
 * chosen by kind: 0 Context, 1 PreferencesStore, 2 AssetsApi, 3 DefinitionStore, any other kind
 * HashCacheProvider. The lookup runs on each invoke, not at construction.
 */
package app.images;

import android.content.Context;

import app.cache.HashCacheProvider;

import app.definitions.AssetsApi;

import app.definitions.DefinitionStore;

import app.prefs.PreferencesStore;

import kotlin.jvm.internal.Reflection;

public final class DependencyProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final app.images.ImageKeyRepository locator;
    public DependencyProvider(app.images.ImageKeyRepository repository, int id) {
        this.kind = id;
        this.locator = repository;
    }
    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                // Both nulls mean no qualifier and no parameters, so the scope's unnamed
                // definition for the type is used, and resolution throws if none exists.
                return this.locator.getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 1:
                return this.locator.getScope().get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null);
            case 2:
                return this.locator.getScope().get(Reflection.getOrCreateKotlinClass(AssetsApi.class), null, null);
            case 3:
                return this.locator.getScope().get(Reflection.getOrCreateKotlinClass(DefinitionStore.class), null, null);
            default:
                return this.locator.getScope().get(Reflection.getOrCreateKotlinClass(HashCacheProvider.class), null, null);
        }
    }
}
