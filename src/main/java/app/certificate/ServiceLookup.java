/*
 * Deferred lookup bound to one CertificateManager and a kind code fixed at construction; as a
 * Function0 it fits wherever a no-argument Kotlin function is expected, and nothing is resolved
 * until invoke runs.
 */
package app.certificate;

import app.applock.AppLockKeyStore;
import app.cache.HashCacheProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import app.settings.SettingsService;

public final class ServiceLookup implements Function0 {

    public final int kind;
    public final CertificateManager manager;

    public ServiceLookup(CertificateManager manager, int kind) {

        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final java.lang.Object invoke() {

        // resolves the service selected by kind from the manager's scope
        switch (kind) {

            case 0:
                return manager.getScope().get(Reflection.getOrCreateKotlinClass(SettingsService.class), null, null);

            case 1:
                return manager.getScope().get(Reflection.getOrCreateKotlinClass(ConnectionStateHolder.class), null, null);

            case 2:
                return manager.getScope().get(Reflection.getOrCreateKotlinClass(AppLockKeyStore.class), null, null);

            // Any kind other than 0, 1 or 2, negatives included, falls through to the hash cache
            // provider.
            default:
                return manager.getScope().get(Reflection.getOrCreateKotlinClass(HashCacheProvider.class), null, null);
        }
    }
}
