/*
 * Drives the account jobs through MainActivity against the Backend: logging in, registering step
 * by step, resetting a forgotten password, editing and deleting the profile, changing the
 * password, and the drawer's screens. Each test starts at the login screen with launch(). Tests
 * that need the dashboard call dashboard(), which logs in and cancels the parking sheet that opens
 * over it. Results are read from ShadowToast, from the user cached in Hawk under "user" and from
 * ShadowDialog's latest dialog, so toast() and progressShown() only ever see the most recent one.
 */
package app.alvevel.ui.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.alvevel.R
import app.alvevel.domain.entities.UserEntity
import app.alvevel.presentation.ui.drawer.DrawerItemEntity
import app.alvevel.ui.AppTest
import com.meltadex.utils.views.CircleContactAvatarView
import com.orhanobut.hawk.Hawk
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/** The account jobs (BRIEF.md 1-4, 15-18) run from the start through MainActivity. */
class AccountJobsTest : AppTest() {
    /**
     * The same text appears for an empty form and for a wrong password, so the test tells the two
     * apart by counting toasts.
     */
    private val loginMessage = "Please check email and password. If you have not registered, please register to continue."

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
    /**
     * Null after logging out or deleting the account; the cast throws if anything other than a
     * UserEntity is stored under "user".
     */
    private fun cachedUser() = Hawk.get<Any>("user", null) as UserEntity?
    private fun progressShown() = ShadowDialog.getLatestDialog()?.isShowing == true

    /** Logs in and closes the nearest parking's sheet, leaving the dashboard on screen. */
    private fun dashboard() {
        logIn()
        waitAt(R.id.parkingDetailDialogActivity)
        (screen as DialogFragment).requireDialog().cancel()
        // Cancelling the sheet pops it off the back stack, which makes the dashboard the current
        // destination again.
        waitAt(R.id.dashboardFragment)
    }

    /**
     * The drawer is a child fragment of the dashboard, so this works only while the dashboard is
     * the current screen.
     */
    private fun drawer(): View = screen.childFragmentManager.findFragmentById(R.id.navigationDrawer)!!.requireView()

    /** Opens the dashboard's menu and picks the drawer item with [title]. */
    private fun drawerItem(title: String) {
        click(R.id.menu)
        val list = drawer().findViewById<ListView>(R.id.drawerList)
        // Matches on the adapter's item titles rather than on a fixed position; first() throws if
        // no item has that title.
        val i = (0 until list.count).first { (list.adapter.getItem(it) as DrawerItemEntity).title == title }
        // getChildAt indexes the rows that are laid out, so it matches the adapter position only
        // while the list is unscrolled.
        list.performItemClick(list.getChildAt(i), i, i.toLong())
        idle()
    }

    private fun back() {
        // Goes through the dispatcher, as the system back key does, so the registered back
        // callbacks run.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun png(): ByteArray {
        // A solid-colour 800x600 bitmap compressed losslessly, giving real PNG bytes for the
        // content resolver and for the upload.
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFCC3333.toInt()) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * The terms list holds three items once it has loaded; both registration and the Legal screen
     * wait for that count.
     */
    private fun waitTerms() = waitFor { view<ListView>(R.id.termsListView).count == 3 }

    /** Register from the login screen up to the vehicle step. */
    private fun registerUpToVehicle(email: String) {
        type(R.id.email, email)
        type(R.id.password, "nia12345")
        type(R.id.confirmPassword, "nia12345")
        // The passwords match and the email is unused, so registration goes on to the vehicle
        // step.
        click(R.id.register)
        waitAt(R.id.registerDefineVehicleFragment)
    }

    /**
     * Stops at the mail step without filling it in, for tests that check that step's own errors.
     */
    private fun registerUpToMail() {
        click(R.id.register)
        waitTerms()
        click(R.id.accept)
        type(R.id.name_family, "Nia New")
        click(R.id.next)
        waitAt(R.id.registerGetMailPhoneFragment)
    }

    @Test
    fun logIn_emptyOrWrongShowsTheMessage_registeredOpensTheDashboard() {
        launch()
        // An empty form is rejected before any request is made, so the toast is already there
        // after the click.
        click(R.id.login)
        assertEquals(loginMessage, toast())
        type(R.id.username, "user@example.com")
        type(R.id.password, "wrong")
        click(R.id.login)
        // A wrong password is refused by the backend, and its toast has the same text as the first
        // one, so the test waits for a second toast before reading it.
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals(loginMessage, toast())
        assertAt(R.id.loginFragment)
        logIn()
        // A successful login caches the seeded account's user.
        assertEquals("Uma User", cachedUser()?.name)
    }

    @Test
    fun register_termsNameMailVehiclePaymentMethods_endsLoggedInOnTheDashboard() {
        launch()
        click(R.id.register)
        waitTerms()
        // When the terms are reached from registration, the accept and decline buttons are shown.
        assertTrue(view<View>(R.id.actionButtons).isShown)
        click(R.id.accept)
        waitAt(R.id.registerGetUserPersonalDetailsFragment)
        click(R.id.next)
        // Each validation error is set on its own field and keeps the flow on the same screen.
        assertEquals("Please enter your full name", view<EditText>(R.id.name_family).error)
        type(R.id.name_family, "Nia New")
        click(R.id.next)
        waitAt(R.id.registerGetMailPhoneFragment)
        click(R.id.register)
        assertEquals("Email is Mandatory", view<EditText>(R.id.email).error)
        type(R.id.email, "nia@example.com")
        click(R.id.register)
        assertEquals("Password is Mandatory", view<EditText>(R.id.password).error)
        type(R.id.password, "nia12345")
        type(R.id.confirmPassword, "nia1234")
        click(R.id.register)
        assertEquals("Password and Confirm Password not matched.", view<EditText>(R.id.confirmPassword).error)
        registerUpToVehicle("nia@example.com")
        // The new user is cached once the vehicle step opens, before registration finishes.
        assertEquals("Nia New", cachedUser()?.name)
        type(R.id.color, "Red")
        type(R.id.model, "Civic")
        type(R.id.plate, "8NEW123")
        click(R.id.save)
        waitAt(R.id.paymentMethodsFragment)
        assertEquals("Your vehicle added successfully", toast())
        click(R.id.skip)
        waitFor { stacked(R.id.dashboardFragment) }
        // Skipping payment methods still ends logged in, with the new email cached.
        assertEquals("nia@example.com", cachedUser()?.email)
    }

    @Test
    fun forgetPassword_codeFromTheMailResetsThePassword() {
        launch()
        click(R.id.forgetPassword)
        waitAt(R.id.forgetPasswordFragment)
        click(R.id.requestOTP)
        assertEquals("Username/Password is empty.", toast())
        type(R.id.username, "user@example.com")
        click(R.id.requestOTP)
        waitAt(R.id.resetPasswordFragment)
        // Backend.mail returns the code sent to that address, which the reset screen takes as the
        // OTP.
        type(R.id.otp, Backend.mail("user@example.com")!!)
        type(R.id.password, "fresh123")
        click(R.id.resetPassword)
        waitAt(R.id.loginFragment)
        assertEquals("Your password has been reset.", toast())
        // Logging in with the new password shows that the reset reached the backend.
        logIn(password = "fresh123")
    }

    @Test
    fun profile_showsSavesUploadsAnAvatarAndDeletesTheAccount() {
        launch()
        dashboard()
        drawerItem("Profile")
        waitAt(R.id.settingsFragment)
        waitFor { text(R.id.email) == "user@example.com" }
        // The abbreviation is made from the initials of the name.
        assertEquals(listOf("Uma User", "UU", "+1 213 555 0101"), listOf(text(R.id.nameFamily), text(R.id.nameFamilyAbbr), text(R.id.phone)))
        type(R.id.nameFamily, "Ann Other")
        click(R.id.save)
        waitFor { toast() == "Profile has been updated." }

        // The seeded user starts without an avatar.
        assertNull(view<ImageView>(R.id.avatar).drawable)
        val uri = Uri.parse("content://media/external/images/media/7")
        // Registers the PNG under a content URI so that the app can open the picked image.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png()))
        click(R.id.avatarContainer)
        // Tapping the avatar starts a pick for an image, captured here instead of opening a
        // gallery.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf(Intent.ACTION_PICK, "image/*"), listOf(pick.intent.action, pick.intent.type))
        // Returns the URI as the picker's result, which starts the upload.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor { view<ImageView>(R.id.avatar).drawable != null }
        // After the upload the details are read again from the backend: the saved name is there.
        assertEquals(listOf("Ann Other", "AO"), listOf(text(R.id.nameFamily), text(R.id.nameFamilyAbbr)))

        click(R.id.deleteAccountBtn)
        val confirm = ShadowDialog.getLatestDialog()
        // The confirmation dialog's title asks for permanent deletion before anything is removed.
        assertTrue(confirm.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text).text.contains("permanently delete"))
        confirm.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        waitAt(R.id.loginFragment)
        // Deleting the account logs out and clears the cached user, and the old credentials are
        // then refused with the login message.
        assertNull(cachedUser())
        type(R.id.username, "user@example.com")
        type(R.id.password, "user123")
        click(R.id.login)
        waitFor { toast() == loginMessage }
    }

    @Test
    fun changePassword_wrongCurrentShowsTheError_rightChangesIt() {
        launch()
        dashboard()
        drawerItem("Profile")
        waitAt(R.id.settingsFragment)
        click(R.id.changePassword)
        waitAt(R.id.changePasswordFragment)
        type(R.id.currentPassword, "wrong")
        type(R.id.newPassword, "newpass1")
        click(R.id.save)
        // The backend's 400 reaches the user as the status text.
        waitFor { toast() == "HTTP 400 Bad Request" }
        // The progress dialog has to be gone after an error so that the form can be sent again.
        assertFalse(progressShown())
        type(R.id.currentPassword, "user123")
        click(R.id.save)
        waitFor { toast() == "Password has been changed." }
        assertFalse(progressShown())
    }

    @Test
    fun drawer_showsTheUserAndVersion_opensEachScreen_logsOutAfterAsking() {
        // The avatar is uploaded before launch so the drawer finds it when it first loads.
        giveAvatar()
        launch()
        dashboard()
        click(R.id.menu)
        // The avatar arrives after the drawer opens, so the test waits for its drawable.
        waitFor { drawer().findViewById<ImageView>(R.id.avatar).drawable != null }
        // The drawer header shows the cached user's name, its initials and the app version.
        assertEquals(listOf("Uma User", "UU", "1.0.4.6"),
            listOf(R.id.nameFamily, R.id.nameFamilyAbbr, R.id.appVersion).map { drawer().findViewById<TextView>(it).text.toString() })
        // Each item opens its screen, and back returns to the dashboard before the next item, so
        // every item is picked from the same starting state.
        mapOf("Profile" to R.id.settingsFragment, "Vehicle" to R.id.vehiclesFragment, "Payment" to R.id.paymentMethodsFragment,
            "History" to R.id.ordersListFragment, "Legal" to R.id.termsAndConditionsFragment).forEach { (title, destination) ->
            drawerItem(title)
            waitAt(destination)
            back()
            waitAt(R.id.dashboardFragment)
        }
        drawerItem("Log Out")
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure you want to Log Out?", shadowOf(ask).message)
        // Only the positive button logs out.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitAt(R.id.loginFragment)
        assertNull(cachedUser())
    }

    /** Gives the seed user an avatar through the backend, as an earlier session would have. */
    private fun giveAvatar() {
        // Posts the PNG as a multipart field named avatar, authorised with the bearer token from
        // token().
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("avatar", "a.png", RequestBody.create(MediaType.parse("image/png"), png())).build()
        OkHttpClient().newCall(Request.Builder().url(Backend.start() + "upload_avatar")
            .header("Authorization", "Bearer ${token()}").post(body).build()).execute().close()
    }

    @Test
    fun termsFromTheDrawer_areReadOnly() {
        launch()
        dashboard()
        drawerItem("Legal")
        waitAt(R.id.termsAndConditionsFragment)
        waitTerms()
        // A heading from the loaded terms is on screen.
        assertTrue(texts().contains("Using the service"))
        // From the drawer the terms are read-only: accept and decline stay hidden.
        assertFalse(view<View>(R.id.actionButtons).isShown)
    }

    // ---- rules the jobs rest on ----

    @Test
    fun anAvatarShowsTheInitialsOfUpToTwoWords() {
        start()
        // The view is built on the activity directly, outside any screen, so it can be tested on
        // its own.
        val avatar = CircleContactAvatarView(activity)
        val initials = { name: String -> avatar.setText(name); avatar.findViewById<TextView>(R.id.title).text.toString() }
        // Initials are the first letters of at most two words, upper-cased; an empty name gives an
        // empty string.
        assertEquals(listOf("AL", "A", ""), listOf("ada lovelace", "Ada", "").map(initials))
    }

    @Test
    fun forgetAndReset_errorsGiveTheButtonBack_andBackLeavesTheResetScreen() {
        launch()
        click(R.id.forgetPassword)
        type(R.id.username, "nobody@example.com")
        click(R.id.requestOTP)
        // An unknown email is refused with a 404, shown as its status text.
        waitFor { toast() == "HTTP 404 Not Found" }
        // After the error the button's label is Send code again, so the request can be repeated.
        assertTrue(texts().contains("Send code"))
        type(R.id.username, "user@example.com")
        click(R.id.requestOTP)
        waitAt(R.id.resetPasswordFragment)
        // Chooses a code that differs from the mailed one: 2222 if the mail holds 1111, otherwise
        // 1111.
        type(R.id.otp, if (Backend.mail("user@example.com") == "1111") "2222" else "1111")
        type(R.id.password, "fresh123")
        click(R.id.resetPassword)
        waitFor { toast() == "HTTP 400 Bad Request" }
        // After the 400 the button reads Reset password again.
        assertTrue(texts().contains("Reset password"))
        click(R.id.back)
        // Lets the back navigation settle before the destination is checked.
        idle(500)
        assertAt(R.id.forgetPasswordFragment)
    }

    @Test
    fun register_declineTakenEmailBlankPlateAndBack_stayWhereTheyShould() {
        launch()
        click(R.id.register)
        waitTerms()
        // Declining the terms returns to login.
        click(R.id.decline)
        waitAt(R.id.loginFragment)
        registerUpToMail()
        type(R.id.email, "user@example.com")
        type(R.id.password, "nia12345")
        type(R.id.confirmPassword, "nia12345")
        click(R.id.register)
        // The backend refuses a taken email, and the flow stays on the mail step.
        waitFor { toast() == "The email has already been taken." }
        assertAt(R.id.registerGetMailPhoneFragment)
        assertFalse(progressShown())
        registerUpToVehicle("nia@example.com")
        // Saving without a plate gets a 400 and stays on the vehicle step.
        click(R.id.save)
        waitFor { toast() == "HTTP 400 Bad Request" }
        assertFalse(progressShown())
        // Skip still works after a failed save.
        click(R.id.skip)
        waitAt(R.id.paymentMethodsFragment)
        // Skip is shown on payment methods when the screen is reached during registration.
        assertTrue(view<View>(R.id.skip).isShown)
        click(R.id.back)
        waitAt(R.id.registerDefineVehicleFragment)
        type(R.id.plate, "8NEW123")
        click(R.id.save)
        waitAt(R.id.paymentMethodsFragment)
        // Back goes back one step each time; an earlier step's result does not send it forward again.
        click(R.id.back)
        idle(500)
        assertAt(R.id.registerDefineVehicleFragment)
        back()
        idle(500)
        assertAt(R.id.registerGetMailPhoneFragment)
    }

    @Test
    fun profile_comingBackFromChangePasswordRepeatsNoMessage() {
        launch()
        dashboard()
        drawerItem("Profile")
        waitAt(R.id.settingsFragment)
        waitFor { text(R.id.email) == "user@example.com" }
        click(R.id.save)
        waitFor { toast() == "Profile has been updated." }
        // Counts the toasts after the save so that any repeat on coming back would show up.
        val shown = ShadowToast.shownToastCount()
        click(R.id.changePassword)
        waitAt(R.id.changePasswordFragment)
        back()
        waitAt(R.id.settingsFragment)
        idle(500)
        // Coming back from change password must not show the profile's saved message again.
        assertEquals(shown, ShadowToast.shownToastCount())
    }
}
