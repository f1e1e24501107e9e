package app.alvevel.data.entities

/**
 * Sent as the JSON body of the login call.
 */
data class LoginRequestData(
    val username: String,
    val password: String
)
