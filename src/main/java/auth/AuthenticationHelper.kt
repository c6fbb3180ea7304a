package auth

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.applock.AppLockKeyStore
import applock.BiometricAuthCallback
import applock.BiometricAuthType
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * What one app-lock authentication needs: the activity that shows the prompt, the selected
 * app-lock type, the prompt's texts and the callback that receives its outcome, plus the app-lock
 * key store (from the SDK's Koin scope) whose private key the prompt unlocks.
 */
class AuthenticationHelper(
    val activity: FragmentActivity,
    val context: Context,
    val appLockSelection: BiometricAuthType?,
    val title: String,
    val subtitle: String,
    val callback: BiometricAuthCallback,
) {
    val appLockKeyStore: AppLockKeyStore by lazy {
        GlobalContext.get()
            .getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)
            .get<AppLockKeyStore>()
    }
}
