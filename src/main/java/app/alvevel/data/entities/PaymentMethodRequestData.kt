/*
 * Wraps a single required method_id string in a one-field value holder.
 */
package app.alvevel.data.entities

data class PaymentMethodRequestData(
    val method_id: String
)
