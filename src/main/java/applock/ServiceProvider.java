package applock;

import app.applock.AppLockKeyStore;

import app.cache.HashCacheProvider;

public final class ServiceProvider implements kotlin.jvm.functions.Function0 {
    public final int index;

    public final AppLockManager module;

    public ServiceProvider(AppLockManager module, int index) {
        this.index = index;
        this.module = module;
    }

    /**
     * Index 0 resolves SdkKoinComponent and 1 resolves AppLockKeyStore. Every other index,
     * negatives included, resolves HashCacheProvider. Nothing is cached, so each call resolves
     * again through module.b().
     */
    @Override
    public final Object a() {
        AppLockManager appLockManager = this.module;
        switch (this.index) {
            case 0:
                return appLockManager.b().a(null, null, l8.w_2.a(SdkKoinComponent.class));
            case 1:
                return appLockManager.b().a(null, null, l8.w_2.a(AppLockKeyStore.class));
            default:
                return appLockManager.b().a(null, null, l8.w_2.a(HashCacheProvider.class));
        }
    }
}
