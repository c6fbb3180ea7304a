package app.push

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// On an I/O error while reading, continue with empty preferences; other errors are rethrown.
internal suspend fun FlowCollector<Preferences>.handleRetry(cause: Throwable): Unit = when (cause) {
    is IOException -> emit(emptyPreferences())
    else -> throw cause
}
