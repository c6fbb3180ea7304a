/*
 * Reads the stored "fido_app_identifier" string preference for the owning settings view model,
 * with an empty string as the fallback, and passes each value the flow emits to a FidoEventHandler
 * built for that owner.
 */
package app.language.settings

import androidx.datastore.preferences.core.stringPreferencesKey
import app.common.getPreferenceFlowOrDefault
import kotlinx.coroutines.CoroutineScope

class FidoAppIdentifierLoader(private val owner: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new FidoAppIdentifierLoader(owner, null), the continuation being unused. */
    constructor(owner: SettingsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // The Context comes from the owner's lazy, forced on first invoke, and collect suspends
        // until the preference flow ends.
        getPreferenceFlowOrDefault((owner.contextLazy as Lazy<*>).value as android.content.Context, stringPreferencesKey("fido_app_identifier"), "")
            .collect(FidoEventHandler(owner))
    }

}
