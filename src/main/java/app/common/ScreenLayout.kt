package app.common

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Static entry points to the preference helpers, for callers that name the class.
 */
object ScreenLayout {
    @JvmStatic
    fun <T> createDataFlow(context: Context, key: Preferences.Key<T>): Flow<T?> = context.createDataFlow(key)

    @JvmStatic
    suspend fun writeDataValue(context: Context, key: String, value: Any?) = context.writeDataValue(key, value)
}
