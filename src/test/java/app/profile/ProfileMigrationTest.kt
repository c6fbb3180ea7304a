package app.profile

import android.app.Application
import app.cards2.ProfileRepository
import app.cards3.Profile
import app.sdk.KoinScopeHolder
import app.registration.RegisteredDevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 34, storage: a profile an older app stored under another id is stored again under the fixed
 * profile id when the SDK starts (MigrateProfileJob reads it with the first commit's
 * Profile.sq:mostRecentToMigrated and writes it with ProfileInsert.insertProfile). The old row stays, and
 * profilesFlow (mapToOneOrNull) still reads the one profile: the row under the fixed id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileMigrationTest {
    @After
    fun forget() = RegisteredDevice.forget()

    @Test
    fun anOldProfileIsStoredAgainUnderTheFixedId() {
        RegisteredDevice.startSdk()
        val repository = KoinScopeHolder.INSTANCE.scope.get<ProfileRepository>()
        val data = runBlocking { repository.cryptoService.value.encrypt("""{"givenName":"Anna"}""") }
        repository.profilesStore.insertProfile(Profile("old-profile", data))

        runBlocking { app.sdk.MigrateProfileJob().run() }

        assertEquals(listOf(Profile("64fe2203-a3f6-40f0-8f80-fa3000068d3a", data)), repository.profilesStore.selectAll().executeAsList())
        assertEquals("""{"givenName":"Anna"}""", runBlocking { repository.profilesFlow.first() })
    }
}
