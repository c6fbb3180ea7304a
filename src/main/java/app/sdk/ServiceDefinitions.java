/*
 * Bundles Koin definition bodies, one per kind, each taking a Scope and a ParametersHolder and
 * building one SDK service. Most kinds build a network API from the NetworkClientFactory in the
 * scope: kinds 0, 9 and 20 through its anonymous-certificate client, the others through
 * createMainCertApi. The rest create stores and platform helpers with no arguments, except
 * PlatformContext, which needs the scope's Context, and kind 18, which returns the factory's SSL
 * context for MIA_MAIN_CERT. The parameters are only null-checked, never read.
 */
package app.sdk;

import android.content.Context;

import app.cert.CertApi;
import app.cert.NetworkClientFactory;
import app.certificate.DeviceApi;
import app.certificate.ProfileApi;
import app.certificate.SetupPasswordApi;
import app.certificate.SetupStepsApi;
import app.certificate.UserPasswordApi;
import kotlin.LazyKt;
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
import app.cardsync.CardSyncManager;
import app.queue.QueueInitializer;
import app.registration.AnonymousRegistrationApi;
import app.registration.DeviceCodeApi;
import app.registration.DeviceEnrollApi;
import app.registration.NotificationSetupApi;
import app.registration.PushRegistrar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.session.SessionApi;
import app.session.SessionStore;
import kotlin.LazyThreadSafetyMode;
import app.status.StatusApi;
import app.tokens.TokenApi;
import app.tokens.TokenStore;
import com.pririvia.mia.sdk.sdk.cards.CardsStore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceDefinitions implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the definition; kinds 0 to 28 each have a case, and any other value, negatives
     * included, builds ConsentApi.
     */
    public final int kind;

    public ServiceDefinitions(int kind) {
        this.kind = kind;
    }

    /**
     * Casts both arguments before the switch, so a non-Scope obj throws ClassCastException for
     * every kind, even ones that never use the scope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.kind) {
            // Anonymous-certificate client; the name "$this$single" only shows up in the
            // null-check message when the scope is null.
            case 0: {
                Object v0 = ((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$single", parametersHolder, "it", NetworkClientFactory.class), null, null)).createAnonymousCertApi().create(CertApi.class);
                // checkNotNullExpressionValue fails with a message naming create(...) if the
                // created service is null; every API case does this.
                Intrinsics.checkNotNullExpressionValue(v0, "create(...)");
                return (CertApi) v0;
            }
            case 1:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // No dependencies; the checks only fail on a null scope or parameters.
                return new PlatformInfo();
            case 2:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Needs a Context already resolvable in this scope.
                return new PlatformContext((Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 3:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // InfoProvider and the InfoCache of kind 4 are built with no arguments.
                return new InfoProvider();
            case 4:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new InfoCache();
            case 5: {
                // Main-certificate APIs, like this one, call the static createMainCertApi with the
                // factory rather than the instance method used for anonymous APIs.
                Object v = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(DeviceCodeApi.class);
                Intrinsics.checkNotNullExpressionValue(v, "create(...)");
                return (DeviceCodeApi) v;
            }
            case 6: {
                Object v2 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(AssetsApi.class);
                Intrinsics.checkNotNullExpressionValue(v2, "create(...)");
                return (AssetsApi) v2;
            }
            case 7: {
                // SessionApi goes over the main-certificate client; the kind 12 SessionStore is a
                // separate, argument-free object.
                Object v3 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(SessionApi.class);
                Intrinsics.checkNotNullExpressionValue(v3, "create(...)");
                return (SessionApi) v3;
            }
            case 8: {
                Object v4 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(PairingApi.class);
                Intrinsics.checkNotNullExpressionValue(v4, "create(...)");
                return (PairingApi) v4;
            }
            case 9: {
                // Status is fetched over the anonymous-certificate client, like kinds 0 and 20.
                Object v5 = ((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$single", parametersHolder, "it", NetworkClientFactory.class), null, null)).createAnonymousCertApi().create(StatusApi.class);
                Intrinsics.checkNotNullExpressionValue(v5, "create(...)");
                return (StatusApi) v5;
            }
            case 10: {
                Object v6 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(DocumentsApi.class);
                Intrinsics.checkNotNullExpressionValue(v6, "create(...)");
                return (DocumentsApi) v6;
            }
            case 11: {
                // Each main-certificate case resolves the factory again from the scope, so the
                // factory's own Koin definition decides whether these APIs share one.
                Object v16 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(OnboardingApi.class);
                Intrinsics.checkNotNullExpressionValue(v16, "create(...)");
                return (OnboardingApi) v16;
            }
            case 12:
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Stores here and in kinds 14, 15, 16, 19 and 21 take nothing from the scope.
                return new SessionStore();
            case 13: {
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The four lazies below each wrap a QueueInitializer over this manager with kinds
                // 0 to 3, in SYNCHRONIZED mode; the manager itself is what gets returned.
                CardSyncManager queueHolder = new CardSyncManager();
                LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                LazyKt.lazy(mode, new QueueInitializer(queueHolder, 0));
                LazyKt.lazy(mode, new QueueInitializer(queueHolder, 1));
                LazyKt.lazy(mode, new QueueInitializer(queueHolder, 2));
                LazyKt.lazy(mode, new QueueInitializer(queueHolder, 3));
                return queueHolder;
            }
            case 14:
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new MessageStore();
            case 15:
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new CardsStore();
            case 16:
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ConsentStore();
            case 17: {
                // ProfileApi uses the main-certificate client like kinds 5 to 8, 10, 11, 22 to 28
                // and the default.
                Object v7 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(ProfileApi.class);
                Intrinsics.checkNotNullExpressionValue(v7, "create(...)");
                return (ProfileApi) v7;
            }
            case 18:
                // The result of createSslContextForAlias goes back to Koin as is, without the
                // non-null check the API cases apply.
                return ((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).createSslContextForAlias("MIA_MAIN_CERT");
            case 19:
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new TokenStore();
            case 20: {
                // Anonymous-certificate client, like kinds 0 and 9; the other APIs here use the
                // main certificate.
                Object v17 = ((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$single", parametersHolder, "it", NetworkClientFactory.class), null, null)).createAnonymousCertApi().create(AnonymousRegistrationApi.class);
                Intrinsics.checkNotNullExpressionValue(v17, "create(...)");
                return (AnonymousRegistrationApi) v17;
            }
            case 21:
                Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new PushRegistrar();
            case 22: {
                Object v8 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(DeviceEnrollApi.class);
                // The device enrolment, password setup, device, token, setup-step, user-password
                // and notification APIs in kinds 22 to 28 all follow this main-certificate
                // pattern.
                Intrinsics.checkNotNullExpressionValue(v8, "create(...)");
                return (DeviceEnrollApi) v8;
            }
            case 23: {
                Object v9 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(SetupPasswordApi.class);
                Intrinsics.checkNotNullExpressionValue(v9, "create(...)");
                return (SetupPasswordApi) v9;
            }
            case 24: {
                Object v10 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(DeviceApi.class);
                Intrinsics.checkNotNullExpressionValue(v10, "create(...)");
                return (DeviceApi) v10;
            }
            case 25: {
                Object v11 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(TokenApi.class);
                Intrinsics.checkNotNullExpressionValue(v11, "create(...)");
                return (TokenApi) v11;
            }
            case 26: {
                Object v12 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(SetupStepsApi.class);
                Intrinsics.checkNotNullExpressionValue(v12, "create(...)");
                return (SetupStepsApi) v12;
            }
            case 27: {
                Object v13 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(UserPasswordApi.class);
                Intrinsics.checkNotNullExpressionValue(v13, "create(...)");
                return (UserPasswordApi) v13;
            }
            case 28: {
                Object v14 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(NotificationSetupApi.class);
                Intrinsics.checkNotNullExpressionValue(v14, "create(...)");
                return (NotificationSetupApi) v14;
            }
            default: {
                // ConsentApi has no numbered kind; its definitions must use a kind outside 0 to
                // 28.
                Object v15 = NetworkClientFactory.createMainCertApi((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$scoped", parametersHolder, "it", NetworkClientFactory.class), null, null)).create(ConsentApi.class);
                Intrinsics.checkNotNullExpressionValue(v15, "create(...)");
                return (ConsentApi) v15;
            }
        }
    }

    /**
     * The null checks that every definition body starts with (the receiver scope and the
     * parameters, under their Kotlin names), then the class the body resolves from the scope.
     */
    private static kotlin.reflect.KClass checkedClass(Scope scope, String scopeName, ParametersHolder parameters, String parametersName, Class<?> type) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return Reflection.getOrCreateKotlinClass(type);
    }
}
