// Stand-in for a card billing SDK's client (saving a card against a setup client secret), which is
// not served and is not rebuilt here. It checks nothing itself: it sends the card with the client
// secret to the backend stand-in's card-saving call, POST <base URL>billing/cards, where the
// billing stand-in checks and keeps it.
package stub.billing

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observable
import java.io.IOException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/** [baseUrl] is the app's API base URL, ending with a slash. */
class BillingClient(private val baseUrl: String) {

    private val client = OkHttpClient()

    /**
     * Saves a card for the user that [clientSecret] was issued to. Emits the saved card's id, or
     * fails with the backend's message. The call is made on subscribe, on the subscribing thread.
     */
    fun saveCard(
        clientSecret: String?,
        number: String,
        expMonth: Int,
        expYear: Int,
        cvc: String,
        holderName: String
    ): Observable<String> = Observable.fromCallable {
        val body = JsonObject().apply {
            addProperty("client_secret", clientSecret)
            addProperty("number", number)
            addProperty("exp_month", expMonth)
            addProperty("exp_year", expYear)
            addProperty("cvc", cvc)
            addProperty("holder_name", holderName)
        }
        val request = Request.Builder()
            .url(baseUrl + "billing/cards")
            .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
            .build()
        client.newCall(request).execute().use { response ->
            val reply = JsonParser.parseString(response.body()?.string() ?: "").takeIf { it.isJsonObject }?.asJsonObject
            if (!response.isSuccessful)
                throw IOException(reply?.get("error")?.asString ?: "HTTP ${response.code()}")
            reply?.get("id")?.asString ?: ""
        }
    }
}
