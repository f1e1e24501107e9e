/*
 * Builds a payment secret entity from the data object, copying the client secret, the publishable
 * key, and the customer's email, phone number and name without any transformation.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.StripeSecretData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.StripeSecretEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StripeDataEntityMapper @Inject constructor() : Mapper<StripeSecretData,StripeSecretEntity>() {

    override fun mapFrom(from: StripeSecretData): StripeSecretEntity {
        // Nothing here checks that the secret or the key is present or non-empty.
        return StripeSecretEntity(
            client_secret = from.client_secret,
            email = from.email,
            phone_number = from.phone_number,
            name = from.name,
            publishable_key = from.publishable_key
        )
    }
}
