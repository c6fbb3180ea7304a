package app.consent

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import applock.KeyStatus
import app.common.createDataFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * First step of the app start, launched by AppStartViewModel once the root check is done: reads
 * whether the terms of service were accepted (IS_TERMS_OF_SERVICE_ACCEPTED, written by
 * TermsAcceptanceCheck), shows the root-detection notice when the device is rooted, waits until a
 * language is picked (PICKED_LANGUAGE), then reads the app lock key status.
 */
class OnboardingSetup(private val owner: AppStartViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new OnboardingSetup(owner, null), the continuation being unused. */
    constructor(owner: AppStartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val context = owner.context
        val tosAccepted = context.createDataFlow(booleanPreferencesKey("IS_TERMS_OF_SERVICE_ACCEPTED")).first() == true
        owner.uiState.update {
            // Mask 235 sets showRootDetection and tosAccepted and keeps the rest.
            AppStartLoadingUiState.copy(it as AppStartLoadingUiState, owner.isRooted, null, tosAccepted, LanguageSelectedState.NothingSelected, null, 235)
        }
        // Waits until a language is picked (PICKED_LANGUAGE, written by the language picker's LanguageSaver): each stored
        // value goes through LanguageSelectionLambda, which records in uiState whether one is set (NothingSelected sends
        // the start to the picker) and answers true once it is.
        @Suppress("UNCHECKED_CAST")
        val languageSelected = LanguageSelectionLambda(owner, null) as suspend (String?) -> Boolean
        context.createDataFlow(stringPreferencesKey("PICKED_LANGUAGE")).first(languageSelected)
        ConsentStateUpdater(owner)()
        // Without an app lock key (a fresh install) there is nothing to unlock, and AppLockSetupEffect prompts only for a
        // key (Initialized, Invalidated): the start is done, so StartupRouter routes on (to registration or lock setup).
        if ((owner.uiState.value as AppStartLoadingUiState).appLockSetupState == KeyStatus.None) HideAppStartLoadingScreenJob(owner)(scope)
    }
}
