/*
 * Fetches Stripe secrets from the API and turns each emitted data object into a domain
 * StripeSecretEntity with StripeDataEntityMapper; errors from the API observable pass through
 * unchanged.
 */
package app.alvevel.data.repositories.stripe_secret

import app.alvevel.data.api.Api
import app.alvevel.data.mappers.StripeDataEntityMapper
import app.alvevel.domain.entities.StripeSecretEntity
import app.alvevel.domain.interactors.stripe_secret.StripeSecretRepository
import io.reactivex.Observable

class StripeSecretRemoteRepository(
        private val api: Api
) : StripeSecretRepository {

    private val stripeDataEntityMapper = StripeDataEntityMapper()

    override fun getSecrets(): Observable<StripeSecretEntity> {
        // flatMap over Observable.just acts like map: one entity out for each API emission.
        return api.getStripeSecrets().flatMap { data ->
            Observable.just(stripeDataEntityMapper.mapFrom(data))
        }
    }

}
