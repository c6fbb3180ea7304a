package app.common

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Static entry points to the preference helpers, for callers that name the class.
 */
object ScreenLayout {
    @JvmStatic
    fun <T> createDataFlow(context: Context, key: Preferences.Key<T>): Flow<T?> = context.createDataFlow(key)

    @JvmStatic
    suspend fun writeDataValue(context: Context, key: String, value: Any?) = context.writeDataValue(key, value)

    /** A screen with [topBar] above [content]; a null [modifier] means none. */
    @JvmStatic
    @Composable
    fun renderScreenLayout(modifier: Modifier?, content: @Composable () -> Unit, topBar: @Composable () -> Unit) {
        Column((modifier ?: Modifier).fillMaxSize()) {
            topBar()
            content()
        }
    }
}
