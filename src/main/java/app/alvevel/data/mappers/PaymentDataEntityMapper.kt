/*
 * Copies a payment data object's id, amount, cancellation reason and time, capture method and
 * status into a payment domain entity, one field for one field, with no conversion or defaults.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.PaymentData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.PaymentEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentDataEntityMapper @Inject constructor() : Mapper<PaymentData, PaymentEntity>() {

    override fun mapFrom(from: PaymentData): PaymentEntity {
        // The arguments are named, so each value stays bound to its parameter whatever order the
        // lines are in.
        return PaymentEntity(
                id = from.id,
                amount = from.amount,
                cancellation_reason  = from.cancellation_reason,
                capture_method= from.capture_method,
                canceled_at = from.canceled_at,
                status = from.status
        )
    }
}
