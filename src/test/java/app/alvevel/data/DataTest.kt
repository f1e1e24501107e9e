package app.alvevel.data

import android.app.Application
import android.os.Looper
import app.alvevel.data.api.Api
import app.alvevel.data.repositories.login.UserCacheImpl
import app.alvevel.domain.entities.UserEntity
import app.alvevel.utils.di.modules.ApplicationModule
import app.alvevel.utils.di.modules.DataModule
import app.alvevel.utils.tools.DataProvider
import app.alvevel.utils.tools.TokenInterceptor
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stub.backend.Backend

/**
 * The data layer joined as the program joins it: ApplicationModule's OkHttp (TokenInterceptor over
 * DataProvider/Hawk), Retrofit and Api against the backend stand-in; repositories and use cases come
 * from DataModule's provider methods.
 * A plain Application stands for MyApplication, whose part here is Hawk.init.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class DataTest {
    protected lateinit var api: Api
    protected lateinit var cache: UserCacheImpl
    protected val data = DataModule()

    @Before
    fun startApp() {
        // Backend.start returns the base address ending with a slash; addCard appends a path to it
        // directly.
        System.setProperty("alvevel.base_url", Backend.start())
        // Each test starts from the backend's initial data.
        Backend.reset()
        val context = RuntimeEnvironment.getApplication()
        // Hawk has to be initialised before DataProvider reads or writes the user, as
        // MyApplication does in onCreate.
        Hawk.init(context).build()
        val module = ApplicationModule()
        val dataProvider = DataProvider(context)
        // Built the way Dagger wires it: converters, the OkHttp builder with TokenInterceptor, the
        // base URL, then Retrofit and Api.
        api = module.getMainInterface(module.provideRetrofit(module.provideGSONConverterFactory(),
            module.provideTextConverterFactory(), module.provideOkHttp(TokenInterceptor(dataProvider)),
            module.provideBaseURL()))
        cache = UserCacheImpl(dataProvider)
    }

    protected fun login(email: String, password: String) =
        data.login(data.provideLoginRepo(api, cache)).login(email, password)

    protected fun signIn(email: String = "user@example.com", password: String = "user123"): UserEntity =
        login(email, password).value()

    /**
     * The stream's single item wraps the cached user, and its value is null when nobody is cached.
     */
    protected fun cachedUser(): UserEntity? = data.getCachedUser(cache).observable().value().value

    /** Saves a test card the way the billing client's card form does (it is not the app's code). */
    protected fun addCard(number: String) {
        val secret = data.getStripeSecretsMethods(data.provideStripeSecretsRepo(api)).observable().value().client_secret
        val json = """{"client_secret":"$secret","number":"$number","exp_month":12,"exp_year":2099,"cvc":"123","holder_name":"Uma User"}"""
        val request = Request.Builder().url(Backend.start() + "billing/cards")
            .post(RequestBody.create(MediaType.parse("application/json"), json)).build()
        // A plain client without TokenInterceptor; the card is posted straight to the billing
        // endpoint, not through Api.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body()!!.string(), it.isSuccessful) }
    }

    /** Runs the use case's stream, letting the main looper deliver what AsyncTransformer posts to it. */
    protected fun <T> Observable<T>.await(): TestObserver<T> {
        val observer = test()
        // After 20 seconds the loop stops; a stream that has not ended by then fails in value() or
        // httpError().
        val end = System.currentTimeMillis() + 20_000
        while (!observer.isTerminated && System.currentTimeMillis() < end) {
            // idle runs the tasks posted to the main looper so results arrive. The short sleep
            // lets background threads progress between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        return observer
    }

    protected fun <T> Observable<T>.value(): T =
        await().assertNoErrors().assertComplete().values().single()

    /** The HTTP status of the stream's error. */
    protected fun Observable<*>.httpError(): Int {
        // Exactly one error and no values are expected; a non-HTTP error fails the cast.
        val errors = await().assertNoValues().errors()
        assertEquals(1, errors.size)
        return (errors[0] as HttpException).code()
    }
}
