/*
 * Models a JSON error body from the server and reduces it to one message string. The text getter
 * returns the first non-empty field among error, detail and message, in that order. It never reads
 * desc and returns an empty string when none of the three is set.
 */
package app.alvevel.utils.tools

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorDto(
    @SerializedName("error")
    @Expose
    var error: String?,
    @SerializedName("error_description")
    @Expose
    var desc: String?,
    @SerializedName("message")
    @Expose
    var message: String?,
    @SerializedName("detail")
    @Expose
    var detail: String?) {

    val text: String
        get() {
            // Local copies let the mutable var properties smart-cast to non-null inside the when.
            val error = error
            val detail = detail
            val message = message

            return when {
                !error.isNullOrEmpty() -> {
                    error
                }
                !detail.isNullOrEmpty() -> {
                    detail
                }
                !message.isNullOrEmpty() -> {
                    message
                }
                else -> ""
            }
        }
}
