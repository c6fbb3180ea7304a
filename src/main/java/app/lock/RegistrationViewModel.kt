package app.lock

import android.content.Context
import androidx.lifecycle.ViewModel
import app.common.ScreenLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import androidx.datastore.preferences.core.stringPreferencesKey

// Holds the registration UI state and keeps the current and previous registration codes in preferences.
class RegistrationViewModel : ViewModel(), KoinComponent {
    /**
     * The Context is resolved from Koin once, on first use; SYNCHRONIZED keeps concurrent first
     * calls from resolving it twice.
     */
    private val contextHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Context>() }

    internal val _state = MutableStateFlow(RegistrationCodeUiState(null, null, null))
    val state: StateFlow<RegistrationCodeUiState> = _state.asStateFlow()

    /**
     * Persists the device registration code to app preferences.
     *
     * Records the code in the UI state first. If it differs from the code stored under
     * `"new_registration_code"`:
     *   - Writes it under `"new_registration_code"`
     *   - If a code was stored there before, moves that one to `"old_registration_code"`
     *     and shows it as the stored code in the UI state
     *
     * If it is the same code, the UI state shows the code stored under `"old_registration_code"`, if any.
     */
    suspend fun updateRegistrationCode(newCode: String?) {
        // The result code reaches the UI state even when the stored values end up unchanged.
        this._state.update { RegistrationCodeUiState.copy(it, null, newCode, null, 5) }
        // first() reads each stored value once rather than observing later writes.
        val oldCode = ScreenLayout.createDataFlow(this.contextHolder.value, stringPreferencesKey("old_registration_code")).first()
        val newStored = ScreenLayout.createDataFlow(this.contextHolder.value, stringPreferencesKey("new_registration_code")).first()
        // A null code while nothing is stored counts as the same code, so nothing is written.
        if (newCode == newStored) {
            if (oldCode != null) {
                this._state.update { RegistrationCodeUiState.copy(it, null, null, oldCode, 3) }
                return
            }
            return
        }
        val context = this.contextHolder.value
        ScreenLayout.writeDataValue(context, "new_registration_code", newCode)
        // On the very first code there is nothing to move to the old key, and the display code
        // stays unchanged.
        if (newStored == null) return
        // Example: with "A" stored as new, a call with "B" stores new "B" and old "A" and displays
        // "A". A second call with "B" displays "A" again.
        ScreenLayout.writeDataValue(this.contextHolder.value, "old_registration_code", newStored)
        this._state.update { RegistrationCodeUiState.copy(it, null, null, newStored, 3) }
    }

    /**
     * Koin must already be started before the Context is first needed, since get resolves through
     * the global context.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
