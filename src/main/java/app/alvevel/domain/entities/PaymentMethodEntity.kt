/*
 * Holds a payment card's brand, expiry, last four digits and display fields; every property
 * defaults to null, so callers may set any subset.
 */
package app.alvevel.domain.entities

data class PaymentMethodEntity(
    val brand: String? = null,
    val exp_month: Int? = null,
    val exp_year: Int? = null,
    val fingerprint: String? = null,
    val funding: String? = null,
    val id: String? = null,
    val last4: String? = null,
    val icon: String? = null,
    val name: String? = null,
    val is_default: Boolean? = null
)
