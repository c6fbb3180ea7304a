/*
 * Serves as the build body for Koin definitions: each instance carries a classId, and invoke,
 * called with the resolving scope and the definition's parameters, runs the case for that id and
 * returns the object it builds. Every case first null-checks both arguments, and the parameters
 * are never read after that, so these definitions take no runtime arguments. Most cases call a
 * no-argument constructor. The others pull dependencies from the same scope: an SqlDriver for the
 * database, a NetworkClientFactory for the API interfaces, and an Android Context for three
 * context-bound classes.
 */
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
import kotlin.LazyKt;
import db.SdkDatabase;
import app.cose.SecureStorage;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.AfterVersion;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import app.device.DeviceRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.fields.ServiceFactory;
import app.images.ImageKeyRepository;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.Unit;
import app.reader.BleEngagementManager;
import app.registration.RegistrationService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.security.cert.CertificateLoader2;
import app.security.jwt.CertificateJwtHandler;
import app.session.SessionHolder;
import app.session.SessionValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.LazyThreadSafetyMode;
import app.sync.SyncService;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import authrequest.AuthRequestRepository;
import authrequest.AuthRequestStore;

import minerix.AuthenticatorInfo2;
import minerix.TokenFetcher;

/**
 * Implements Function2 with untyped arguments so that one class can stand in for every
 * definition's lambda; the casts in invoke restore the real types.
 */
public final class ModuleDefinitions implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed per instance, so one object always builds the same kind of service.
     */
    public final int classId;

    public ModuleDefinitions(int classId) {
        this.classId = classId;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        // A caller that passes anything but a Scope first and a ParametersHolder second gets a
        // ClassCastException here, before any null check runs.
        Scope koinScope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Every case builds its result inside the call and stores no reference to it in this
        // class.
        switch (classId) {
            case 0: {
                // Each check throws with the Kotlin parameter name if Koin passes null, so a
                // broken call fails before any object is built.
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                app.fields.KoinScopeHolder lazyComponent = new app.fields.KoinScopeHolder(0);
                LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(lazyComponent, 0));
                return lazyComponent;
            }
            case 1:
                // Cases that only call a bare constructor depend on nothing in the scope at build
                // time.
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ImageKeyRepository();
            case 2:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new NetworkClientFactory();
            case 3: {
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // androidContext reads the Context registered on the Koin application and fails if
                // none was registered, so the driver can't be built before the app supplies one.
                Context contextResolveContext = ModuleExtKt.androidContext(koinScope);
                SdkDatabase.Companion.getClass();
                Reflection.getOrCreateKotlinClass(SdkDatabase.class);
                AfterVersion[] interceptors = new AfterVersion[0];
                // An empty AfterVersion array means the callback runs the schema's create and
                // migrate steps with no extra per-version hooks.
                AndroidSqliteDriver.Callback interceptorChain = new AndroidSqliteDriver.Callback(SdkDatabase.Companion.getSchema(), interceptors);
                FrameworkSQLiteOpenHelperFactory clientBuilder = new FrameworkSQLiteOpenHelperFactory();
                // Builds a driver for the database file named SdkDatabase.NAME through the
                // framework SQLite helper; 20 is the size of the driver's prepared-statement
                // cache.
                return new AndroidSqliteDriver(SdkDatabase.Companion.getSchema(), contextResolveContext, SdkDatabase.NAME, clientBuilder, interceptorChain, 20);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ModuleExtKt.androidContext(koinScope);
                // Looks up an SqlDriver from the scope, the type that case 3 builds, and fails
                // with Koin's resolution error if none is defined. The database wraps that driver
                // and does not open one of its own.
                SqlDriver sqlDriver = (SqlDriver) koinScope.get(Reflection.getOrCreateKotlinClass(SqlDriver.class), null, null);
                SdkDatabase.Companion.getClass();
                Reflection.getOrCreateKotlinClass(SdkDatabase.class);
                return new SdkDatabase(sqlDriver);
            }
            case 5:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ProfileRepository();
            case 6:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new CardRepository();
            case 7:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new RegistrationService();
            case 8: {
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                StateHolder stateHolder = new StateHolder();
                LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(stateHolder, 5));
                return stateHolder;
            }
            case 9: {
                NetworkClientFactory networkClientFactory = (NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$single", parametersHolder, "it", NetworkClientFactory.class), null, null);
                MutableStateFlow languageState = LanguageSettings.languageState;
                // Case 9 passes null to createBaseApi, while case 10 passes
                // LanguageSettings.deviceModel. The two interfaces are therefore created from
                // bases built with different arguments.
                Object apiService = networkClientFactory.createBaseApi(null).create(ApiService.class);
                // create returns a platform type, so this check turns a null result into an
                // exception that names the call instead of a later failure.
                Intrinsics.checkNotNullExpressionValue(apiService, "create(...)");
                // The created service is null-checked, then returned.
                return (ApiService) apiService;
            }
            case 10: {
                // Uses the same factory lookup as case 9, but passes LanguageSettings.deviceModel
                // as it stands at the moment this case runs.
                Object authenticatorInfo = ((NetworkClientFactory) koinScope.get(checkedClass(koinScope, "$this$single", parametersHolder, "it", NetworkClientFactory.class), null, null))
                        .createBaseApi(LanguageSettings.deviceModel).create(AuthenticatorInfo2.class);
                Intrinsics.checkNotNullExpressionValue(authenticatorInfo, "create(...)");
                return (AuthenticatorInfo2) authenticatorInfo;
            }
            case 11:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new SetupRepository();
            case 12:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ConnectionStateHolder();
            case 13:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The constructor only sets up lazies, so this case resolves nothing from the
                // scope yet.
                return new UpdateLoopController();
            case 14:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new CertificateManager();
            case 15:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new TokenFetcher();
            case 16:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new CertificateJwtHandler();
            case 17:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new DeviceRepository();
            case 18:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new AuthRequestRepository();
            case 19:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new AuthRequestStore();
            case 20:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new SessionHolder();
            case 21:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new SessionValue();
            case 22:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new com.pririvia.mia.sdk.sdk.cards.CardStore();
            case 23:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new SyncService();
            case 24:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Cases 24, 25 and 28 each take the Context bound in the scope and hand it to the
                // constructor; a missing binding fails at this call.
                return new HashCache((Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 25:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ContextHolder((Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 26:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new BleEngagementManager();
            case 27:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The builder block has the body of SemanticsNavLambdas case 9: every Json built with it has
                // both isLenient and ignoreUnknownKeys turned on.
                return JsonKt.Json(Json.Default, (JsonBuilder jsonBuilder) -> {
                    Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                    jsonBuilder.setLenient(true);
                    jsonBuilder.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                });
            case 28:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new SecureStorage((Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            // Reached for ids 29 and up and for negative ids.
            default:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new CertificateLoader2();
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
