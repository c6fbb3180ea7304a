package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK preferences as the app lock reads them: in the same file as app.cache.HashCache, the stored app lock selection (written by
 * AppLockSelectionWriter under "app_lock_selection").
 */
class HashCache(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("mia_sdk_settings", Context.MODE_PRIVATE)

    fun preferences(): SharedPreferences = sharedPreferences

    val appLockSelection: String?
        get() = sharedPreferences.getString("app_lock_selection", null)
}
