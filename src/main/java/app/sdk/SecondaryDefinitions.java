/*
 * Bundles several two-argument function bodies selected by kind. Kinds 0 to 3 are Koin definition
 * bodies that take a Scope and a ParametersHolder and build an image loader, two network API
 * services and an app-lock key store from scope entries. Kinds 4 and up are plain lambdas that
 * unbox a Boolean, add an element to a coroutine context, or wrap an id and a data string in a
 * CardInfos or Profile. Any throwable, checked ones included, leaves invoke unchanged through
 * sneakyThrow.
 */
package app.sdk;

import android.content.Context;

import app.applock.AppLockKeyStore;
import app.cache.HashCacheProvider;
import app.cards3.CardInfos;
import app.cards3.Profile;
import app.cert.NetworkClientFactory;
import app.cert.ServiceProvider;
import kotlin.LazyKt;
import coil.ImageLoader;
import org.koin.core.error.DefinitionParameterException;
import kotlin.coroutines.CoroutineContext;
import app.definitions.DefinitionsApi;
import app.security.cert.RegistrationApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.io.InputStream;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.koin.ext.KClassExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SecondaryDefinitions implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the body in invoke; fixed at construction, and any value outside 0 to 8 runs the
     * default Profile body.
     */
    public final int kind;

    public SecondaryDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The try covers every case so the checked IOException and GeneralSecurityException
        // subclasses from kind 2 can pass through a signature that declares none.
        try {
            switch (this.kind) {
                case 0: {
                    final Scope koinScope = (Scope)obj;
                    final ParametersHolder parametersHolder = (ParametersHolder)obj2;
                    // Scoped definition: the Context must already be resolvable in the same scope,
                    // or get throws.
                    Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    final Context context = (Context)koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // The application context is stored instead of the scope's Context, so the
                    // loader keeps no shorter-lived Context (ImageLoader.Builder keeps
                    // context.getApplicationContext()).
                    final ImageLoader.Builder builder = new ImageLoader.Builder(context);
                    // The call factory is built on the loader's first request: the HTTP client of
                    // NetworkClientFactory over the scope's TLS context for MIA_MAIN_CERT, so
                    // images come from the backend with the main certificate. No custom components
                    // are registered.
                    builder.callFactory(() -> ((NetworkClientFactory) koinScope.get(Reflection.getOrCreateKotlinClass(NetworkClientFactory.class), null, null))
                            .createSocketFactory((SSLContext) koinScope.get(Reflection.getOrCreateKotlinClass(SSLContext.class), null, null)));
                    // The call factory lambda keeps koinScope and resolves NetworkClientFactory
                    // and SSLContext from it only at that later point, so both must still be
                    // resolvable then.
                    return builder.build();
                }
                case 1: {
                    final Scope koinScope2 = (Scope)obj;
                    final ParametersHolder allParameters = (ParametersHolder)obj2;
                    // Single definition: DefinitionsApi goes through the anonymous-certificate
                    // client, unlike the ServiceDefinitions APIs that use createMainCertApi.
                    final Object api = ((NetworkClientFactory)koinScope2.get(checkedClass(koinScope2, "$this$single", allParameters, "it", NetworkClientFactory.class), null, null)).createAnonymousCertApi().create(DefinitionsApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                    return (DefinitionsApi)api;
                }
                case 2: {
                    final Scope koinScope3 = (Scope)obj;
                    final ParametersHolder allParameters2 = (ParametersHolder)obj2;
                    // Builds a RegistrationApi with its own client certificate: a PKCS12 asset and
                    // its password, read from the definition parameters, supply the key managers.
                    final NetworkClientFactory networkClientFactory = (NetworkClientFactory)koinScope3.get(checkedClass(koinScope3, "$this$single", allParameters2, "parameters", NetworkClientFactory.class), null, null);
                    // parameters in order: base URL, PKCS12 asset name, PKCS12 password
                    final String s2 = (String)allParameters2.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                    // Each of the three lookups fails on its own with a
                    // DefinitionParameterException naming the String type, before any asset is
                    // opened.
                    if (s2 == null) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("No value found for type '");
                        sb.append(KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(String.class)));
                        sb.append("'");
                        throw new DefinitionParameterException(sb.toString());
                    }
                    final String s3 = (String)allParameters2.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                    if (s3 == null) {
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append("No value found for type '");
                        sb2.append(KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(String.class)));
                        sb2.append("'");
                        throw new DefinitionParameterException(sb2.toString());
                    }
                    final String s4 = (String)allParameters2.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                    if (s4 == null) {
                        final StringBuilder sb3 = new StringBuilder();
                        sb3.append("No value found for type '");
                        sb3.append(KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(String.class)));
                        sb3.append("'");
                        throw new DefinitionParameterException(sb3.toString());
                    }
                    // The lazy is read right below, so it only supplies the Context whose assets
                    // hold the PKCS12 file.
                    final Lazy contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(networkClientFactory, 0));
                    final KeyManagerFactory instance = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                    final InputStream open = ((Context)contextLazy.getValue()).getAssets().open(s3);
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    // s3 is the asset name and s4 the password; the stream is closed in finally
                    // even when load throws, e.g. on a wrong password.
                    final KeyStore instance2 = KeyStore.getInstance("PKCS12");
                    final char[] charArray = s4.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                    try {
                        instance2.load(open, charArray);
                    } finally {
                        open.close();
                    }
                    // A second char array for the key password; the same string unlocks both the
                    // store and its keys.
                    final char[] charArray2 = s4.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray2, "toCharArray(...)");
                    instance.init(instance2, charArray2);
                    final SSLContext instance3 = SSLContext.getInstance("TLS");
                    // Client keys come from the asset, server trust from the factory's trust
                    // managers; null leaves the default SecureRandom.
                    instance3.init(instance.getKeyManagers(), networkClientFactory.getTrustManagers(), null);
                    // s2, the first String, is passed on to buildRetrofit along with this
                    // SSLContext and an empty string.
                    final Object service = networkClientFactory.buildRetrofit(instance3, "", s2).create(RegistrationApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (RegistrationApi)service;
                }
                case 3: {
                    final Scope koinScope4 = (Scope)obj;
                    // Wraps the HashCacheProvider resolved from the scope.
                    Intrinsics.checkNotNullParameter(koinScope4, "$this$single");
                    Intrinsics.checkNotNullParameter((ParametersHolder)obj2, "it");
                    return new AppLockKeyStore((HashCacheProvider)koinScope4.get(Reflection.getOrCreateKotlinClass(HashCacheProvider.class), null, null));
                }
                case 4:
                    // Unboxes obj and boxes it again; a null or non-Boolean obj throws, and obj2
                    // is ignored.
                    final boolean booleanValue = (boolean)obj;
                    return booleanValue;
                case 5:
                    // Adding an element whose key is already present replaces the old element for
                    // that key.
                    return ((CoroutineContext)obj).plus((CoroutineContext.Element)obj2);
                case 6:
                    // Same combination as kind 5, under a separate kind.
                    return ((CoroutineContext)obj).plus((CoroutineContext.Element)obj2);
                case 7: {
                    final String s5 = (String)obj;
                    final String s6 = (String)obj2;
                    Intrinsics.checkNotNullParameter(s5, "id");
                    Intrinsics.checkNotNullParameter(s6, "cardInfoData");
                    // Both strings are null-checked under their Kotlin parameter names before
                    // CardInfos is built.
                    return new CardInfos(s5, s6);
                }
                case 8: {
                    final String s7 = (String)obj;
                    final String s8 = (String)obj2;
                    Intrinsics.checkNotNullParameter(s7, "id");
                    Intrinsics.checkNotNullParameter(s8, "profileData");
                    // Builds a Profile; the default below does the same with the id checked under
                    // the name id_.
                    return new Profile(s7, s8);
                }
                default: {
                    final String s9 = (String)obj;
                    final String s10 = (String)obj2;
                    Intrinsics.checkNotNullParameter(s9, "id_");
                    Intrinsics.checkNotNullParameter(s10, "profileData");
                    return new Profile(s9, s10);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (asset and key store loading) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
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
