/*
 * Immutable value holder for one payment method; all ten fields are required and non-null, and
 * equality compares every field.
 */
package app.alvevel.data.entities

data class PaymentMethodData(
    val brand: String,
    val exp_month: Int,
    val exp_year: Int,
    val fingerprint: String,
    val funding: String,
    val id: String,
    val icon: String,
    val last4: String,
    val name: String,
    val is_default: Boolean,
)
