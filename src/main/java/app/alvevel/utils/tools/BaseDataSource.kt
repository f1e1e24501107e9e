/*
 * Runs a suspending Retrofit call and turns its outcome into a Resource. A successful response
 * becomes Success, HTTP 401 becomes UnAuthorized, and any other error response becomes Generic
 * with text read from an ErrorDto body. Thrown exceptions are mapped in the catch block, with most
 * of them sent through error, which prefixes and logs the message.
 */
package app.alvevel.utils.tools

import com.meltadex.utils.tools.log
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseDataSource {
    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T?> {
        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response with no body still yields Success, carrying null.
                return Resource.Success(body)
            }else if (response.code() == 401) {
                // The message here comes from the raw HTTP status line, not from the error body.
                return Resource.Failure.UnAuthorized(message = response.raw().message())
            } else {
                val responseBody = response.errorBody()
                val reader = responseBody?.charStream()
                val baseResponse = if (reader != null)
                    // The body is parsed as ErrorDto, and its text picks the message; without a
                    // body the Generic message is null.
                    GsonUtils.toObjectByGson(reader, ErrorDto::class.java)
                else null
                return Resource.Failure.Generic(baseResponse?.text)
            }
        } catch (e: Exception) {
            // Only unknown-host failures become NetworkException; other exceptions become Generic
            // unless the HTTP code is 401. A cancelled caller stays cancelled.
            return when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> Resource.Failure.NetworkException(e.message)
                is HttpException -> if (e.code() == 401) {
                    Resource.Failure.UnAuthorized(e.message)
                } else {
                    error(e.message ?: e.toString())
                }
                else -> error(e.message ?: e.toString())
            }
        }
    }

    /**
     * Unlike the response paths above, this message gets a fixed prefix and is passed to log with
     * the network_error tag.
     */
    private fun <T> error(message: String): Resource<T> {
        val resource = Resource.Failure.Generic("Network call has failed for a following reason: $message")
        resource.error?.log("network_error")
        return resource
    }
}
