/*
 * Initialises process-wide services once per process: keeps a static instance, plants the Timber
 * tree, resolves primary and fallback languages, starts Koin with the default modules, gives the
 * out-of-band receiver a UAF client and finally initialises MiaSdk with the two languages. SDK
 * initialisation errors are logged, not rethrown.
 */
package li.llv.eidli

import android.app.Application
import app.di.DefaultItems
import kotlinx.coroutines.runBlocking
import app.locale.AndroidKoinLogger
import app.locale.KoinLogAdapter
import app.locale.LanguageSwitchCoroutine
import app.sdk.MiaSdk
import com.dorrotro.android.client.appsdk.AppSDK2
import com.dorrotro.android.client.appsdk.ProtocolType
import com.dorrotro.android.client.oobsdk.OobReceiver
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import sdkerror.MiaSdkException
import timber.log.Timber

class MiaLieApplication : Application() {

    companion object {

        /**
         * Set at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MiaLieApplication
    }

    override fun onCreate() {

        super.onCreate()
        instance = this

        Timber.plant(AndroidKoinLogger())

        // Blocks the main thread until both languages are known, since MiaSdk.initialize needs
        // them below.
        val (primaryLanguage, fallbackLanguage) = runBlocking { LanguageSwitchCoroutine().switchLanguage() }

        startKoin {
            logger(KoinLogAdapter(0))
            androidContext(this@MiaLieApplication)
            modules(DefaultItems.defaults)
        }

        // The FIDO library's out-of-band handling (push, QR code, app link) runs its operations on this client.
        OobReceiver.instance().setAppSDK2(AppSDK2(this, ProtocolType.UAF))

        try {
            MiaSdk.initialize {
                this.primaryLanguage = primaryLanguage
                this.fallbackLanguage = fallbackLanguage
            }
        } catch (e: MiaSdkException) {
            Timber.e(e, "Failed to initialize MIA SDK")
        }
    }
}
