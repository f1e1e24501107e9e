/*
 * Holds a Stripe client secret and publishable key along with the customer's contact details.
 */
package app.alvevel.domain.entities

data class StripeSecretEntity(
    val client_secret: String?,
    val email: String?,
    val phone_number: String?,
    val name: String?,
    val publishable_key: String?
)
