/*
 * Exercises AntiHammering on an AuthenticatorDatabase for "FFFF#0001". The first test covers
 * counting failures up to a set limit and the lockout that follows, which ends by moving
 * TimeProviderManager's clock rather than by waiting. The second covers a limit with no lockout
 * period, where reaching it calls the erase callback but leaves the stored config in place.
 */
package com.dorrotro.android.client.asm.core.uaf

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorrotro.android.client.utils.TimeProviderManager
import com.dorrotro.android.uaf.asmcore.AuthenticatorDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 21: the authenticator's retry limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AntiHammeringTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own database
     * object.
     */
    private val database = AuthenticatorDatabase(ApplicationProvider.getApplicationContext(), "FFFF#0001")

    @Test
    fun afterTheAllowedFailuresTheNextAttemptWaitsOutTheLockout() {
        // The lambda is the erase callback; this test leaves it empty.
        val limit = AntiHammering(database) {}
        limit.setMaxFalseAttempts(3).setLockoutPeriod(60_000)
        // Below the limit, incrementFailedCount returns false.
        assertFalse(limit.incrementFailedCount())
        assertFalse(limit.incrementFailedCount())
        // 0 means no lockout is running.
        assertEquals(0L, limit.getLockedState())
        assertTrue(limit.incrementFailedCount()) // the third failure locks out
        assertTrue(limit.getLockedState() in 1..60_000)
        assertEquals(AntiHammering.State.LOCKOUT, limit.computeState())
        // the library's clock a minute later: the lockout is over
        val now = System.currentTimeMillis()
        // 60_001 ms after now is one past the lockout period, which started before now, so the
        // lockout has run out.
        TimeProviderManager.setInstance { now + 60_001 }
        try {
            assertEquals(0L, limit.getLockedState())
        } finally {
            // Done in finally so the swapped clock cannot leak into later tests, even if the
            // assertion fails.
            TimeProviderManager.setInstance(null)
        }
        assertEquals(AntiHammering.State.BASELINE, limit.computeState())
    }

    @Test
    fun withoutALockoutPeriodTheLimitErasesTheAuthenticatorButKeepsItsConfig() {
        var erased = false
        // Stored before any failures so the last assertion can show the config outlives the erase.
        database.storeAKConfig("config")
        val limit = AntiHammering(database) { erased = true }
        repeat(2) { limit.incrementFailedCount() }
        // The two earlier failures no longer count, so the limit needs three fresh ones.
        limit.resetFailedCount() // a match clears the count
        assertEquals(AntiHammering.State.BASELINE, limit.computeState())
        repeat(2) { assertFalse(limit.incrementFailedCount()) }
        assertTrue(limit.incrementFailedCount()) // default limit: 3
        assertTrue(erased)
        assertEquals("config", database.getAKConfig())
        assertEquals(AntiHammering.State.BASELINE, limit.computeState())
    }
}
