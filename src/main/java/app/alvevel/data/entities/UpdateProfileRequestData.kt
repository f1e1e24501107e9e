/*
 * Carries the three profile values to update; each one is required and non-null.
 */
package app.alvevel.data.entities

data class UpdateProfileRequestData(
    val name: String,
    val phone_number: String,
    val email: String
)
