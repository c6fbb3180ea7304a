package app.sdk;

import android.content.Context;

import app.cert.CertApi;
import app.cert.NetworkClientFactory;
import app.certificate.DeviceApi;
import app.certificate.ProfileApi;
import app.certificate.SetupPasswordApi;
import app.certificate.SetupStepsApi;
import app.certificate.UserPasswordApi;
import app.common.LazyUtil;
import app.consent.ConsentApi;
import app.consent.ConsentStore;
import app.definitions.AssetsApi;
import app.documents.DocumentsApi;
import app.info.InfoCache;
import app.info.InfoProvider;
import app.messages.MessageStore;
import app.onboarding.OnboardingApi;
import app.pairing.PairingApi;
import app.platform.PlatformContext;
import app.platform.PlatformInfo;
import app.queue.QueueHolder;
import app.queue.QueueInitializer;
import app.registration.AnonymousRegistrationApi;
import app.registration.DeviceCodeApi;
import app.registration.DeviceEnrollApi;
import app.registration.NotificationSetupApi;
import app.registration.PushRegistrar;
import app.runtime.NullChecks;
import l8.ReflectionHelper;
import app.session.SessionApi;
import app.session.SessionStore;
import app.state2.LazyMode;
import app.status.StatusApi;
import app.tiles.HashCombiner;
import app.tokens.TokenApi;
import app.tokens.TokenStore;
import com.pririvia.mia.sdk.sdk.cards.CardsStore;
import functions.Function2;
import koin.parameter.ParametersHolder;
import koin.scope.KoinScope;

/**
 * One Koin definition body per kind. Each instance is bound to one kind when a module declares it,
 * and invoke builds that kind's object whenever Koin asks for it.
 */
public final class ServiceDefinitions implements Function2 {
    public final int kind;

    public ServiceDefinitions(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be the resolving KoinScope and obj2 its ParametersHolder, or the casts throw. Kinds
     * labelled "$this$single" take their service from createAnonymousCertApi, and kinds labelled
     * "$this$scoped" take it from createMainCertApi.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        KoinScope koinScope = (KoinScope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Kind numbers are fixed by the declarations that construct this class. Renumbering a case
        // changes what every such declaration receives.
        switch (this.kind) {
            case 0:
                NullChecks.checkExpression("create(...)", ((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$single", parametersHolder, "it", NetworkClientFactory.class))).createAnonymousCertApi().create(CertApi.class));
                throw new ClassCastException();
            case 1:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new PlatformInfo();
            case 2:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                // Context is resolved from the same scope, so a Context definition must already be
                // registered or get fails here.
                return new PlatformContext((Context) koinScope.get(null, null, ReflectionHelper.kotlinClass(Context.class)));
            case 3:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new InfoProvider();
            case 4:
                NullChecks.checkParameter("$this$single", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new InfoCache();
            case 5: {
                // Every scoped API kind follows this pattern. The network factory comes from the
                // resolving scope, and the create(...) result goes through checkExpression under
                // that label before the cast.
                Object v = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(DeviceCodeApi.class);
                NullChecks.checkExpression("create(...)", v);
                return (DeviceCodeApi) v;
            }
            case 6: {
                Object v2 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(AssetsApi.class);
                NullChecks.checkExpression("create(...)", v2);
                return (AssetsApi) v2;
            }
            case 7: {
                Object v3 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(SessionApi.class);
                NullChecks.checkExpression("create(...)", v3);
                return (SessionApi) v3;
            }
            case 8: {
                Object v4 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(PairingApi.class);
                NullChecks.checkExpression("create(...)", v4);
                return (PairingApi) v4;
            }
            case 9: {
                // Unlike the scoped API kinds, this single builds StatusApi from the
                // anonymous-certificate client.
                Object v5 = ((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$single", parametersHolder, "it", NetworkClientFactory.class))).createAnonymousCertApi().create(StatusApi.class);
                NullChecks.checkExpression("create(...)", v5);
                return (StatusApi) v5;
            }
            case 10: {
                Object v6 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(DocumentsApi.class);
                NullChecks.checkExpression("create(...)", v6);
                return (DocumentsApi) v6;
            }
            case 11:
                NullChecks.checkExpression("create(...)", NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(OnboardingApi.class));
                throw new ClassCastException();
            case 12:
                // These stores are scoped definitions, so each scope instance gets its own store
                // and drops it when the scope closes.
                NullChecks.checkParameter("$this$scoped", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new SessionStore();
            case 13: {
                NullChecks.checkParameter("$this$scoped", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                QueueHolder queueHolder = new QueueHolder();
                LazyMode mode = LazyMode.SYNCHRONIZED;
                LazyUtil.lazy(mode, new QueueInitializer(queueHolder, 0));
                LazyUtil.lazy(mode, new QueueInitializer(queueHolder, 1));
                LazyUtil.lazy(mode, new QueueInitializer(queueHolder, 2));
                LazyUtil.lazy(mode, new QueueInitializer(queueHolder, 3));
                return queueHolder;
            }
            case 14:
                NullChecks.checkParameter("$this$scoped", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new MessageStore();
            case 15:
                NullChecks.checkParameter("$this$scoped", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new CardsStore();
            case 16:
                NullChecks.checkParameter("$this$scoped", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new ConsentStore();
            case 17: {
                Object v7 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(ProfileApi.class);
                NullChecks.checkExpression("create(...)", v7);
                return (ProfileApi) v7;
            }
            case 18:
                // This kind returns the factory's SSL context for the alias "MIA_MAIN_CERT" rather
                // than an API service. Its result gets no checkExpression call.
                return ((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).createSslContextForAlias("MIA_MAIN_CERT");
            case 19:
                NullChecks.checkParameter("$this$scoped", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new TokenStore();
            case 20:
                NullChecks.checkExpression("create(...)", ((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$single", parametersHolder, "it", NetworkClientFactory.class))).createAnonymousCertApi().create(AnonymousRegistrationApi.class));
                throw new ClassCastException();
            case 21:
                NullChecks.checkParameter("$this$scoped", koinScope);
                NullChecks.checkParameter("it", parametersHolder);
                return new PushRegistrar();
            case 22: {
                Object v8 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(DeviceEnrollApi.class);
                NullChecks.checkExpression("create(...)", v8);
                return (DeviceEnrollApi) v8;
            }
            case 23: {
                Object v9 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(SetupPasswordApi.class);
                NullChecks.checkExpression("create(...)", v9);
                return (SetupPasswordApi) v9;
            }
            case 24: {
                Object v10 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(DeviceApi.class);
                NullChecks.checkExpression("create(...)", v10);
                return (DeviceApi) v10;
            }
            case 25: {
                Object v11 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(TokenApi.class);
                NullChecks.checkExpression("create(...)", v11);
                return (TokenApi) v11;
            }
            case 26: {
                Object v12 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(SetupStepsApi.class);
                NullChecks.checkExpression("create(...)", v12);
                return (SetupStepsApi) v12;
            }
            case 27: {
                Object v13 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(UserPasswordApi.class);
                NullChecks.checkExpression("create(...)", v13);
                return (UserPasswordApi) v13;
            }
            case 28: {
                Object v14 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(NotificationSetupApi.class);
                NullChecks.checkExpression("create(...)", v14);
                return (NotificationSetupApi) v14;
            }
            // Any kind not listed, including 29 and negative values, builds ConsentApi, so an
            // unexpected kind yields a consent client instead of an error.
            default: {
                Object v15 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(null, null, HashCombiner.checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class))).create(ConsentApi.class);
                NullChecks.checkExpression("create(...)", v15);
                return (ConsentApi) v15;
            }
        }
    }
}
