/*
 * Runs the login, registration, profile, password and terms use cases end to end against the
 * backend started in DataTest, and checks both the answers and what the user cache holds
 * afterwards. Each repo is built lazily from DataModule, and small helpers wrap the calls that
 * most tests repeat.
 */
package app.alvevel.data

import app.alvevel.data.entities.ChangePasswordRequestData
import app.alvevel.data.entities.RegisterRequestData
import app.alvevel.data.entities.ResetPasswordRequestData
import app.alvevel.data.entities.UpdateProfileRequestData
import app.alvevel.utils.tools.Resource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.backend.Backend

class AccountTest : DataTest() {
    private val userDetails by lazy { data.provideUserDetailsRepo(api) }
    private val forgetPassword by lazy { data.provideForgetPAssRepo(api) }
    private val register by lazy { data.register(data.provideRegisterRepo(api, cache)) }

    private fun details() = data.getUser(userDetails).observable().value()
    private fun changePassword(current: String) = data.changePassword(userDetails)
        .changePassword(ChangePasswordRequestData(current, "newpass1"))
    private fun requestCode() = data.forgetPassword(forgetPassword).requestCode("user@example.com").value()
    private fun reset(code: String, hash: String) = data.resetPassword(forgetPassword)
        .resetPassword(ResetPasswordRequestData(code, "fresh123", hash))

    @Test
    fun loginCachesTheUserAndItsToken() {
        val user = signIn()
        assertEquals("Uma User", user.name)
        assertTrue(!user.access_token.isNullOrEmpty())
        assertEquals(user.access_token, cachedUser()?.access_token)
    }

    @Test
    fun wrongPasswordIsRefusedAndNothingCached() {
        assertEquals(401, login("user@example.com", "wrong").httpError())
        // The empty password must fail with IllegalArgumentException rather than an HTTP status,
        // and the null cache afterwards shows that neither attempt stored a user.
        login("user@example.com", "").await().assertError(IllegalArgumentException::class.java)
        assertNull(cachedUser())
    }

    @Test
    fun registerCachesTheNewUser() {
        val made = runBlocking { register(RegisterRequestData("Nia New", "nia@example.com", "nia12345")) }
        val user = (made as Resource.Success).data
        assertTrue(!user.access_token.isNullOrEmpty())
        assertEquals(user.access_token, cachedUser()?.access_token)
        assertEquals("nia@example.com", details().email)
    }

    @Test
    fun aRegisterLeftBeforeItsAnswerEndsWithoutAResult() {
        var made: Resource<*>? = null
        runBlocking {
            // UNDISPATCHED runs register at once on this thread up to its first suspension, so the
            // request is in flight when cancel comes. made stays null because the assignment after
            // register never runs.
            val call = launch(start = CoroutineStart.UNDISPATCHED) {
                made = register(RegisterRequestData("Nia New", "nia@example.com", "nia12345"))
            }
            call.cancel() // the screen is left while the request is in flight
            call.join()
        }
        assertNull(made)
    }

    @Test
    fun registerWithATakenEmailFails() {
        val made = runBlocking { register(RegisterRequestData("Uma Again", "user@example.com", "x1234567")) }
        // A taken email comes back as Failure.Generic carrying the server's message, and no user
        // is cached.
        assertEquals("The email has already been taken.", (made as Resource.Failure.Generic).error)
        assertNull(cachedUser())
    }

    @Test
    fun userDetails() {
        signIn()
        val user = details()
        assertEquals("user@example.com", user.email)
        assertEquals("+1 213 555 0101", user.phone_number)
        assertEquals(false, user.is_admin)
    }

    @Test
    fun updateProfile() {
        signIn()
        val updated = data.updateProfileCase(userDetails)
            .updateProfile(UpdateProfileRequestData("Uma Updated", "+1 213 555 0199", "uma@example.com")).value()
        assertEquals("Uma Updated", updated.name)
        assertEquals(listOf("uma@example.com", "+1 213 555 0199"), details().let { listOf(it.email, it.phone_number) })
    }

    @Test
    fun changePassword() {
        signIn()
        assertEquals("Password has been changed.", changePassword("user123").value().message)
        // Signing in with the new password proves the change took effect on the server.
        signIn(password = "newpass1")
    }

    @Test
    fun changePasswordNeedsTheCurrentOne() {
        signIn()
        assertEquals(400, changePassword("wrong").httpError())
        // The default password still signs in after the 400, so the failed change left it
        // untouched.
        signIn()
    }

    @Test
    fun forgetAndResetPassword() {
        val request = requestCode()
        // Backend.mail gives the code mailed to that address. Together with the hash from
        // requestCode it resets the password, and the sign-in then proves the reset.
        assertEquals("Your password has been reset.", reset(Backend.mail("user@example.com")!!, request.hash!!).value().message)
        signIn(password = "fresh123")
    }

    @Test
    fun resetNeedsTheMailedCode() {
        val request = requestCode()
        // Picks a code that surely differs from the mailed one: a mailed "0000" gives "1111". The
        // 401 afterwards shows the new password was never set.
        val wrong = if (Backend.mail("user@example.com") == "0000") "1111" else "0000"
        assertEquals(400, reset(wrong, request.hash!!).httpError())
        assertEquals(401, login("user@example.com", "fresh123").httpError())
    }

    @Test
    fun terms() {
        val terms = data.getTermsUseCase(data.terMConditionsRepo(api)).observable().value()
        assertEquals(3, terms.size)
        assertTrue(terms.all { it.title.isNotEmpty() && it.detail.isNotEmpty() })
    }
}
