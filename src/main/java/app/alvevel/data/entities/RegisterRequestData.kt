/*
 * Holds name, email and password; each is nullable, so an absent value stays null.
 */
package app.alvevel.data.entities

data class RegisterRequestData(
    val name: String?,
    val email: String?,
    val password: String?,
)
