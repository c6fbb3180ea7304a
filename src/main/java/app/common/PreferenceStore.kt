package app.common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.push.FlowOperator
import app.push.WritePreferenceAction
import app.push.handleRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The app's one preferences DataStore, built lazily per process on the application context.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The stored preferences; an I/O error on reading counts as empty preferences. */
private val Context.preferences: Flow<Preferences>
    get() = dataStore.data.catch { handleRetry(it) }

/** The value stored under [key], or null while none is stored. */
fun <T> Context.createDataFlow(key: Preferences.Key<T>): Flow<T?> =
    preferences.map { it[key] }

/** The value stored under [key], or [defaultValue] while none is stored (app.push.FlowOperator 0). */
@Suppress("UNCHECKED_CAST")
fun <T> Context.readPreference(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
    FlowOperator(preferences, key, defaultValue) as Flow<T>

fun <T> Context.preferenceFlow(key: Preferences.Key<T>): Flow<T?> = createDataFlow(key)

fun <T> getPreferenceFlow(context: Context, key: Preferences.Key<T>): Flow<T?> = context.createDataFlow(key)

fun <T> getPreferenceFlowOrDefault(context: Context, key: Preferences.Key<T>, defaultValue: T): Flow<T> =
    context.readPreference(key, defaultValue)

/**
 * Writes [value] under the key named [key]; String, Int, Long and Boolean are stored, any other
 * type throws IllegalArgumentException.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Context.writeDataValue(key: String, value: Any?) {
    dataStore.edit(WritePreferenceAction(value, key, null) as suspend (MutablePreferences) -> Unit)
}

suspend fun Context.writePreference(key: String, value: Any?) = writeDataValue(key, value)

suspend fun savePreference(context: Context, key: String, value: Any?) = context.writeDataValue(key, value)
