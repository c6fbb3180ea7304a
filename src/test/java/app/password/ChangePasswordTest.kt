/*
 * Runs the password jobs directly against their view models, setting each UI state by hand instead
 * of typing. It checks both the resulting state and the backend user's stored password.
 * PasswordDialogJob checks the entered current password and either marks it wrong or emits a
 * trigger that carries it. ChangePasswordJob sends the new password and sets either an error
 * trigger or a success trigger.
 */
package app.password

import android.app.Application
import app.error2.AppErrorType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice

/** Job 13: the current password is checked (POST users/passwords), then the new one is sent (PUT users/passwords). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordTest {
    @After
    fun forget() = ActiveDevice.stop()

    @Test
    fun aWrongCurrentPasswordIsMarkedAndANewOneMustMeetThePolicy() = runBlocking {
        val user = ActiveDevice.start().user!!
        user.password = "Current1x"

        val verify = PasswordViewModel()
        verify.uiState.value = PasswordUiState(null, "Wrong1xyz", false)
        // invoke runs the job once in runBlocking's scope, and the state is read only after it
        // returns.
        PasswordDialogJob(verify).invoke(this)
        assertTrue((verify.uiState.value as PasswordUiState).wrongPassword)
        assertNull((verify.uiState.value as PasswordUiState).navigationEvent)

        verify.uiState.value = PasswordUiState(null, "Current1x", false)
        PasswordDialogJob(verify).invoke(this)
        assertEquals(ChangePasswordTrigger("Current1x"), (verify.uiState.value as PasswordUiState).navigationEvent)

        // the change screen gets the checked password as its argument; mask 509 sets only the typed password
        val change = ChangePasswordViewModel("Current1x")
        val typed = { text: String -> change.uiState.value = ChangePasswordUiState.copy(change.uiState.value as ChangePasswordUiState, null, text, null, null, null, null, null, null, false, 509) }
        typed("short")
        ChangePasswordJob(change).invoke(this)
        // The short text breaks the policy, so the job sets an error trigger and the backend keeps
        // the old password.
        assertEquals(ShowError(AppErrorType.ErrorA14PWE), (change.uiState.value as ChangePasswordUiState).navigationTrigger)
        assertEquals("Current1x", user.password)

        typed("Changed2y")
        ChangePasswordJob(change).invoke(this)
        assertEquals(PasswordChangeSuccess.INSTANCE, (change.uiState.value as ChangePasswordUiState).navigationTrigger)
        assertEquals("Changed2y", user.password)
    }
}
