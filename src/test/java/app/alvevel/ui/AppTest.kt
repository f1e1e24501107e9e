package app.alvevel.ui

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import app.alvevel.R
import app.alvevel.presentation.ui.container.MainActivity
import java.time.Duration
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stub.backend.Backend

/**
 * The app started the way Android starts it: the manifest's MyApplication and the launcher
 * MainActivity, with the backend stand-in running and alvevel.base_url pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
abstract class AppTest {
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()

    @Before
    fun startBackend() {
        // Set before any activity is built. Backend.start() is called again by api() and
        // giveAvatar for the base URL, so repeated calls must give the same server.
        System.setProperty("alvevel.base_url", Backend.start())
        // Each test starts from the same seed data, since tests reset passwords, delete the
        // account and add vehicles.
        Backend.reset()
        // Dexter's permission prompts: granted the way Robolectric allows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    protected fun start() {
        // setup() runs create, start and resume. A second call builds a fresh activity and
        // replaces the controller, so activity then means the new one.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Starts MainActivity and waits until the splash screen has moved on to login. */
    protected fun launch() {
        start()
        waitAt(R.id.loginFragment)
    }

    /** Runs the main looper (and its clock) while background work, e.g. HTTP calls, finishes. */
    protected fun idle(millis: Long = 100) {
        // idleFor also advances Robolectric's clock, so posted delays such as the splash timer run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    protected fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        // The timeout uses the wall clock because the looper's clock jumps ahead with each idle.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            // The failure message names where navigation stopped, which is the usual clue.
            if (System.currentTimeMillis() > end) fail("timed out at ${nav.currentDestination?.label ?: nav.currentDestination}")
            // Looper time lets main-thread work and delays run, and the sleep gives background
            // threads real time to finish.
            idle(50)
            Thread.sleep(10)
        }
        // One more idle so that whatever made the condition true can also settle.
        idle()
    }

    protected val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    protected fun at(@IdRes destination: Int) = nav.currentDestination?.id == destination

    protected fun waitAt(@IdRes destination: Int) = waitFor { at(destination) }

    /** The fragment (or dialog) of the current destination. */
    protected val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last()

    /**
     * This looks only in the current destination's fragment, so it does not see views of a screen
     * still under a dialog.
     */
    protected fun <T : View> view(@IdRes id: Int): T = screen.requireView().findViewById<T>(id)
        ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} on $screen")

    protected fun text(@IdRes id: Int) = view<TextView>(id).text.toString()

    protected fun type(@IdRes id: Int, value: String) = view<TextView>(id).setText(value)

    protected fun click(@IdRes id: Int) {
        view<View>(id).performClick()
        // Click handlers often post work, and the idle lets it run before the next assertion.
        idle()
    }

    /** The texts the screen shows, e.g. to find a label. */
    protected fun texts(root: View = screen.requireView()): List<String> = when {
        // Hidden views and everything under them add nothing, so this lists only what is shown.
        !root.isShown -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        root is TextView -> listOf(root.text.toString())
        else -> emptyList()
    }

    /** True when the destination is on the back stack (e.g. under a dialog). */
    protected fun stacked(@IdRes destination: Int) = runCatching { nav.getBackStackEntry(destination) }.isSuccess

    /**
     * Logs in through the login screen and waits for the dashboard, which opens the nearest
     * parking's sheet over itself.
     */
    protected fun logIn(email: String = "user@example.com", password: String = "user123") {
        type(R.id.username, email)
        type(R.id.password, password)
        click(R.id.login)
        // Waits for stacked, not at, because the dashboard opens the nearest parking's sheet on
        // top and the current destination may already be that sheet.
        waitFor { stacked(R.id.dashboardFragment) }
    }

    protected fun assertAt(@IdRes destination: Int) =
        assertEquals(activity.resources.getResourceEntryName(destination),
            nav.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) })

    // ---- the backend stand-in, called directly for a test's own input ----

    protected fun api(method: String, path: String, body: String?, token: String? = null): JsonElement {
        // OkHttp rejects a GET that has a body and a POST that has none, which is why body is null
        // only for GETs.
        val request = Request.Builder().url(Backend.start() + path)
            .method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), it) })
        // The Authorization header is added only when a token is given.
        token?.let { request.header("Authorization", "Bearer $it") }
        // use closes the response. The body is parsed as JSON, so a non-JSON reply throws here.
        return OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body()!!.string()) }
    }

    protected fun token(email: String = "user@example.com", password: String = "user123") =
        api("POST", "login", """{"username":"$email","password":"$password"}""").asJsonObject["access_token"].asString

    /** Saves a card the way the billing client's card form does. */
    protected fun addCard(token: String, number: String = "4242424242424242") {
        // The secret is fetched with the user's token. The card POST itself carries no token; the
        // secret ties the card to the user.
        val secret = api("GET", "get_secret", null, token).asJsonObject["client_secret"].asString
        api("POST", "billing/cards", """{"client_secret":"$secret","number":"$number","exp_month":12,"exp_year":2099,"cvc":"123"}""")
    }
}
