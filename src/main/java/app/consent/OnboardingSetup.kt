package app.consent

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.common.createDataFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * First step of the app start, launched by AppStartViewModel once the root check is done: reads
 * whether the terms of service were accepted (IS_TERMS_OF_SERVICE_ACCEPTED, written by
 * TermsAcceptanceCheck) and whether a language was picked (PICKED_LANGUAGE), shows the
 * root-detection notice when the device is rooted, then reads the app lock key status.
 */
class OnboardingSetup(private val owner: AppStartViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new OnboardingSetup(owner, null), the continuation being unused. */
    constructor(owner: AppStartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val context = owner.context
        val tosAccepted = context.createDataFlow(booleanPreferencesKey("IS_TERMS_OF_SERVICE_ACCEPTED")).first() == true
        val pickedLanguage = context.createDataFlow(stringPreferencesKey("PICKED_LANGUAGE")).first()
        val languageSelectedState =
            if (pickedLanguage == null) LanguageSelectedState.NothingSelected else LanguageSelectedState.AlreadySelected
        owner.uiState.update {
            // Mask 203 sets showRootDetection, tosAccepted and languageSelectedState and keeps the rest.
            AppStartLoadingUiState.copy(it as AppStartLoadingUiState, owner.isRooted, null, tosAccepted, languageSelectedState, null, 203)
        }
        ConsentStateUpdater(owner)()
    }
}
