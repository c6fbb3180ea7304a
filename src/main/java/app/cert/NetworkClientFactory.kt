/*
 * Builds Retrofit clients for the backend, most of them over client-certificate TLS. Key managers
 * come either from the injected key store by alias or from the key store held in LanguageSettings.
 * They are paired with the platform's default trust managers in a TLS SSLContext. buildRetrofit
 * wraps that context in an OkHttp client with logging and user-agent interceptors and the shared
 * timeout. It appends the API version path to the backend URL and adds a JSON converter.
 * createBaseApi is the one path without a custom TLS context. It uses a cookie-keeping client that
 * does not follow redirects. Injected properties resolve through the SDK Koin scope.
 */
package app.cert

import android.net.Uri
import app.applock.AppLockKeyStore
import app.images.DeviceInfo
import app.sdk.ScopeProvider
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.JavaNetCookieJar
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.Koin
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import java.net.CookieManager
import java.net.CookiePolicy
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class NetworkClientFactory : ScopeProvider {

    companion object {
        private const val KEY_ALIAS = "MIA_MAIN_CERT"

        @JvmStatic
        fun createMainCertApi(client: NetworkClientFactory): Retrofit {
            // runBlocking bridges the suspending loader into this plain function, so the calling
            // thread is blocked until the key handle is created.
            val keyManagers = runBlocking {
                MainCertKeyManagerLoader(client, KEY_ALIAS).load()
            }
            // The backend URL is checked only after the key managers are loaded. A missing URL
            // throws before any SSLContext is created.
            val url = LanguageSettings.buildFlavor ?: throw NullPointerException("BackendURL is Null")

            val context = SSLContext.getInstance("TLS")
            context.init(keyManagers, client.trustManagers, null)
            return client.buildRetrofit(context, "app/api/v13/", url)
        }
    }

    override fun getKoin(): Koin = GlobalContext.get()
    /**
     * getOrCreateScope returns the existing scope for this id or creates it, so repeated accesses
     * share one scope.
     */
    override val scope: Scope
        get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)

    internal val certificateService: AppLockKeyStore by inject()
    private val timeoutConfig = TimeOut()
    private val jsonSerializer: Json by inject()
    /**
     * This is lazy, so the default trust store is read once, on first TLS setup. Passing a null
     * KeyStore to init selects the system default trust anchors.
     */
    val trustManagers: Array<TrustManager> by lazy {
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
    }
    /**
     * Computed once when the factory is constructed, with a missing part becoming empty. For
     * example, version "1.2", a null agent, release 13 and model M give "1.2/ (Android 13; M)".
     */
    val userAgent: String =
    "${LanguageSettings.appVersion ?: ""}" +
            "/${LanguageSettings.userAgent ?: ""}" +
            " (Android ${DeviceInfo.release}; ${DeviceInfo.model})"

    fun createAnonymousCertApi(): Retrofit {
        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        // The device id serves as the key-store password, and a null id throws before any key
        // manager is initialised.
        val password = LanguageSettings.deviceId ?: throw NullPointerException("Anonymous Certificate Password is Null")
        keyManagerFactory.init(LanguageSettings.keyStore, password.toCharArray())
        val url = LanguageSettings.buildFlavor ?: throw NullPointerException("BackendURL is Null")

        val context = SSLContext.getInstance("TLS")
        context.init(keyManagerFactory.keyManagers, trustManagers, null)

        return buildRetrofit(context, "app/api/v13/", url)
    }

    fun createBaseApi(url: String?): Retrofit {
        // Fails fast with IllegalArgumentException instead of passing a null base URL to Retrofit.
        requireNotNull(url) { "Given URL is null" }

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(url)

        // A new CookieManager is made per call, so cookies stay in memory and are shared only by
        // requests through this one client.
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        val requestBuilder = OkHttpClient.Builder()
        requestBuilder.addInterceptor(HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.NONE) })
        requestBuilder.addInterceptor(UserAgentInterceptor(this, 0))
        // Redirect responses are returned to the caller as they are instead of being followed.
        requestBuilder.followRedirects(false)
        requestBuilder.cookieJar(JavaNetCookieJar(cookieManager))
        retrofitBuilder.client(requestBuilder.build())
        "application/json".toMediaTypeOrNull()?.let {
            retrofitBuilder.addConverterFactory(jsonSerializer.asConverterFactory(it))
        }
        return retrofitBuilder.build()
    }

    fun buildRetrofit(
        context: SSLContext,
        apiVersion: String,
        url: String
    ): Retrofit {

        val builder = Retrofit.Builder()
        builder.client(createSocketFactory(context))

        val uri = Uri.parse(url).buildUpon()
            .appendEncodedPath(apiVersion)
            .build()
        builder.baseUrl(uri.toString())

        "application/json".toMediaTypeOrNull()?.let {
            builder.addConverterFactory(jsonSerializer.asConverterFactory(it))
        }

        return builder.build()
    }

    // HTTP client bound to the given TLS context, using the configured timeout for connect, write and read
    fun createSocketFactory(
        context: SSLContext
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // OkHttp needs the X509 trust manager matching the socket factory, and the first default
        // manager is used. The cast throws if any manager is not X509.
        builder.sslSocketFactory(context.socketFactory, trustManagers.map { it as X509TrustManager }.first())
        builder.addInterceptor(HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.NONE) })

        builder.addInterceptor(UserAgentInterceptor(this, 0))

        val timeOut = timeoutConfig
        // The same timeout value and unit apply to connect, write and read alike.
        builder.connectTimeout(timeOut.value, timeOut.unit)
        builder.writeTimeout(timeOut.value, timeOut.unit)
        builder.readTimeout(timeOut.value, timeOut.unit)

        return builder.build()
    }

    fun createSslContextForAlias(alias: String): SSLContext {
        // Blocks the calling thread while the key handle for this alias is loaded, as in
        // createMainCertApi.
        val keyManagers = runBlocking {
            AliasKeyManagerLoader(this@NetworkClientFactory, alias).load()
        }
        val context = SSLContext.getInstance("TLS")
        context.init(keyManagers, trustManagers, null)
        return context
    }
}
