package app.modules

import android.content.Context
import app.api.ApiService
import app.api.StateHolder
import app.applock.AppLockKeyStore
import app.bluetooth.ContextHolder
import app.cache.HashCache
import app.cache.HashCacheProvider
import app.cert.CertApi
import app.cert.NetworkClientFactory
import app.certificate.CertificateManager
import app.certificate.ConnectionStateHolder
import app.certificate.DeviceApi
import app.certificate.ProfileApi
import app.certificate.SetupPasswordApi
import app.certificate.SetupRepository
import app.certificate.SetupStepsApi
import app.certificate.UserPasswordApi
import app.consent.ConsentApi
import app.consent.ConsentStore
import app.cose.SecureStorage
import app.cash.sqldelight.db.SqlDriver
import db.SdkDatabase
import app.card.CardLoader
import app.cert.NetworkMonitor
import app.definitions.AppSettings
import app.definitions.AssetsApi
import app.definitions.DefinitionRepository
import app.definitions.DefinitionStore
import app.definitions.LocalizationModule
import app.fields.FieldMapper
import app.definitions.DefinitionsApi
import app.device.DeviceRepository
import app.documents.DocumentsApi
import app.images.ImageKeyRepository
import app.info.InfoCache
import app.info.InfoProvider
import app.messages.MessageStore
import app.onboarding.OnboardingApi
import app.pairing.PairingApi
import app.platform.PlatformContext
import app.platform.PlatformInfo
import app.cardsync.CardSyncManager
import app.reader.BleEngagementManager
import app.registration.AnonymousRegistrationApi
import app.registration.DeviceCodeApi
import app.registration.DeviceEnrollApi
import app.registration.NotificationSetupApi
import app.registration.PushRegistrar
import app.registration.RegistrationService
import app.security.cert.RegistrationApi
import app.sdk.ConsentService
import app.sdk.ModuleDefinitions
import app.sdk.SecondaryDefinitions
import app.sdk.ServiceDefinitions
import app.sdk.UpdateLoopController
import app.security.cert.CertificateLoader2
import app.security.jwt.CertificateJwtHandler
import app.session.SessionApi
import app.session.SessionHolder
import app.session.SessionStore
import app.session.SessionValue
import app.settings.SettingsService
import app.settings.SettingsServiceDefaults
import app.status.StatusApi
import app.sync.SyncService
import app.tokens.TokenApi
import app.tokens.TokenStore
import applock.AppLockManager
import authrequest.AuthRequestRepository
import authrequest.AuthRequestStore
import coil.ImageLoader
import com.pririvia.mia.sdk.sdk.cards.CardStore
import com.pririvia.mia.sdk.sdk.cards.CardsStore
import kotlinx.serialization.json.Json
import minerix.AuthenticatorInfo2
import minerix.OidcSessionFlow
import minerix.TokenFetcher
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import javax.net.ssl.SSLContext
import kotlin.reflect.KClass

/**
 * The SDK's Koin table, one declaration block per id (app.sdk.KoinHolder builds its modules from
 * them):
 * - 16: the SDK's singletons, built by ModuleDefinitions (ids 0 to 29), and the services that
 *   MiaSdk hands out;
 * - 17: the singletons of ServiceDefinitions (platform information and the APIs reached with the
 *   anonymous certificate);
 * - 18: the singletons of SecondaryDefinitions (definitions API, registration client, key store);
 * - 20: the definitions of the scope "SDK_KOIN_SCOPE" (receiver ScopeDSL): the APIs reached with the
 *   main certificate and the stores that live as long as that certificate; KoinHolder.restartKoin
 *   declares them again after a certificate switch.
 * Any other id declares nothing.
 */
class ModuleDeclarations(private val id: Int) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (id) {
            16 -> (receiver as Module).run {
                single(app.fields.KoinScopeHolder::class, ModuleDefinitions(0))
                single(ImageKeyRepository::class, ModuleDefinitions(1))
                single(NetworkClientFactory::class, ModuleDefinitions(2))
                single(SqlDriver::class, ModuleDefinitions(3))
                single(SdkDatabase::class, ModuleDefinitions(4))
                single(app.cards2.ProfileRepository::class, ModuleDefinitions(5))
                single(app.cards2.CardRepository::class, ModuleDefinitions(6))
                single(RegistrationService::class, ModuleDefinitions(7))
                single(StateHolder::class, ModuleDefinitions(8))
                single(ApiService::class, ModuleDefinitions(9))
                single(AuthenticatorInfo2::class, ModuleDefinitions(10))
                single(SetupRepository::class, ModuleDefinitions(11))
                single(ConnectionStateHolder::class, ModuleDefinitions(12))
                single(UpdateLoopController::class, ModuleDefinitions(13))
                single(CertificateManager::class, ModuleDefinitions(14))
                single(TokenFetcher::class, ModuleDefinitions(15))
                single(CertificateJwtHandler::class, ModuleDefinitions(16))
                single(DeviceRepository::class, ModuleDefinitions(17))
                single(AuthRequestRepository::class, ModuleDefinitions(18))
                single(AuthRequestStore::class, ModuleDefinitions(19))
                single(SessionHolder::class, ModuleDefinitions(20))
                single(SessionValue::class, ModuleDefinitions(21))
                single(CardStore::class, ModuleDefinitions(22))
                single(SyncService::class, ModuleDefinitions(23))
                single(HashCache::class, ModuleDefinitions(24), HashCacheProvider::class)
                single(ContextHolder::class, ModuleDefinitions(25))
                single(BleEngagementManager::class, ModuleDefinitions(26))
                single(Json::class, ModuleDefinitions(27))
                single(SecureStorage::class, ModuleDefinitions(28))
                single(CertificateLoader2::class, ModuleDefinitions(29))
                // The services MiaSdk hands out that the definition table above does not build.
                single(SettingsService::class, { _, _ -> SettingsServiceDefaults.INSTANCE })
                single(app.card.CardRepository::class, { _, _ -> app.card.CardRepository() })
                single(app.profile.repository.ProfileRepository::class, { _, _ -> app.profile.repository.ProfileRepository() })
                single(AppLockManager::class, { scope, _ -> AppLockManager(scope.get<Context>()) })
                single(OidcSessionFlow::class, { _, _ -> OidcSessionFlow() })
                single(ConsentService::class, { _, _ -> ConsentService() })
                // The HTTP client the legal pages load with (app.error2.LegalDocsRepository): app.applock.ProvidedValue 18.
                single(okhttp3.OkHttpClient::class, { _, _ -> app.applock.ProvidedValue(18).invoke() })
                // The polling settings of approval requests (AuthRequestRepository); the first commit names
                // no values: the first wait 500 ms, doubled each time, given up from 30 s on.
                single(authrequest.AuthenticatorInfo::class, { _, _ -> authrequest.AuthenticatorInfo(500L, 2.0, 30_000L) })
                // The FIDO login API for the app's FIDO manager (a root-scope component): the one of the current
                // SDK scope, looked up on each resolution so a certificate switch is picked up.
                factory(app.api.FidoLoginApi::class, { scope, _ -> scope.getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE")).get<app.api.FidoLoginApi>() })
                // The SDK services that other classes resolve from the scope and that the table does
                // not build either; the definitions share the SDK database's driver.
                single(AppSettings::class, { scope, _ -> AppSettings(scope.get<SqlDriver>()) })
                single(DefinitionStore::class, mdoc.response.StructureBuilders(28))
                single(DefinitionRepository::class, mdoc.response.StructureBuilders(29))
                single(app.profile.repository.DefinitionRepository::class, { _, _ -> app.profile.repository.DefinitionRepository() })
                single(LocalizationModule::class, mdoc.response.StructureBuilders(26))
                single(FieldMapper::class, { _, _ -> FieldMapper() })
                single(CardLoader::class, { _, _ -> CardLoader() })
                single(NetworkMonitor::class, mdoc.response.StructureBuilders(27))
                // The card and profile stores' dispatchers and cipher, and the card repository's
                // offline-data helpers.
                single(dispatch.DispatcherProvider::class, { _, _ -> dispatch.DispatcherProvider() })
                single(app.crypto.CryptoModule2::class, { _, _ -> app.crypto.CryptoModule2() })
                single(com.pririvia.mia.sdk.sdk.cards.OfflineCardDownloader::class, { _, _ -> com.pririvia.mia.sdk.sdk.cards.OfflineCardDownloader() })
                single(app.card.OfflineCardMapper::class, { _, _ -> app.card.OfflineCardMapper() })
            }
            17 -> (receiver as Module).run {
                single(CertApi::class, ServiceDefinitions(0))
                single(PlatformInfo::class, ServiceDefinitions(1))
                single(PlatformContext::class, ServiceDefinitions(2))
                single(InfoProvider::class, ServiceDefinitions(3))
                single(InfoCache::class, ServiceDefinitions(4))
                single(StatusApi::class, ServiceDefinitions(9))
                single(AnonymousRegistrationApi::class, ServiceDefinitions(20))
            }
            18 -> (receiver as Module).run {
                single(DefinitionsApi::class, SecondaryDefinitions(1))
                single(RegistrationApi::class, SecondaryDefinitions(2))
                single(AppLockKeyStore::class, SecondaryDefinitions(3))
            }
            20 -> (receiver as ScopeDSL).run {
                scoped(ImageLoader::class, SecondaryDefinitions(0))
                scoped(DeviceCodeApi::class, ServiceDefinitions(5))
                scoped(AssetsApi::class, ServiceDefinitions(6))
                scoped(SessionApi::class, ServiceDefinitions(7))
                scoped(PairingApi::class, ServiceDefinitions(8))
                scoped(DocumentsApi::class, ServiceDefinitions(10))
                scoped(OnboardingApi::class, ServiceDefinitions(11))
                scoped(SessionStore::class, ServiceDefinitions(12))
                scoped(CardSyncManager::class, ServiceDefinitions(13))
                scoped(MessageStore::class, ServiceDefinitions(14))
                scoped(CardsStore::class, ServiceDefinitions(15))
                scoped(ConsentStore::class, ServiceDefinitions(16))
                scoped(ProfileApi::class, ServiceDefinitions(17))
                scoped(SSLContext::class, ServiceDefinitions(18))
                scoped(TokenStore::class, ServiceDefinitions(19))
                scoped(PushRegistrar::class, ServiceDefinitions(21))
                scoped(DeviceEnrollApi::class, ServiceDefinitions(22))
                scoped(SetupPasswordApi::class, ServiceDefinitions(23))
                scoped(DeviceApi::class, ServiceDefinitions(24))
                scoped(TokenApi::class, ServiceDefinitions(25))
                scoped(SetupStepsApi::class, ServiceDefinitions(26))
                scoped(UserPasswordApi::class, ServiceDefinitions(27))
                scoped(NotificationSetupApi::class, ServiceDefinitions(28))
                scoped(ConsentApi::class, ServiceDefinitions(29))
                // The card and approval-request APIs, reached with the main certificate like the others.
                scoped(app.card.CardApi::class, { scope, _ -> NetworkClientFactory.createMainCertApi(scope.get<NetworkClientFactory>()).create(app.card.CardApi::class.java) })
                scoped(authentication.PollApi::class, { scope, _ -> NetworkClientFactory.createMainCertApi(scope.get<NetworkClientFactory>()).create(authentication.PollApi::class.java) })
                // The FIDO session key (FidoRegistrationManager.requestSessionKey), beside the FIDO server endpoints of ConsentApi.
                scoped(app.api.FidoLoginApi::class, { scope, _ -> NetworkClientFactory.createMainCertApi(scope.get<NetworkClientFactory>()).create(app.api.FidoLoginApi::class.java) })
                // The history timeline (GET timeline, paged).
                scoped(sdk.TimelineProvider::class, { scope, _ -> sdk.TimelineProvider(NetworkClientFactory.createMainCertApi(scope.get<NetworkClientFactory>()).create(sdk.TimelineApi::class.java), scope.get<kotlinx.serialization.json.Json>()) })
            }
        }
    }

    private companion object {
        /** The qualifier of Koin's root scope ("_root_"), which Koin keeps internal. */
        val ROOT_SCOPE_QUALIFIER = StringQualifier("_root_")
    }

    /**
     * A singleton of the root scope under [type], also found under [secondaryType] when given.
     */
    @OptIn(KoinInternalApi::class)
    private fun Module.single(
        type: KClass<*>,
        definition: (Scope, ParametersHolder) -> Any?,
        secondaryType: KClass<*>? = null,
    ) {
        val beanDefinition = BeanDefinition(
            ROOT_SCOPE_QUALIFIER,
            type,
            null,
            definition,
            Kind.Singleton,
            emptyList(),
        )
        val factory = SingleInstanceFactory(beanDefinition)
        indexPrimaryType(factory)
        if (secondaryType != null) {
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + secondaryType
            indexSecondaryTypes(factory)
        }
    }

    /** A root-scope definition under [type] that builds a new instance on each resolution. */
    @OptIn(KoinInternalApi::class)
    private fun Module.factory(type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) {
        indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ROOT_SCOPE_QUALIFIER, type, null, definition, Kind.Factory, emptyList())))
    }

    /** A definition of this DSL's scope under [type]: one instance per scope (held by the factory), dropped when it closes. */
    @OptIn(KoinInternalApi::class)
    private fun ScopeDSL.scoped(type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) {
        val beanDefinition = BeanDefinition(scopeQualifier, type, null, definition, Kind.Scoped, emptyList())
        module.indexPrimaryType(ScopedInstanceFactory(beanDefinition, true))
    }
}
