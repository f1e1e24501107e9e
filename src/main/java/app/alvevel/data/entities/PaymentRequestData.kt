/*
 * Wraps a single required order_id, typed as Long, in a value holder.
 */
package app.alvevel.data.entities

data class PaymentRequestData(
    val order_id: Long
)
