/*
 * Serves as the SDK's global entry point. initialize fills an SdkConfig from the caller's lambda,
 * stores languages and certificate material in LanguageSettings, and registers a
 * ForegroundTracker. It then joins or starts Koin with the SDK modules, checks the required
 * settings, switches on the update loop and launches the profile migration. The getters resolve
 * components through KoinScopeHolder's scope, which initialize itself reads only after loading the
 * modules. stateFlow carries SdkState; loadUserState and MigrateProfileJob update it, and callers
 * observe the read-only view.
 */
package app.sdk

import applock.AppLockManager
import app.card.CardRepository
import app.cert.LanguageSettings
import app.certificate.CertificateManager
import app.locale.KoinLogAdapter
import timber.log.Timber
import app.profile.repository.ProfileRepository
import app.reader.BleEngagementManager
import app.registration.RegistrationService
import app.settings.SettingsDispatchers
import app.settings.SettingsService
import app.security.cert.CertificateListLoader
import app.security.cert.CertificateLoader
import app.security.cert.CertificateLoader2
import app.session.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import minerix.OidcSessionFlow
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

object MiaSdk {
    /**
     * Mutable only inside the module; each update swaps in a whole new SdkState built by
     * SdkState.copy, so concurrent updaters do not overwrite each other.
     */
    internal val stateFlow = MutableStateFlow(SdkState())
    val stateFlowReadOnly = stateFlow.asStateFlow()

    /**
     * Kept so a repeated initialize unregisters the previous tracker before registering the new
     * one, leaving a single tracker registered.
     */
    private var registeredScreenListener: ForegroundTracker? = null

    fun getAnalytics(): AppLockManager = KoinScopeHolder.INSTANCE.scope.get<AppLockManager>()
    // CardRepository and BleEngagementManager are internal classes, so their getters are internal too;
    // the JVM names stay unmangled for the Java callers.
    @JvmName("getSettings")
    internal fun getSettings(): CardRepository = KoinScopeHolder.INSTANCE.scope.get<CardRepository>()
    fun getConsent(): ConsentService = KoinScopeHolder.INSTANCE.scope.get<ConsentService>()
    @JvmName("getTracking")
    internal fun getTracking(): BleEngagementManager = KoinScopeHolder.INSTANCE.scope.get<BleEngagementManager>()
    fun getCertificates(): OidcSessionFlow = KoinScopeHolder.INSTANCE.scope.get<OidcSessionFlow>()
    fun getNetwork(): ProfileRepository = KoinScopeHolder.INSTANCE.scope.get<ProfileRepository>()
    fun getIdentity(): RegistrationService = KoinScopeHolder.INSTANCE.scope.get<RegistrationService>()
    fun getSessionStore(): SessionStore = KoinScopeHolder.INSTANCE.scope.get<SessionStore>()
    fun getUserState(): CertificateManager = KoinScopeHolder.INSTANCE.scope.get<CertificateManager>()

    @JvmName("loadUserState")
    internal suspend fun loadUserState() {
        val certLoader = KoinScopeHolder.INSTANCE.scope.get<CertificateLoader2>()
        // MigrateProfileJob calls this before marking the state Migrating, so the certificate
        // result is in the state first.
        val result = certLoader.loadCertificate()
        stateFlow.update {
            SdkState.copy(it, null, result, 1)
        }
    }

    fun initialize(
        configure: SdkConfig.() -> Unit
    ) {
        val config = SdkConfig()
        // The lambda runs with the fresh config as receiver, so any field it leaves alone keeps
        // its SdkConfig default.
        configure.invoke(config)
        // The content languages the app picked; unset, both stay DEFAULT (the device language).
        LanguageSettings.updateLanguages(config.primaryLanguage ?: app.images.LanguageSettings.DEFAULT, config.fallbackLanguage ?: app.images.LanguageSettings.DEFAULT)
        val idpPassword = LanguageSettings.deviceId

        // The anonymous certificate is loaded only when a device id is already present; otherwise
        // keyStore keeps whatever it held before, and if that is null the check further down
        // throws.
        if (idpPassword != null) {
            val firstConfig = CertificateLoader(
                config.context,
                idpPassword

            )
            config.anonymousCertLoader.invoke(firstConfig)
            LanguageSettings.keyStore = firstConfig.keyStore
        }

        val certConfig = CertificateListLoader(
            config.context
        )
        // The certificates the serverCertLoader lambda collects become
        // LanguageSettings.interceptors, which must be non-null for the check below.
        config.serverCertLoader.invoke(certConfig)
        LanguageSettings.interceptors = certConfig.certificates

        val screenListener = ForegroundTracker()

        // register to activity livecycle callback
        registeredScreenListener?.let { config.context.unregisterActivityLifecycleCallbacks(it) }
        config.context.registerActivityLifecycleCallbacks(screenListener)
        registeredScreenListener = screenListener

        // koin is started with Android module. Every SDK component resolves from the global Koin
        // (GlobalContext), so the SDK's modules join the app's global Koin application, or start
        // it when the app has not.
        (GlobalContext.getKoinApplicationOrNull() ?: startKoin { }).apply {
            // install logger
            logger(KoinLogAdapter(0))
            androidContext(config.context)
            modules(KoinHolder.modules)
            this.koin.createEagerInstances()
            KoinGlobals.koinApp = this
        }

        // These checks run after Koin is set up and the tracker is registered. A null buildFlavor,
        // keyStore, interceptors or deviceId throws SdkInitException, while a null appVersion or
        // userAgent only logs an error.
        if (LanguageSettings.buildFlavor == null) {
            throw SdkInitException("no backend url set during initialization of MIA SDK")
        }
        if (LanguageSettings.appVersion == null) {
            Timber.e("no appName set during initialization of MIA SDK")
        }
        if (LanguageSettings.userAgent == null) {
            Timber.e("no appVersionName set during initialization of MIA SDK")
        }
        Timber.w("no identityBroker Url set during initialization of MIA SDK")
        if (LanguageSettings.keyStore == null) {
            throw SdkInitException("no anonymous certificate set during initialization of MIA SDK")
        }
        if (LanguageSettings.interceptors == null) {
            throw SdkInitException("no server certificates set during initialization of MIA SDK")
        }
        if (LanguageSettings.deviceId == null) {
            throw SdkInitException("no  anonymous certificate password set during initialization of MIA SDK")
        }

        // The update loop is switched on only after every required setting has passed the checks
        // above.
        KoinScopeHolder.INSTANCE.scope.get<UpdateLoopController>().setUpdateLoopActive(true)

        // load settings
        KoinScopeHolder.INSTANCE.scope.get<SettingsService>()

        // Migration runs in a new scope on the settings dispatcher that nothing holds on to, so
        // initialize returns before it ends and its progress shows only through stateFlow.
        CoroutineScope(SettingsDispatchers.dispatcher).launch {
            val migrateJob = MigrateProfileJob()
            migrateJob.run()
        }
    }
}
