package app.sdk;

import android.content.Context;

import app.api.ApiService;
import app.api.StateHolder;
import app.bluetooth.ContextHolder;
import app.cache.HashCache;
import app.cards2.CardRepository;
import app.cards2.ProfileRepository;
import app.cert.LanguageSettings;
import app.cert.NetworkClientFactory;
import app.certificate.CertificateManager;
import app.certificate.ConnectionStateHolder;
import app.certificate.SetupRepository;
import app.common.LazyUtil;
import app.config.AppSettings;
import app.cose.SecureStorage;
import app.db.SqlDriver;
import app.device.DeviceRepository;
import app.di.parameter.ParametersHolder;
import app.di.scope.KoinScope;
import app.fields.LazyComponent;
import app.fields.ServiceFactory;
import app.http.chain.InterceptorChain;
import app.http.client.ClientBuilder;
import app.http.interceptor.Interceptor;
import app.images.ImageKeyRepository;
import app.lock.LambdaCallback;
import app.module.ComponentModule;
import app.reader.BleEngagementManager;
import app.registration.RegistrationService;
import app.runtime.NullChecks;
import l8.ReflectionHelper;
import app.security.cert.CertificateLoader2;
import app.security.jwt.CertificateJwtHandler;
import app.session.SessionHolder;
import app.session.SessionValue;
import app.state.MutableState;
import app.state2.LazyMode;
import app.sync.SyncService;
import app.tiles.HashCombiner;
import app.ui4.ContextResolver;
import app.ui4.JsonUtil;
import authrequest.AuthRequestRepository;
import authrequest.AuthRequestStore;
import functions.Function2;
import minerix.AuthenticatorInfo2;
import minerix.TokenFetcher;

/**
 * One DI definition per classId: invoke receives the scope and parameters and builds that id's
 * object. Ids 0 to 28 have their own case. Any other id, negative ones included, builds a
 * CertificateLoader2, so a wrong id is not rejected.
 */
public final class ModuleDefinitions implements Function2 {
    public final int classId;

    public ModuleDefinitions(int classId) {
        this.classId = classId;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        KoinScope koinScope = (KoinScope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Most cases first reject a null scope or parameters; cases 9 and 10 instead pass both to
        // HashCombiner.checkedClass together with the class to resolve.
        switch (classId) {
            case 0: {
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                LazyComponent lazyComponent = new LazyComponent(0);
                LazyUtil.lazy(LazyMode.SYNCHRONIZED, new ServiceFactory(lazyComponent, 0));
                return lazyComponent;
            }
            case 1:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new ImageKeyRepository();
            case 2:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new NetworkClientFactory();
            case 3: {
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                Context contextResolveContext = ContextResolver.resolveContext(koinScope);
                AppSettings.Companion.getClass();
                ReflectionHelper.getKotlinClass(AppSettings.class);
                // An empty array gives a chain with no interceptors; the client uses it together
                // with the scope's Context.
                Interceptor[] interceptors = new Interceptor[0];
                InterceptorChain interceptorChain = new InterceptorChain(interceptors);
                ClientBuilder clientBuilder = new ClientBuilder(contextResolveContext, interceptorChain);
                return new SqlDriver(clientBuilder, null, 20);
            }
            case 4: {
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                ContextResolver.resolveContext(koinScope);
                // Needs a SqlDriver in the scope, such as the one case 3 builds, so that binding
                // must be registered as well.
                SqlDriver sqlDriver = (SqlDriver) koinScope.get(null, null, ReflectionHelper.getKotlinClass(SqlDriver.class));
                AppSettings.Companion.getClass();
                ReflectionHelper.getKotlinClass(AppSettings.class);
                return new ComponentModule(sqlDriver);
            }
            case 5:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new ProfileRepository();
            case 6:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new CardRepository();
            case 7:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new RegistrationService();
            case 8: {
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                StateHolder stateHolder = new StateHolder();
                LazyUtil.lazy(LazyMode.SYNCHRONIZED, new ServiceFactory(stateHolder, 5));
                return stateHolder;
            }
            case 9: {
                NetworkClientFactory networkClientFactory = (NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$single", parametersHolder, "it", NetworkClientFactory.class));
                MutableState languageState = LanguageSettings.languageState;
                NullChecks.checkExpression("create(...)", networkClientFactory.createBaseApi(null).create(ApiService.class));
                // This definition always fails after the service is created.
                throw new ClassCastException();
            }
            case 10: {
                // Unlike case 9, which passes null, this base API is created with
                // LanguageSettings.deviceModel; the created service is null-checked before the
                // cast.
                Object authenticatorInfo = ((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$single", parametersHolder, "it", NetworkClientFactory.class)))
                        .createBaseApi(LanguageSettings.deviceModel).create(AuthenticatorInfo2.class);
                NullChecks.checkExpression("create(...)", authenticatorInfo);
                return (AuthenticatorInfo2) authenticatorInfo;
            }
            case 11:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new SetupRepository();
            case 12:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new ConnectionStateHolder();
            case 13:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                // Each call builds a new controller. Its certificate and settings services resolve
                // on first use, so construction does not touch the scope.
                return new UpdateLoopController();
            case 14:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new CertificateManager();
            case 15:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new TokenFetcher();
            case 16:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new CertificateJwtHandler();
            case 17:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new DeviceRepository();
            case 18:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new AuthRequestRepository();
            case 19:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new AuthRequestStore();
            case 20:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new SessionHolder();
            case 21:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new SessionValue();
            case 22:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new com.pririvia.mia.sdk.sdk.cards.CardStore();
            case 23:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new SyncService();
            case 24:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                // Cases 24, 25 and 28 need an Android Context bound in the scope.
                return new HashCache((Context) koinScope.get(null, null, ReflectionHelper.getKotlinClass(Context.class)));
            case 25:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new ContextHolder((Context) koinScope.get(null, null, ReflectionHelper.getKotlinClass(Context.class)));
            case 26:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new BleEngagementManager();
            case 27:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return JsonUtil.create(new LambdaCallback(19));
            case 28:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new SecureStorage((Context) koinScope.get(null, null, ReflectionHelper.getKotlinClass(Context.class)));
            default:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new CertificateLoader2();
        }
    }
}
