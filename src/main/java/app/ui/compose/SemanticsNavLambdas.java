/*
 * Packs many small single-argument lambdas into one class, and the classId given to the
 * constructor selects which one runs. Values 0 to 2 set accessibility traversal order, 3 and 4
 * load certificate files, 5 and 10 map a value to text, 6 to 8 fill dependency-injection modules,
 * 9 configures a JSON parser, and the rest shape how navigation pops the back stack. Some
 * navigation cases create further instances of this class as their popUpTo configuration, so the
 * ids refer to one another and must stay consistent. Most cases return Unit; 5 and 10 return their
 * mapped value.
 */
package app.ui.compose;

import providers.DefinitionLambda;

import navigation.NavActions;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;

import app.authenticity.AuthenticityVerifyViewModel;
import app.authenticity.JwtRefreshViewModel;

import app.error2.LegalDocsRepository;
import app.error2.LoadingViewModel;
import app.error2.RootedDeviceViewModel;
import app.error2.TimerHolder;

import operations.FidoOperations;
import app.state3.OperationType2;

import app.cards.DocumentDetailsViewModel;
import app.cards.DocumentsViewModel;
import app.cards.LoadingDocumentsViewModel;

import app.handout.BleDocumentViewModel;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import app.di.ModuleDefinitions;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.functions.Function1;

import fido.FidoRegistrationViewModel;
import app.fido.ui.FidoViewModel;

import app.onetimetoken.TokenViewModel;

import app.lock.AppLockViewModel;
import app.lock.RegistrationViewModel;

import app.language.settings.LanguagePickerViewModel;
import app.language.settings.SettingsViewModel;

import app.password.ChangePasswordViewModel;
import app.password.PasswordViewModel;

import app.card2.DeviceRegisterViewModel;

import app.push.NotificationHelper;

import app.fido.client.FidoRegistrationClient;
import app.fido.client.FidoRegistrationManager;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.Json;

import app.security.cert.CertificateLoader;
import app.security.cert.CertificateListLoader;

import app.locale.ApplicationHolder;

import org.koin.ext.KClassExtKt;

import kotlin.reflect.KClass;

import app.fields.FieldInfo;
import app.fields.StringField;

import storage.Storage;

import app.storage.StorageRepository;

public final class SemanticsNavLambdas implements Function1 {
    /**
     * Decides which case of invoke runs; any value without its own case falls through to the
     * default document_download_selection pop.
     */
    public final int classId;

    /**
     * The id is not range-checked here; it is only read when invoke runs.
     */
    public SemanticsNavLambdas(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = kotlin.Unit.INSTANCE;
        int i = this.classId;
        switch (i) {
            case 0:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Traversal index orders accessibility focus among siblings, lower values first,
                // so this heading at 1.0 is reached after elements given case 1 (0.0) or case 2
                // (-1.0).
                SemanticsPropertiesKt.setTraversalIndex(semanticsScope, 1.0f);
                SemanticsPropertiesKt.heading(semanticsScope);
                return unit;
            case 1:
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                SemanticsPropertiesKt.setTraversalIndex(semanticsScope2, 0.0f);
                return unit;
            case 2:
                SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                SemanticsPropertiesKt.setTraversalIndex(semanticsScope3, -1.0f);
                return unit;
            case 3:
                CertificateLoader certificateStore = (CertificateLoader) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(certificateStore, "$this$anonymousCertificate");
                // Loads one fixed PKCS#12 file name into the certificate loader that the lambda is
                // applied to.
                certificateStore.load("anonymous.p12");
                return unit;
            case 4:
                CertificateListLoader certificateListLoader = (CertificateListLoader) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(certificateListLoader, "$this$backendCerts");
                String[] certFileNames = ApplicationHolder.certFileNames;
                // Exactly two entries are read from certFileNames, in order, with one load call
                // each; checkNotNull throws if either entry is null, and an array shorter than two
                // fails on the index.
                for (int j = 0; j < 2; j++) {
                    String str = certFileNames[j];
                    Intrinsics.checkNotNull(str);
                    certificateListLoader.load(str);
                }
                return unit;
            case 5:
                KClass configKey = (KClass) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configKey, "it");
                // Unlike most cases this returns a String, the class's full name, so the caller
                // receives text rather than Unit.
                return KClassExtKt.getFullName(configKey);
            case 6:
                Module module = (Module) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
                // These view models are registered under the default qualifier with
                // Kind.Factory through FactoryBinding. The number given to each
                // DefinitionLambda or ModuleDefinitions decides what gets built, so it must stay
                // paired with its class.
                ModuleDefinitions definitionFactory = new ModuleDefinitions(4);
                // The root scope qualifier puts every definition in this module in the root scope,
                // with no named qualifier (the null) and no secondary types (the empty list).
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind scopeKind = Kind.Factory;
                // FactoryInstanceFactory builds a fresh instance on every resolution, matching
                // Kind.Factory; registering by primary type makes each class resolvable by its own
                // type.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AppLockViewModel.class), null, definitionFactory, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                // Across cases 6 to 8, DefinitionLambda ids run 10 to 29 and ModuleDefinitions ids
                // run 0 to 8, each used once. A new binding needs an id that its factory handles.
                DefinitionLambda definitionLambda = new DefinitionLambda(16);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(RootedDeviceViewModel.class), null, definitionLambda, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda2 = new DefinitionLambda(17);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LoadingViewModel.class), null, definitionLambda2, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda3 = new DefinitionLambda(18);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), null, definitionLambda3, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda4 = new DefinitionLambda(19);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FidoRegistrationViewModel.class), null, definitionLambda4, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda5 = new DefinitionLambda(20);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FidoViewModel.class), null, definitionLambda5, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda6 = new DefinitionLambda(21);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TokenViewModel.class), null, definitionLambda6, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda7 = new DefinitionLambda(22);
                // FidoOperations and OperationType2 are registered as factories too, so each
                // lookup gets a new object, like the view models around them.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FidoOperations.class), null, definitionLambda7, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda8 = new DefinitionLambda(23);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(OperationType2.class), null, definitionLambda8, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda9 = new DefinitionLambda(24);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LoadingDocumentsViewModel.class), null, definitionLambda9, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DocumentsViewModel.class), null, new ModuleDefinitions(5), scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DocumentDetailsViewModel.class), null, new ModuleDefinitions(6), scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, new ModuleDefinitions(7), scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LanguagePickerViewModel.class), null, new ModuleDefinitions(8), scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda10 = new DefinitionLambda(10);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DeviceRegisterViewModel.class), null, definitionLambda10, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda11 = new DefinitionLambda(11);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PasswordViewModel.class), null, definitionLambda11, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda12 = new DefinitionLambda(12);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), null, definitionLambda12, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda13 = new DefinitionLambda(13);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BleDocumentViewModel.class), null, definitionLambda13, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda14 = new DefinitionLambda(14);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(JwtRefreshViewModel.class), null, definitionLambda14, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda15 = new DefinitionLambda(15);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AuthenticityVerifyViewModel.class), null, definitionLambda15, scopeKind, kotlin.collections.CollectionsKt.emptyList())));
                return unit;
            case 7:
                Module module2 = (Module) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module2, "$this$module");
                DefinitionLambda definitionLambda16 = new DefinitionLambda(25);
                Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                // Every binding in this module is a singleton: SingleInstanceFactory creates the
                // object on its first resolution and hands back the same one afterwards.
                Kind scopeKind2 = Kind.Singleton;
                module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(TimerHolder.class), null, definitionLambda16, scopeKind2, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda17 = new DefinitionLambda(26);
                module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(LegalDocsRepository.class), null, definitionLambda17, scopeKind2, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda18 = new DefinitionLambda(27);
                // Storage, NotificationHelper and the FIDO registration manager and client are
                // shared app-wide, so any state they hold is seen by every component that resolves
                // them.
                module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(Storage.class), null, definitionLambda18, scopeKind2, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda19 = new DefinitionLambda(28);
                module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, definitionLambda19, scopeKind2, kotlin.collections.CollectionsKt.emptyList())));
                DefinitionLambda definitionLambda20 = new DefinitionLambda(29);
                module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(FidoRegistrationManager.class), null, definitionLambda20, scopeKind2, kotlin.collections.CollectionsKt.emptyList())));
                module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(FidoRegistrationClient.class), null, new ModuleDefinitions(0), scopeKind2, kotlin.collections.CollectionsKt.emptyList())));
                // Json is a singleton as well, so every component resolving Json gets the same
                // parser instance.
                module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(Json.class), null, new ModuleDefinitions(1), scopeKind2, kotlin.collections.CollectionsKt.emptyList())));
                module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(com.scottyab.rootbeer.RootBeer.class), null, new DefinitionLambda(30), scopeKind2, kotlin.collections.CollectionsKt.emptyList())));
                return unit;
            case 8:
                Module module3 = (Module) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module3, "$this$module");
                Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind scopeKind3 = Kind.Singleton;
                // This module holds just two singletons, built by ModuleDefinitions 2 and 3 in the
                // root scope.
                module3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(app.di.DefaultsProvider.class), null, new ModuleDefinitions(2), scopeKind3, kotlin.collections.CollectionsKt.emptyList())));
                module3.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(StorageRepository.class), null, new ModuleDefinitions(3), scopeKind3, kotlin.collections.CollectionsKt.emptyList())));
                return unit;
            case 9:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Lenient parsing accepts non-strict JSON such as unquoted strings, and ignoring
                // unknown keys lets payloads carry fields the target classes lack without failing
                // the decode.
                jsonBuilder.setLenient(true);
                jsonBuilder.setIgnoreUnknownKeys(true);
                return unit;
            case 10:
                // The argument is cast to StringField, so any other kind of FieldInfo throws
                // ClassCastException here before the null check.
                FieldInfo fieldInfo = (StringField) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldInfo, "it");
                // Returns the field's value cast to CharSequence instead of Unit.
                return (CharSequence) fieldInfo.getValue();
            case 11:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                // An inclusive pop removes the named destination itself as well as everything
                // above it on the back stack.
                popUpToBuilder.setInclusive(true);
                return unit;
            case 12:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                // Marks the navigation argument as nullable, so it accepts null as a value.
                navArgumentBuilder.setNullable(true);
                return unit;
            // Pops the back stack up to and including app_start_loading, with case 14 supplying
            // the inclusive flag; this case and case 14 cast their argument without a null check.
            case 13:
                ((NavOptionsBuilder) obj).popUpTo("app_start_loading", new SemanticsNavLambdas(14));
                return unit;
            case 14:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 15:
                // Cases 15, 16 and 17 all pop inclusively to authenticity_verify_info; they differ
                // only in which of cases 18, 20 or 19 supplies the same inclusive setting.
                NavOptionsBuilder navigationBuilder2 = (NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder2, "$this$navigate");
                navigationBuilder2.popUpTo("authenticity_verify_info", new SemanticsNavLambdas(18));
                return unit;
            case 16:
                NavOptionsBuilder navigationBuilder3 = (NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder3, "$this$navigate");
                navigationBuilder3.popUpTo("authenticity_verify_info", new SemanticsNavLambdas(20));
                return unit;
            case 17:
                NavOptionsBuilder navigationBuilder4 = (NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder4, "$this$navigate");
                navigationBuilder4.popUpTo("authenticity_verify_info", new SemanticsNavLambdas(19));
                return unit;
            // Cases 18, 19 and 20 are identical: each makes the pop inclusive for cases 15, 17 and
            // 16 respectively.
            case 18:
                PopUpToBuilder popUpToBuilder3 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.setInclusive(true);
                return unit;
            case 19:
                PopUpToBuilder popUpToBuilder4 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder4, "$this$popUpTo");
                popUpToBuilder4.setInclusive(true);
                return unit;
            case 20:
                PopUpToBuilder popUpToBuilder5 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder5, "$this$popUpTo");
                popUpToBuilder5.setInclusive(true);
                return unit;
            case 21:
                NavOptionsBuilder navigationBuilder5 = (NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder5, "$this$navigate");
                // Removes authenticity_tos from the back stack as well, since case 22 makes the
                // pop inclusive.
                navigationBuilder5.popUpTo("authenticity_tos", new SemanticsNavLambdas(22));
                return unit;
            case 22:
                PopUpToBuilder popUpToBuilder6 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder6, "$this$popUpTo");
                popUpToBuilder6.setInclusive(true);
                return unit;
            case 23:
                // Cases 23 to 25 pop inclusively to authenticity_verify_scanner, each through its
                // own inclusive case 27, 28 or 26; changing one of those three alters only its
                // caller.
                NavOptionsBuilder navigationBuilder6 = (NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder6, "$this$navigate");
                navigationBuilder6.popUpTo("authenticity_verify_scanner", new SemanticsNavLambdas(27));
                return unit;
            case 24:
                NavOptionsBuilder navigationBuilder7 = (NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder7, "$this$navigate");
                navigationBuilder7.popUpTo("authenticity_verify_scanner", new SemanticsNavLambdas(28));
                return unit;
            case 25:
                NavOptionsBuilder navigationBuilder8 = (NavOptionsBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBuilder8, "$this$navigate");
                navigationBuilder8.popUpTo("authenticity_verify_scanner", new SemanticsNavLambdas(26));
                return unit;
            // Cases 26, 27 and 28 are identical inclusive settings, used by cases 25, 23 and 24
            // respectively.
            case 26:
                PopUpToBuilder popUpToBuilder7 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder7, "$this$popUpTo");
                popUpToBuilder7.setInclusive(true);
                return unit;
            case 27:
                PopUpToBuilder popUpToBuilder8 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder8, "$this$popUpTo");
                popUpToBuilder8.setInclusive(true);
                return unit;
            case 28:
                PopUpToBuilder popUpToBuilder9 = (PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder9, "$this$popUpTo");
                popUpToBuilder9.setInclusive(true);
                return unit;
            // Catches classId 29 and any other unmatched value, popping to
            // document_download_selection with NavActions.DocumentDownloadSelection as the popUpTo
            // configuration; an id meant for a new case needs its own case label or it lands here.
            default:
                ((NavOptionsBuilder) obj).popUpTo("document_download_selection", NavActions.DocumentDownloadSelection);
                return unit;
        }
    }
}
