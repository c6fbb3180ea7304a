package app.ui.compose;

import providers.DefinitionLambda;

import navigation.NavActions;
import navigation.NavArgumentBuilder;
import navigation.NavigationBuilder;
import navigation.PopUpToBuilder;

import kotlin.Unit;

import app.authenticity.AuthenticityVerifyViewModel;
import app.authenticity.JwtRefreshViewModel;

import startup.ErrorHandler;
import app.error2.LoadingViewModel;
import app.error2.RootedDeviceViewModel;
import app.error2.TimerHolder;

import operations.FidoOperations;
import operations.OperationType2;

import app.cards.DocumentDetailsViewModel;
import app.cards.DocumentsViewModel;
import app.cards.LoadingDocumentsViewModel;

import app.handout.BleDocumentViewModel;

import semantics.SemanticsHelpers;
import semantics.SemanticsScope;

import kotlin.jvm.internal.Intrinsics;
import l8.ReflectionHelper;

import dsl.Module;

import app.di.DefinitionFactory;

import app.callbacks.BeanDefinition;
import app.callbacks.ScopeKind;

import instance.DefinitionWrapper;
import instance.FactoryBinding;

import qualifier.Qualifier;
import registry.QualifierConstants;

import kotlin.jvm.functions.Function1;

import fido.FidoRegistrationViewModel;
import app.fido.ui.FidoViewModel;

import app.onetimetoken.TokenViewModel;

import app.lock.AppLockViewModel;
import app.lock.RegistrationViewModel;

import app.language.settings.LanguagePickerViewModel;
import app.language.settings.SettingsViewModel;

import app.password.ChangePasswordViewModel;
import password.PasswordViewModel;

import app.card2.DeviceRegisterViewModel;

import app.push.NotificationHelper;

import app.fido.client.FidoRegistrationClient;
import app.fido.client.FidoRegistrationManager;

import json.JsonBuilder;
import json.JsonCodec;

import identity.CertificateStore;
import app.security.cert.CertificateListLoader;

import app.locale.ApplicationHolder;

import keys.KeyMappers;

import reflect.ConfigKey;

import app.fields.FieldInfo;
import app.fields.StringField;

import storage.Storage;

import sdk.SdkInitializer;

/**
 * One Function1 covers many lambdas, and classId picks the case. Each case casts its argument to
 * the type it expects, so an id may only be invoked with that type or a ClassCastException
 * follows.
 */
public final class SemanticsNavLambdas implements Function1 {
    public final int classId;

    public SemanticsNavLambdas(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = kotlin.Unit.INSTANCE;
        int i = this.classId;
        switch (i) {
            case 0:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Progress is set to 1.0 and then cleared, so the cleared state is what remains.
                // Swapping the two calls would leave 1.0 in place.
                SemanticsHelpers.setProgress(semanticsScope, 1.0f);
                SemanticsHelpers.clearProgress(semanticsScope);
                return unit;
            case 1:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                SemanticsHelpers.setProgress(semanticsScope2, 0.0f);
                return unit;
            case 2:
                SemanticsScope semanticsScope3 = (SemanticsScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                // Case 1 reports 0.0, while this case reports -1.0.
                SemanticsHelpers.setProgress(semanticsScope3, -1.0f);
                return unit;
            case 3:
                CertificateStore certificateStore = (CertificateStore) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(certificateStore, "$this$anonymousCertificate");
                certificateStore.loadCertificate("anonymous.p12");
                return unit;
            case 4:
                CertificateListLoader certificateListLoader = (CertificateListLoader) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(certificateListLoader, "$this$backendCerts");
                String[] certFileNames = ApplicationHolder.certFileNames;
                // Only the first two names are loaded. A shorter array throws
                // ArrayIndexOutOfBoundsException, and any further entries are ignored.
                for (int j = 0; j < 2; j++) {
                    String str = certFileNames[j];
                    Intrinsics.checkNotNull(str);
                    certificateListLoader.loadCertificates(str);
                }
                return unit;
            case 5:
                ConfigKey configKey = (ConfigKey) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configKey, "it");
                return KeyMappers.keyFor(configKey);
            case 6:
                Module module = (Module) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
                // These view models are registered under the default qualifier with
                // ScopeKind.Factory through FactoryBinding. The number given to each
                // DefinitionLambda or DefinitionFactory decides what gets built, so it must stay
                // paired with its class.
                DefinitionFactory definitionFactory = new DefinitionFactory(4);
                Qualifier qualifier = QualifierConstants.DEFAULT;
                ScopeKind scopeKind = ScopeKind.Factory;
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(AppLockViewModel.class), definitionFactory, scopeKind)));
                // Across cases 6 to 8, DefinitionLambda ids run 10 to 29 and DefinitionFactory ids
                // run 0 to 8, each used once. A new binding needs an id that its factory handles.
                DefinitionLambda definitionLambda = new DefinitionLambda(16);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(RootedDeviceViewModel.class), definitionLambda, scopeKind)));
                DefinitionLambda definitionLambda2 = new DefinitionLambda(17);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(LoadingViewModel.class), definitionLambda2, scopeKind)));
                DefinitionLambda definitionLambda3 = new DefinitionLambda(18);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(RegistrationViewModel.class), definitionLambda3, scopeKind)));
                DefinitionLambda definitionLambda4 = new DefinitionLambda(19);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(FidoRegistrationViewModel.class), definitionLambda4, scopeKind)));
                DefinitionLambda definitionLambda5 = new DefinitionLambda(20);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(FidoViewModel.class), definitionLambda5, scopeKind)));
                DefinitionLambda definitionLambda6 = new DefinitionLambda(21);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(TokenViewModel.class), definitionLambda6, scopeKind)));
                DefinitionLambda definitionLambda7 = new DefinitionLambda(22);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(FidoOperations.class), definitionLambda7, scopeKind)));
                DefinitionLambda definitionLambda8 = new DefinitionLambda(23);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(OperationType2.class), definitionLambda8, scopeKind)));
                DefinitionLambda definitionLambda9 = new DefinitionLambda(24);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(LoadingDocumentsViewModel.class), definitionLambda9, scopeKind)));
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(DocumentsViewModel.class), new DefinitionFactory(5), scopeKind)));
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(DocumentDetailsViewModel.class), new DefinitionFactory(6), scopeKind)));
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(SettingsViewModel.class), new DefinitionFactory(7), scopeKind)));
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(LanguagePickerViewModel.class), new DefinitionFactory(8), scopeKind)));
                DefinitionLambda definitionLambda10 = new DefinitionLambda(10);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(DeviceRegisterViewModel.class), definitionLambda10, scopeKind)));
                DefinitionLambda definitionLambda11 = new DefinitionLambda(11);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(PasswordViewModel.class), definitionLambda11, scopeKind)));
                DefinitionLambda definitionLambda12 = new DefinitionLambda(12);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(ChangePasswordViewModel.class), definitionLambda12, scopeKind)));
                DefinitionLambda definitionLambda13 = new DefinitionLambda(13);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(BleDocumentViewModel.class), definitionLambda13, scopeKind)));
                DefinitionLambda definitionLambda14 = new DefinitionLambda(14);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(JwtRefreshViewModel.class), definitionLambda14, scopeKind)));
                DefinitionLambda definitionLambda15 = new DefinitionLambda(15);
                module.add(new FactoryBinding(new BeanDefinition(qualifier, ReflectionHelper.kotlinClassOf(AuthenticityVerifyViewModel.class), definitionLambda15, scopeKind)));
                return unit;
            case 7:
                Module module2 = (Module) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module2, "$this$module");
                DefinitionLambda definitionLambda16 = new DefinitionLambda(25);
                Qualifier qualifier2 = QualifierConstants.DEFAULT;
                // Singletons in this case and the next are added through DefinitionWrapper rather
                // than FactoryBinding.
                ScopeKind scopeKind2 = ScopeKind.Singleton;
                module2.add(new DefinitionWrapper(new BeanDefinition(qualifier2, ReflectionHelper.kotlinClassOf(TimerHolder.class), definitionLambda16, scopeKind2)));
                DefinitionLambda definitionLambda17 = new DefinitionLambda(26);
                module2.add(new DefinitionWrapper(new BeanDefinition(qualifier2, ReflectionHelper.kotlinClassOf(ErrorHandler.class), definitionLambda17, scopeKind2)));
                DefinitionLambda definitionLambda18 = new DefinitionLambda(27);
                module2.add(new DefinitionWrapper(new BeanDefinition(qualifier2, ReflectionHelper.kotlinClassOf(Storage.class), definitionLambda18, scopeKind2)));
                DefinitionLambda definitionLambda19 = new DefinitionLambda(28);
                module2.add(new DefinitionWrapper(new BeanDefinition(qualifier2, ReflectionHelper.kotlinClassOf(NotificationHelper.class), definitionLambda19, scopeKind2)));
                DefinitionLambda definitionLambda20 = new DefinitionLambda(29);
                module2.add(new DefinitionWrapper(new BeanDefinition(qualifier2, ReflectionHelper.kotlinClassOf(FidoRegistrationManager.class), definitionLambda20, scopeKind2)));
                module2.add(new DefinitionWrapper(new BeanDefinition(qualifier2, ReflectionHelper.kotlinClassOf(FidoRegistrationClient.class), new DefinitionFactory(0), scopeKind2)));
                module2.add(new DefinitionWrapper(new BeanDefinition(qualifier2, ReflectionHelper.kotlinClassOf(JsonCodec.class), new DefinitionFactory(1), scopeKind2)));
                return unit;
            case 8:
                Module module3 = (Module) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module3, "$this$module");
                Qualifier qualifier3 = QualifierConstants.DEFAULT;
                ScopeKind scopeKind3 = ScopeKind.Singleton;
                // di.Module is written in full because dsl.Module is the imported name in this
                // file.
                module3.add(new DefinitionWrapper(new BeanDefinition(qualifier3, ReflectionHelper.kotlinClassOf(di.Module.class), new DefinitionFactory(2), scopeKind3)));
                module3.add(new DefinitionWrapper(new BeanDefinition(qualifier3, ReflectionHelper.kotlinClassOf(SdkInitializer.class), new DefinitionFactory(3), scopeKind3)));
                return unit;
            case 9:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Every Json built with this block has both isLenient and ignoreUnknownKeys turned
                // on.
                jsonBuilder.isLenient = true;
                jsonBuilder.ignoreUnknownKeys = true;
                return unit;
            case 10:
                // The argument is cast to StringField, so any other FieldInfo fails here. The
                // value must also be a CharSequence or the return cast fails.
                FieldInfo fieldInfo = (StringField) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldInfo, "it");
                return (CharSequence) fieldInfo.getValue();
            case 11:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                // Cases 11, 14, 18 to 20, 22 and 26 to 28 are all the same popUpTo block, each
                // doing nothing but set inclusive.
                popUpToBuilder.inclusive = true;
                return unit;
            case 12:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                navArgumentBuilder.nullable();
                return unit;
            // Navigates to app_start_loading and pops through case 14.
            case 13:
                ((NavigationBuilder) obj).destination("app_start_loading", new SemanticsNavLambdas(14));
                return unit;
            case 14:
                ((PopUpToBuilder) obj).inclusive = true;
                return unit;
            case 15:
                NavigationBuilder navigationBuilder2 = (NavigationBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder2, "$this$navigate");
                // Cases 15, 16 and 17 all target authenticity_verify_info. They differ only in
                // popUpTo ids 18, 20 and 19, which behave identically.
                navigationBuilder2.destination("authenticity_verify_info", new SemanticsNavLambdas(18));
                return unit;
            case 16:
                NavigationBuilder navigationBuilder3 = (NavigationBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder3, "$this$navigate");
                navigationBuilder3.destination("authenticity_verify_info", new SemanticsNavLambdas(20));
                return unit;
            case 17:
                NavigationBuilder navigationBuilder4 = (NavigationBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder4, "$this$navigate");
                navigationBuilder4.destination("authenticity_verify_info", new SemanticsNavLambdas(19));
                return unit;
            case 18:
                PopUpToBuilder popUpToBuilder3 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.inclusive = true;
                return unit;
            case 19:
                PopUpToBuilder popUpToBuilder4 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder4, "$this$popUpTo");
                popUpToBuilder4.inclusive = true;
                return unit;
            case 20:
                PopUpToBuilder popUpToBuilder5 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder5, "$this$popUpTo");
                popUpToBuilder5.inclusive = true;
                return unit;
            case 21:
                NavigationBuilder navigationBuilder5 = (NavigationBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder5, "$this$navigate");
                // Reaching authenticity_tos pops through case 22.
                navigationBuilder5.destination("authenticity_tos", new SemanticsNavLambdas(22));
                return unit;
            case 22:
                PopUpToBuilder popUpToBuilder6 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder6, "$this$popUpTo");
                popUpToBuilder6.inclusive = true;
                return unit;
            case 23:
                NavigationBuilder navigationBuilder6 = (NavigationBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder6, "$this$navigate");
                // Cases 23, 24 and 25 all target authenticity_verify_scanner, with popUpTo ids 27,
                // 28 and 26, which behave identically.
                navigationBuilder6.destination("authenticity_verify_scanner", new SemanticsNavLambdas(27));
                return unit;
            case 24:
                NavigationBuilder navigationBuilder7 = (NavigationBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder7, "$this$navigate");
                navigationBuilder7.destination("authenticity_verify_scanner", new SemanticsNavLambdas(28));
                return unit;
            case 25:
                NavigationBuilder navigationBuilder8 = (NavigationBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder8, "$this$navigate");
                navigationBuilder8.destination("authenticity_verify_scanner", new SemanticsNavLambdas(26));
                return unit;
            case 26:
                PopUpToBuilder popUpToBuilder7 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder7, "$this$popUpTo");
                popUpToBuilder7.inclusive = true;
                return unit;
            case 27:
                PopUpToBuilder popUpToBuilder8 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder8, "$this$popUpTo");
                popUpToBuilder8.inclusive = true;
                return unit;
            case 28:
                PopUpToBuilder popUpToBuilder9 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder9, "$this$popUpTo");
                popUpToBuilder9.inclusive = true;
                return unit;
            // Any classId not matched above lands here, so an unexpected id navigates to
            // document_download_selection instead of failing.
            default:
                ((NavigationBuilder) obj).destination("document_download_selection", NavActions.DocumentDownloadSelection);
                return unit;
        }
    }
}
