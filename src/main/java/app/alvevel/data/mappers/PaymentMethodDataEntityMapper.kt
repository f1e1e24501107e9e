/*
 * Maps a payment method data object into a domain entity by copying each field unchanged. The
 * fields are brand, expiry month and year, fingerprint, funding, last4, icon, name and the default
 * flag.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.PaymentMethodData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.PaymentMethodEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentMethodDataEntityMapper @Inject constructor() : Mapper<PaymentMethodData, PaymentMethodEntity>() {

    override fun mapFrom(from: PaymentMethodData): PaymentMethodEntity {
        // Every field passes through as is, including is_default, so the default flag survives the
        // conversion.
        return PaymentMethodEntity(
                id = from.id,
                brand = from.brand,
                exp_month  = from.exp_month,
                exp_year = from.exp_year,
                fingerprint = from.fingerprint,
                funding = from.funding,
                last4 = from.last4,
                icon = from.icon,
                name = from.name
                ,is_default = from.is_default
        )
    }
}
