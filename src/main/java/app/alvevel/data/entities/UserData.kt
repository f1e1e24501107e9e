/*
 * Describes a user; only id is non-null, so every other field, access_token included, may be
 * absent.
 */
package app.alvevel.data.entities

data class UserData(
    val access_token: String?,
    val email: String?,
    val family: String?,
    val gender: String?,
    val avatar: String?,
    val id: Int,
    val name: String?,
    val phone_number: String?,
    val is_admin: Boolean?,
    val role_id: String?
)
