package app.common

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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

    /**
     * A screen with [content] filling it above [bottomBar]; a null [modifier] means none. Both callers
     * hand the bar as a screen container holding the page's primary button (NavigationTriggers'
     * DocumentActionLambda 1, the password-changed page's ScreenLambda2 25), the footer of the other pages.
     */
    @JvmStatic
    @Composable
    fun renderScreenLayout(modifier: Modifier?, content: @Composable () -> Unit, bottomBar: @Composable () -> Unit) {
        Column((modifier ?: Modifier).fillMaxSize()) {
            Column(Modifier.weight(1f).fillMaxWidth()) {
                content()
            }
            bottomBar()
        }
    }
}
