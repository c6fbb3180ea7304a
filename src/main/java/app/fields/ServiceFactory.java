/*
 * Resolves one dependency from Koin on demand, with index choosing both the class the provider is
 * cast to and the class requested. Cases for scope-aware providers ask the provider's own scope;
 * the others check at run time whether the provider is a KoinScopeComponent and, if not, fall back
 * to the root scope of the globally started Koin. Each invoke repeats the lookup, and every lookup
 * passes no qualifier and no parameters, so the result is whatever the scope's definition yields.
 */
package app.fields;

import android.content.Context;

import app.applock.AppLockKeyStore;
import app.authenticity.AuthenticityVerifyViewModel;
import app.definitions.DefinitionStore;
import app.context.ContextComponent;
import app.definitions.DefinitionRepository;
import app.error2.LegalDocsRepository;
import app.error2.LoadingViewModel;
import app.error2.RootedDeviceViewModel;
import app.error2.TimerHolder;
import app.fido.client.FidoRegistrationManager;
import app.fido.ui.SetPasswordViewModel;
import app.fido.ui.FidoViewModel;
import app.handout.BleDocumentViewModel;
import app.images.ImageKeyRepository;
import app.keyaccess.DefinitionKeyComponent;
import app.language.settings.LanguagePickerViewModel;
import app.lock.AppLockViewModel;
import app.lock.RegistrationViewModel;
import app.password.ChangePasswordViewModel;
import applock.SdkKoinComponent;
import app.push.NotificationHelper;
import app.registration.NotificationSetupApi;
import app.registration.PushRegistrar;
import app.sdk.ForegroundTracker;
import app.sdk.UpdateLoopController;
import app.security.cert.CertificateLoader2;
import app.security.jwt.CertificateJwtHandler;
import app.api.StateHolder;
import app.services.ServiceDependency;
import app.session.SessionDetails;
import app.session.SessionHolder;
import app.session.SessionValue;
import app.definitions.AppSettings;
import app.state3.OperationType2;

import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

/**
 * Implements Function0 so an instance can be passed wherever a zero-argument supplier is taken,
 * with each case acting as one such supplier.
 */
public final class ServiceFactory implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Fixed at construction; invoke switches on it on every call, so one instance always resolves
     * the same class.
     */
    public final int index;
    /**
     * Must be an instance of the class the chosen case casts to, or invoke throws
     * ClassCastException.
     */
    public final org.koin.core.component.KoinComponent provider;

    public ServiceFactory(org.koin.core.component.KoinComponent provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Cases 0–8, 17, 19, 20, 23 and 24 call b() on the provider directly; the rest check for
        // KoinScopeComponent first.
        switch (this.index) {
            case 0:
                // Example: new ServiceFactory(new KoinScopeHolder(0), 0) casts to KoinScopeHolder
                // and asks the scope that KoinHelper.scopeFor returns for it under SDK_KOIN_SCOPE
                // for a DefinitionRepository.
                KoinScopeHolder koinScopeHolder = (KoinScopeHolder) this.provider;
                return koinScopeHolder.getScope().get(Reflection.getOrCreateKotlinClass(DefinitionRepository.class), null, null);
            case 1:
                ContextComponent contextComponent = (ContextComponent) this.provider;
                // Context comes from the component's own scope here, with no fallback; cases 9 and
                // later ask for Context with a root-scope fallback instead.
                return contextComponent.getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 2:
                CertificateJwtHandler certificateJwtHandler = (CertificateJwtHandler) this.provider;
                // Cases 2, 20 and 24 all resolve AppLockKeyStore, each from the scope of a
                // different provider class, so which definition answers depends on that provider's
                // scope.
                return certificateJwtHandler.getScope().get(Reflection.getOrCreateKotlinClass(AppLockKeyStore.class), null, null);
            case 3:
                DefinitionStore fetchTimestampContinuation = (DefinitionStore) this.provider;
                return fetchTimestampContinuation.getScope().get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
            case 4:
                PushRegistrar pushRegistrar = (PushRegistrar) this.provider;
                return pushRegistrar.getScope().get(Reflection.getOrCreateKotlinClass(NotificationSetupApi.class), null, null);
            case 5:
                StateHolder serviceComponent = (StateHolder) this.provider;
                return serviceComponent.getScope().get(Reflection.getOrCreateKotlinClass(ServiceDependency.class), null, null);
            case 6:
                DefinitionKeyComponent definitionKeyComponent = (DefinitionKeyComponent) this.provider;
                // Same provider class as case 20, but this case asks for DefinitionRepository, so
                // the index alone picks which dependency a DefinitionKeyComponent supplies.
                return definitionKeyComponent.getScope().get(Reflection.getOrCreateKotlinClass(DefinitionRepository.class), null, null);
            case 7:
                // A SessionValue returned here can itself be the provider for case 8, which reads
                // SessionDetails from its scope.
                return ((SessionHolder) this.provider).getScope().get(Reflection.getOrCreateKotlinClass(SessionValue.class), null, null);
            case 8:
                SessionValue sessionValue = (SessionValue) this.provider;
                return sessionValue.getScope().get(Reflection.getOrCreateKotlinClass(SessionDetails.class), null, null);
            case 9:
                // The cast happens before the instanceof test, so a provider of any other class
                // throws ClassCastException here; the fallback below only serves an
                // AuthenticityVerifyViewModel that lacks a scope.
                AuthenticityVerifyViewModel contextHolder = (AuthenticityVerifyViewModel) this.provider;
                // The cast through Object lets instanceof compile whatever the declared type; a
                // provider without KoinScopeComponent is still accepted.
                if ((Object) contextHolder instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) (Object) contextHolder).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
                // GlobalContext.get() throws IllegalStateException when Koin has not been started,
                // so this fallback relies on startKoin having run; the root scope then resolves
                // Context.
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 10:
                LoadingViewModel loadingViewModel = (LoadingViewModel) this.provider;
                if ((Object) loadingViewModel instanceof KoinScopeComponent) {
                    // Example: a LoadingViewModel that is not a KoinScopeComponent skips this line
                    // and gets LegalDocsRepository from the global root scope on the next.
                    return ((KoinScopeComponent) (Object) loadingViewModel).getScope().get(Reflection.getOrCreateKotlinClass(LegalDocsRepository.class), null, null);
                }
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LegalDocsRepository.class), null, null);
            case 11:
                RootedDeviceViewModel rootedDeviceViewModel = (RootedDeviceViewModel) this.provider;
                if ((Object) rootedDeviceViewModel instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) (Object) rootedDeviceViewModel).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 12:
                OperationType2 operationType2 = (OperationType2) this.provider;
                if ((Object) operationType2 instanceof KoinScopeComponent) {
                    // Cases 12 and 21 both want FidoRegistrationManager, from an OperationType2 or
                    // a FidoViewModel provider, and both fall back to the root scope.
                    return ((KoinScopeComponent) (Object) operationType2).getScope().get(Reflection.getOrCreateKotlinClass(FidoRegistrationManager.class), null, null);
                }
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FidoRegistrationManager.class), null, null);
            case 13:
                BleDocumentViewModel bleDocumentViewModel = (BleDocumentViewModel) this.provider;
                if ((Object) bleDocumentViewModel instanceof KoinScopeComponent) {
                    // TimerHolder is fetched afresh on each invoke; whether repeated calls share
                    // one instance depends on how the scope defines it.
                    return ((KoinScopeComponent) (Object) bleDocumentViewModel).getScope().get(Reflection.getOrCreateKotlinClass(TimerHolder.class), null, null);
                }
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TimerHolder.class), null, null);
            case 14:
                AppLockViewModel appLockViewModel = (AppLockViewModel) this.provider;
                if ((Object) appLockViewModel instanceof KoinScopeComponent) {
                    // Cases 9, 11, 14, 15, 16, 18, 22 and the default all resolve Context by this
                    // same two-step path, differing only in the provider class cast to.
                    return ((KoinScopeComponent) (Object) appLockViewModel).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 15:
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.provider;
                if ((Object) registrationViewModel instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) (Object) registrationViewModel).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 16:
                LanguagePickerViewModel languagePickerViewModel = (LanguagePickerViewModel) this.provider;
                if ((Object) languagePickerViewModel instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) (Object) languagePickerViewModel).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // UpdateLoopController comes only from the ForegroundTracker's own scope; a missing
            // definition there fails in Scope.get instead of falling back to the root scope.
            case 17:
                // No KoinScopeComponent check here: the provider class answers b() itself.
                return ((ForegroundTracker) this.provider).getScope().get(Reflection.getOrCreateKotlinClass(UpdateLoopController.class), null, null);
            case 18:
                ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.provider;
                if ((Object) changePasswordViewModel instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) (Object) changePasswordViewModel).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 19:
                // An SdkKoinComponent supplies Context from its own scope, unlike the view model
                // cases that also accept the global root.
                return ((SdkKoinComponent) this.provider).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 20:
                return ((DefinitionKeyComponent) this.provider).getScope().get(Reflection.getOrCreateKotlinClass(AppLockKeyStore.class), null, null);
            case 21:
                FidoViewModel fidoViewModel = (FidoViewModel) this.provider;
                if ((Object) fidoViewModel instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) (Object) fidoViewModel).getScope().get(Reflection.getOrCreateKotlinClass(FidoRegistrationManager.class), null, null);
                }
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FidoRegistrationManager.class), null, null);
            case 22:
                SetPasswordViewModel fidoUiComponent = (SetPasswordViewModel) this.provider;
                if ((Object) fidoUiComponent instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) (Object) fidoUiComponent).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 23:
                KoinScopeHolder koinScopeHolder2 = (KoinScopeHolder) this.provider;
                // Same KoinScopeHolder cast as case 0, so ImageKeyRepository also comes from the
                // scope KoinHelper.scopeFor returns for the holder under SDK_KOIN_SCOPE.
                return koinScopeHolder2.getScope().get(Reflection.getOrCreateKotlinClass(ImageKeyRepository.class), null, null);
            case 24:
                CertificateLoader2 certificateLoader2 = (CertificateLoader2) this.provider;
                return certificateLoader2.getScope().get(Reflection.getOrCreateKotlinClass(AppLockKeyStore.class), null, null);
            // Any index not matched above, including 25 and negative values, lands here and needs
            // a NotificationHelper provider.
            default:
                NotificationHelper notificationHelper = (NotificationHelper) this.provider;
                if ((Object) notificationHelper instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) (Object) notificationHelper).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
                // Scope.get throws when no definition for the requested class exists, so a missing
                // Context binding fails here rather than returning null.
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        }
    }
}
