package app.fields;

import android.content.Context;

import app.applock.AppLockKeyStore;
import app.base.ContextHolder;
import app.cardsync.FetchTimestampContinuation;
import app.context.ContextComponent;
import app.definitions.DefinitionRepository;
import app.error2.ErrorService;
import app.error2.LoadingViewModel;
import app.error2.RootedDeviceViewModel;
import app.error2.TimerHolder;
import app.fido.client.FidoRegistrationManager;
import app.fido.ui.FidoUiComponent;
import app.fido.ui.FidoViewModel;
import app.handout.BleDocumentViewModel;
import app.images.ImageKeyRepository;
import app.keyaccess.DefinitionKeyComponent;
import app.language.settings.LanguagePickerViewModel;
import app.lock.AppLockViewModel;
import app.lock.RegistrationViewModel;
import app.password.ChangePasswordViewModel;
import app.platform.PlatformComponent;
import app.push.NotificationHelper;
import app.registration.NotificationSetupApi;
import app.registration.PushRegistrar;
import app.sdk.ForegroundTracker;
import app.sdk.UpdateLoopController;
import app.security.cert.CertificateLoader2;
import app.security.jwt.CertificateJwtHandler;
import app.services.ServiceComponent;
import app.services.ServiceDependency;
import app.session.SessionDetails;
import app.session.SessionHolder;
import app.session.SessionValue;
import app.settings.AppSettings;
import app.state3.OperationType2;

import app.common.l_2;

import l8.w_2;

/**
 * Supplies one dependency per index. The index fixes both the class the provider is cast to and
 * the type requested, so a provider of the wrong class throws ClassCastException in a().
 */
public final class ServiceFactory implements k8.a_2 {
    public final int index;
    public final Sb.a_2 provider;

    /**
     * Index is fixed here; values 0–24 select a case, and any other value, including negatives,
     * takes the default branch.
     */
    public ServiceFactory(Sb.a_2 provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object a() {
        // Cases 0–8, 17, 19, 20, 23 and 24 call b() on the provider directly; the rest check for
        // o7.q_2 first.
        switch (this.index) {
            case 0:
                KoinScopeHolder koinScopeHolder = (KoinScopeHolder) this.provider;
                // Indices 0 and 6 both request DefinitionRepository from different provider
                // classes; keep each index paired with its provider class.
                return koinScopeHolder.b().a(null, null, w_2.a(DefinitionRepository.class));
            case 1:
                ContextComponent contextComponent = (ContextComponent) this.provider;
                return contextComponent.b().a(null, null, w_2.a(Context.class));
            case 2:
                CertificateJwtHandler certificateJwtHandler = (CertificateJwtHandler) this.provider;
                // Indices 2, 20 and 24 all request AppLockKeyStore.
                return certificateJwtHandler.b().a(null, null, w_2.a(AppLockKeyStore.class));
            case 3:
                FetchTimestampContinuation fetchTimestampContinuation = (FetchTimestampContinuation) this.provider;
                return fetchTimestampContinuation.b().a(null, null, w_2.a(AppSettings.class));
            case 4:
                PushRegistrar pushRegistrar = (PushRegistrar) this.provider;
                return pushRegistrar.b().a(null, null, w_2.a(NotificationSetupApi.class));
            case 5:
                ServiceComponent serviceComponent = (ServiceComponent) this.provider;
                return serviceComponent.b().a(null, null, w_2.a(ServiceDependency.class));
            case 6:
                DefinitionKeyComponent definitionKeyComponent = (DefinitionKeyComponent) this.provider;
                return definitionKeyComponent.b().a(null, null, w_2.a(DefinitionRepository.class));
            case 7:
                // SessionValue is both what index 7 requests and the provider class index 8
                // expects.
                return ((SessionHolder) this.provider).b().a(null, null, w_2.a(SessionValue.class));
            case 8:
                SessionValue sessionValue = (SessionValue) this.provider;
                return sessionValue.b().a(null, null, w_2.a(SessionDetails.class));
            case 9:
                ContextHolder contextHolder = (ContextHolder) this.provider;
                // The cast through Object lets instanceof compile whatever the declared type; a
                // provider without o7.q_2 is still accepted.
                if ((Object) contextHolder instanceof o7.q_2) {
                    return ((o7.q_2) (Object) contextHolder).b().a(null, null, w_2.a(Context.class));
                }
                // Fallback resolves from l_2.c() instead of the provider, with the same requested
                // class as the branch above.
                return l_2.c().a.d.a(null, null, w_2.a(Context.class));
            case 10:
                LoadingViewModel loadingViewModel = (LoadingViewModel) this.provider;
                if ((Object) loadingViewModel instanceof o7.q_2) {
                    return ((o7.q_2) (Object) loadingViewModel).b().a(null, null, w_2.a(ErrorService.class));
                }
                return l_2.c().a.d.a(null, null, w_2.a(ErrorService.class));
            case 11:
                RootedDeviceViewModel rootedDeviceViewModel = (RootedDeviceViewModel) this.provider;
                if ((Object) rootedDeviceViewModel instanceof o7.q_2) {
                    return ((o7.q_2) (Object) rootedDeviceViewModel).b().a(null, null, w_2.a(Context.class));
                }
                return l_2.c().a.d.a(null, null, w_2.a(Context.class));
            case 12:
                OperationType2 operationType2 = (OperationType2) this.provider;
                if ((Object) operationType2 instanceof o7.q_2) {
                    return ((o7.q_2) (Object) operationType2).b().a(null, null, w_2.a(FidoRegistrationManager.class));
                }
                return l_2.c().a.d.a(null, null, w_2.a(FidoRegistrationManager.class));
            case 13:
                BleDocumentViewModel bleDocumentViewModel = (BleDocumentViewModel) this.provider;
                if ((Object) bleDocumentViewModel instanceof o7.q_2) {
                    return ((o7.q_2) (Object) bleDocumentViewModel).b().a(null, null, w_2.a(TimerHolder.class));
                }
                return l_2.c().a.d.a(null, null, w_2.a(TimerHolder.class));
            case 14:
                AppLockViewModel appLockViewModel = (AppLockViewModel) this.provider;
                if ((Object) appLockViewModel instanceof o7.q_2) {
                    return ((o7.q_2) (Object) appLockViewModel).b().a(null, null, w_2.a(Context.class));
                }
                return l_2.c().a.d.a(null, null, w_2.a(Context.class));
            case 15:
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.provider;
                if ((Object) registrationViewModel instanceof o7.q_2) {
                    return ((o7.q_2) (Object) registrationViewModel).b().a(null, null, w_2.a(Context.class));
                }
                return l_2.c().a.d.a(null, null, w_2.a(Context.class));
            case 16:
                LanguagePickerViewModel languagePickerViewModel = (LanguagePickerViewModel) this.provider;
                if ((Object) languagePickerViewModel instanceof o7.q_2) {
                    return ((o7.q_2) (Object) languagePickerViewModel).b().a(null, null, w_2.a(Context.class));
                }
                return l_2.c().a.d.a(null, null, w_2.a(Context.class));
            case 17:
                // No o7.q_2 check here: the provider class answers b() itself.
                return ((ForegroundTracker) this.provider).b().a(null, null, w_2.a(UpdateLoopController.class));
            case 18:
                ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.provider;
                if ((Object) changePasswordViewModel instanceof o7.q_2) {
                    return ((o7.q_2) (Object) changePasswordViewModel).b().a(null, null, w_2.a(Context.class));
                }
                return l_2.c().a.d.a(null, null, w_2.a(Context.class));
            case 19:
                return ((PlatformComponent) this.provider).b().a(null, null, w_2.a(Context.class));
            case 20:
                return ((DefinitionKeyComponent) this.provider).b().a(null, null, w_2.a(AppLockKeyStore.class));
            case 21:
                FidoViewModel fidoViewModel = (FidoViewModel) this.provider;
                if ((Object) fidoViewModel instanceof o7.q_2) {
                    return ((o7.q_2) (Object) fidoViewModel).b().a(null, null, w_2.a(FidoRegistrationManager.class));
                }
                // FidoViewModel (21) and OperationType2 (12) both resolve FidoRegistrationManager,
                // each with the same fallback.
                return l_2.c().a.d.a(null, null, w_2.a(FidoRegistrationManager.class));
            case 22:
                FidoUiComponent fidoUiComponent = (FidoUiComponent) this.provider;
                if ((Object) fidoUiComponent instanceof o7.q_2) {
                    return ((o7.q_2) (Object) fidoUiComponent).b().a(null, null, w_2.a(Context.class));
                }
                return l_2.c().a.d.a(null, null, w_2.a(Context.class));
            case 23:
                KoinScopeHolder koinScopeHolder2 = (KoinScopeHolder) this.provider;
                return koinScopeHolder2.b().a(null, null, w_2.a(ImageKeyRepository.class));
            case 24:
                CertificateLoader2 certificateLoader2 = (CertificateLoader2) this.provider;
                return certificateLoader2.b().a(null, null, w_2.a(AppLockKeyStore.class));
            // Indices 25 and up, and negatives, land here and need a NotificationHelper provider.
            default:
                NotificationHelper notificationHelper = (NotificationHelper) this.provider;
                if ((Object) notificationHelper instanceof o7.q_2) {
                    return ((o7.q_2) (Object) notificationHelper).b().a(null, null, w_2.a(Context.class));
                }
                return l_2.c().a.d.a(null, null, w_2.a(Context.class));
        }
    }
}
