/*
 * Holds five nullable strings, among them client_secret and publishable_key; any of them may be
 * null.
 */
package app.alvevel.data.entities

data class StripeSecretData(
    val client_secret: String?,
    val email: String?,
    val phone_number: String?,
    val name: String?,
    val publishable_key: String?,
)
