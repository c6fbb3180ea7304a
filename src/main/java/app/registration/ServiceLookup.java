package app.registration;

import kotlin.jvm.internal.Reflection;

import app.sdk.UpdateLoopController;
import app.certificate.ConnectionStateHolder;
import app.certificate.SetupStepsApi;
import app.certificate.CertificateManager;
import app.profile.repository.ProfileRepository;
import app.security.cert.RegistrationApi;
import app.applock.AppLockKeyStore;
import cache.HashCacheProvider;

/**
 * Each instance is bound to one index, and a() looks up the matching dependency class in the
 * owner's scope on every call.
 */
public final class ServiceLookup implements kotlin.jvm.functions.Function0 {
    public final RegistrationService owner;
    public final int index;
    public ServiceLookup(RegistrationService deviceCodeService, int i) {
        this.index = i;
        this.owner = deviceCodeService;
    }

    @Override
    public final Object a() {
        Object obj;
        // Indexes 0 to 9 map to fixed classes. Renumbering a case changes what every existing
        // instance with that index returns.
        switch (index) {
            case 0:
                obj = this.owner.getScope().a(null, null, Reflection.a(UpdateLoopController.class));
                break;
            case 1:
                obj = owner.getScope().a(null, null, Reflection.a(ConnectionStateHolder.class));
                break;
            case 2:
                obj = owner.getScope().a(null, null, Reflection.a(SetupStepsApi.class));
                break;
            case 3:
                obj = owner.getScope().a(null, null, Reflection.a(DeviceCodeApi.class));
                break;
            case 4:
                obj = owner.getScope().a(null, null, Reflection.a(HashCacheProvider.class));
                break;
            case 5:
                obj = owner.getScope().a(null, null, Reflection.a(CertificateManager.class));
                break;
            case 6:
                obj = owner.getScope().a(null, null, Reflection.a(ProfileRepository.class));
                break;
            case 7:
                obj = owner.getScope().a(null, null, Reflection.a(RegistrationApi.class));
                break;
            case 8:
                obj = owner.getScope().a(null, null, Reflection.a(RegistrationsController.class));
                break;
            case 9:
                obj = owner.getScope().a(null, null, Reflection.a(DeviceEnrollApi.class));
                break;
            // Index 10, and any value outside 0 to 9, falls through to AppLockKeyStore.
            default:
                obj = owner.getScope().a(null, null, Reflection.a(AppLockKeyStore.class));
                break;
        }
        return obj;
    }
}
