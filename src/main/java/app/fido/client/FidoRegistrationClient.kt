/*
 * Wraps the FIDO SDK for registration, authentication and removal of registrations, and each call
 * builds a fresh UAF-configured SDK against the current backend URLs. Every operation creates an
 * ActivityProxy from the activity and finishes it in a finally block, so the proxy is released
 * whether the SDK call returns or throws. The stored "fido_app_identifier" preference is cleared
 * after a successful delete and before a local clear.
 */
package app.fido.client

import android.app.Activity
import androidx.datastore.preferences.core.stringPreferencesKey
import app.common.createDataFlow
import app.common.writeDataValue
import androidx.biometric.BiometricManager
import android.content.Context
import app.ui4.KoinHelper
import app.cert.LanguageSettings
import com.dorrotro.android.client.appsdk.AppSDK2
import com.dorrotro.android.client.appsdk.AppSDKException
import com.dorrotro.android.client.appsdk.ProtocolType
import com.dorrotro.android.client.appsdk.ResultType
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig
import com.dorrotro.android.client.appsdk_plus.SessionData
import com.dorrotro.android.client.utils.ActivityProxy
import com.dorrotro.android.client.utils.HttpClient
import kotlinx.coroutines.flow.first

/**
 * Wrapper for the [AppSDK2] class to be used in [FidoRegistrationManager].
 */
internal class FidoRegistrationClient {

    val supported: Boolean

    init {
        // supported is true only when canAuthenticate() returns 0 for the application context
        // taken from Koin, and it stays fixed for the life of the instance.
        val isFidoSupported = BiometricManager.from(KoinHelper.getKoin().get<Context>().applicationContext).canAuthenticate() == 0
        supported = isFidoSupported
        // The factory is set on HttpClient globally, and it is set again each time a client is
        // constructed.
        HttpClient.setFactory(HttpClientFactory())
    }

    companion object {
        // The FIDO server endpoints under the backend's address (LanguageSettings.buildFlavor, the same setting the
        // backend APIs use); FidoHttpClient hands the messages to the backend's APIs, so these only label them.
        private val URL_REGISTRATION get() =
            LanguageSettings.buildFlavor.trimEnd('/') + "/app/api/v13/fido/uaf/reg"
        /**
         * Like the registration URL, this is a getter that is read again on each createSdk call;
         * trimming a trailing '/' from buildFlavor keeps the joined path to a single slash.
         */
        private val URL_AUTHENTICATION get() =
            LanguageSettings.buildFlavor.trimEnd('/') + "/app/api/v13/fido/uaf/auth"
        private const val useActivityFindFacets = true

        /**
         * Factory to create an [AppSDKPlus] with the needed configuration.
         */
        private fun createSdk(activity: Activity): AppSDKPlus {
            return AppSDKPlus(
                AppSdkPlusConfig(
                    URL_REGISTRATION,
                    URL_AUTHENTICATION,
                    null,
                    useActivityFindFacets
                ).setProtocolType(ProtocolType.UAF),
                activity
            )
        }
    }

    @Throws(AppSDKException::class)
    suspend fun register2(activity: Activity, sessionData: SessionData) {
        // Nullable so that the finally block skips finish when createFromActivity itself throws.
        var proxy: ActivityProxy? = null
        try {
            proxy = ActivityProxy.createFromActivity(activity)
            val appSdkPlus = createSdk(activity)
            appSdkPlus.register(proxy, sessionData)
        } finally {
            proxy?.finish()
        }
    }

    @Throws(AppSDKException::class)
    suspend fun authenticate2(activity: Activity, sessionData: SessionData) {
        var proxy: ActivityProxy? = null
        try {
            proxy = ActivityProxy.createFromActivity(activity)
            val appSdkPlus = createSdk(activity)
            appSdkPlus.authenticate(proxy, sessionData)
        } finally {
            proxy?.finish()
        }
    }

    @Throws(AppSDKException::class)
    suspend fun deleteRegistrations(activity: Activity, dataSession: SessionData) {
        var proxy: ActivityProxy? = null
        try {
            proxy = ActivityProxy.createFromActivity(activity)
            val appSdkPlus = createSdk(activity)
            appSdkPlus.deleteAllRegistrations(proxy, dataSession, HashMap<String, String>())
            // Runs only after deleteAllRegistrations returns, so a failed delete leaves the stored
            // identifier in place.
            activity.writeDataValue("fido_app_identifier", "")
        } finally {
            proxy?.finish()
        }
    }

    suspend fun clearRegistrations(activity: Activity) {
        var proxy: ActivityProxy? = null
        try {
            proxy = ActivityProxy.createFromActivity(activity)
            val flow = activity.createDataFlow(stringPreferencesKey("fido_app_identifier"))
            // Reads only the current stored value; null means the key was never written.
            val firstTokenFromStore = flow.first()
            if (firstTokenFromStore != null) {
                activity.writeDataValue("fido_app_identifier", "")
            }

            val appSdk = AppSDK2(activity, ProtocolType.UAF)
            // The SDK is asked to clear even when no identifier is stored, and it receives an
            // empty string in place of null.
            appSdk.clearLocalRegistrations(proxy, firstTokenFromStore ?: "", null)

            // Thrown after the local clear attempt, so a missing or empty identifier still clears
            // local state but reports USER_NOT_ENROLLED, and the finally block still finishes the
            // proxy.
            if (firstTokenFromStore == null || firstTokenFromStore == "") {
                throw AppSDKException(ResultType.USER_NOT_ENROLLED)
            }
        } finally {
            proxy?.finish()
        }
    }
}
