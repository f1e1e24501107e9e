/*
 * Groups otp, password and hash as three required non-null strings.
 */
package app.alvevel.data.entities

data class ResetPasswordRequestData(
    val otp: String,
    val password: String,
    val hash: String
)
