/*
 * Lazily resolves one dependency of a RegistrationService. The index fixed at construction picks
 * the class, and each invoke asks the owner's scope for that class with no qualifier and no
 * parameters. The returned object is handed back untyped, so the caller must cast it to the class
 * that matches its index.
 */
package app.registration;

import kotlin.jvm.internal.Reflection;

import app.sdk.UpdateLoopController;
import app.certificate.ConnectionStateHolder;
import app.certificate.SetupStepsApi;
import app.certificate.CertificateManager;
import app.profile.repository.ProfileRepository;
import app.security.cert.RegistrationApi;
import app.applock.AppLockKeyStore;
import app.cache.HashCacheProvider;

public final class ServiceLookup implements kotlin.jvm.functions.Function0 {
    public final RegistrationService owner;
    /**
     * Index mapping: 0 UpdateLoopController, 1 ConnectionStateHolder, 2 SetupStepsApi, 3
     * DeviceCodeApi, 4 HashCacheProvider, 5 CertificateManager, 6 ProfileRepository, 7
     * RegistrationApi, 8 AnonymousRegistrationApi, 9 DeviceEnrollApi.
     */
    public final int index;
    public ServiceLookup(RegistrationService deviceCodeService, int i) {
        this.index = i;
        this.owner = deviceCodeService;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (index) {
            case 0:
                // A null qualifier and null parameters request the default, unnamed binding of the
                // class.
                obj = this.owner.getScope().get(Reflection.getOrCreateKotlinClass(UpdateLoopController.class), null, null);
                break;
            case 1:
                obj = owner.getScope().get(Reflection.getOrCreateKotlinClass(ConnectionStateHolder.class), null, null);
                break;
            case 2:
                obj = owner.getScope().get(Reflection.getOrCreateKotlinClass(SetupStepsApi.class), null, null);
                break;
            case 3:
                obj = owner.getScope().get(Reflection.getOrCreateKotlinClass(DeviceCodeApi.class), null, null);
                break;
            case 4:
                obj = owner.getScope().get(Reflection.getOrCreateKotlinClass(HashCacheProvider.class), null, null);
                break;
            case 5:
                obj = owner.getScope().get(Reflection.getOrCreateKotlinClass(CertificateManager.class), null, null);
                break;
            case 6:
                obj = owner.getScope().get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null);
                break;
            case 7:
                obj = owner.getScope().get(Reflection.getOrCreateKotlinClass(RegistrationApi.class), null, null);
                break;
            case 8:
                obj = owner.getScope().get(Reflection.getOrCreateKotlinClass(AnonymousRegistrationApi.class), null, null);
                break;
            case 9:
                obj = owner.getScope().get(Reflection.getOrCreateKotlinClass(DeviceEnrollApi.class), null, null);
                break;
            // This branch covers 10 and every index outside 0 to 9, including negatives, so such
            // an index yields an AppLockKeyStore instead of throwing.
            default:
                obj = owner.getScope().get(Reflection.getOrCreateKotlinClass(AppLockKeyStore.class), null, null);
                break;
        }
        return obj;
    }
}
