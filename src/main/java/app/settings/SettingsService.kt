package app.settings

import kotlinx.coroutines.CoroutineDispatcher

/** Settings shared by the SDK's background work: the dispatcher its coroutine scopes run on. */
interface SettingsService {
    val dispatcher: CoroutineDispatcher
}

/** The dispatcher of the default settings, for code that starts SDK work without a SettingsService. */
object SettingsDispatchers {
    val dispatcher: CoroutineDispatcher
        get() = SettingsServiceDefaults.dispatcher
}
