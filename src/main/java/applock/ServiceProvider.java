/*
 * Factory function: each instance asks the module's scope for one service type, picked by index.
 */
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

    @Override
    public final Object invoke() {
        AppLockManager appLockManager = this.module;
        // Index 0 yields the SdkKoinComponent, 1 the AppLockKeyStore, and any other value the
        // HashCacheProvider. The two nulls pass no qualifier and no parameters.
        switch (this.index) {
            case 0:
                return appLockManager.getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SdkKoinComponent.class), null, null);
            case 1:
                return appLockManager.getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppLockKeyStore.class), null, null);
            default:
                return appLockManager.getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HashCacheProvider.class), null, null);
        }
    }
}
