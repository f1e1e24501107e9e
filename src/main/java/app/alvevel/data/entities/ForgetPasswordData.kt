/*
 * Response to a forgotten-password request, with an optional message and an optional hash.
 */
package app.alvevel.data.entities

data class ForgetPasswordData(
    val message: String?,
    val hash: String? = null
)
