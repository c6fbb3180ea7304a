/*
 * Runs after initialization. It loads the user state, sets the status to Migrating, refreshes
 * cards, and copies any existing profile row into the profile store under a fixed id inside a
 * transaction. It then sets the status to Initialized.
 */
package app.sdk

import app.cards3.Profile
import app.cards2.ProfileRepository
import app.cardsync.CardSyncManager
import timber.log.Timber
import kotlinx.coroutines.flow.update

internal class MigrateProfileJob {
    suspend fun run() {
        MiaSdk.loadUserState()
        MiaSdk.stateFlow.update { SdkState.copy(it, SdkStatus.Migrating, null, 2) }

        val cardSyncManager = KoinScopeHolder.INSTANCE.scope.get<CardSyncManager>()
        cardSyncManager.refreshCards()

        val settingsProvider = KoinScopeHolder.INSTANCE.scope.get<ProfileRepository>()
        val settings = settingsProvider.sdkContainer.value
        // executeAsOneOrNull gives null when no row exists, so nothing is migrated, and it throws
        // if the query returns more than one row.
        val card = settings.profileQueries.selectProfile().executeAsOneOrNull()

        // an existing old profile is stored again under the fixed profile id
        card?.let {
            Timber.i("Migrating old profile with id ${card.id}")
            val profileData = card.profileData
            val profile = Profile("64fe2203-a3f6-40f0-8f80-fa3000068d3a", profileData)
            settings.transaction { settingsProvider.profilesStore.insertProfile(profile) }
        }

        MiaSdk.stateFlow.update { SdkState.copy(it, SdkStatus.Initialized, null, 2) }
    }
}
