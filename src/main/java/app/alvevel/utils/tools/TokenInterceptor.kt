/*
 * OkHttp interceptor that adds an "os: android" header to every request. Unless the request
 * carries a No-Authentication header, it also adds a Bearer Authorization header built from the
 * access token of the UserEntity stored under "user".
 */
package app.alvevel.utils.tools

import app.alvevel.data.repositories.login.UserCacheImpl
import app.alvevel.domain.entities.UserEntity
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor @Inject constructor(private val dataProvider: DataProvider) : Interceptor {
    @Inject
    lateinit var userCacheImpl: UserCacheImpl
    /**
     * Overwritten on each authenticated request with the token read at that moment.
     */
    var token : String?= ""
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Only the marker's presence is checked, and it stays on the forwarded request.
        return  if(original.header("No-Authentication")==null){
              token = (dataProvider.getData("user") as? UserEntity)?.access_token
              val requestBuilder = original.newBuilder()
                  .addHeader("Authorization", "Bearer $token")
                  .addHeader("os", "android")
              val request = requestBuilder.build()
                chain.proceed(request)
        }else{
              val requestBuilder = original.newBuilder()
                  .addHeader("os", "android")
              chain.proceed(requestBuilder.build())
          }

    }
}
