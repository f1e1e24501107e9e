/*
 * Request body holding the current password and the new password.
 */
package app.alvevel.data.entities

data class ChangePasswordRequestData(
    val password: String,
    val new_password: String
)
