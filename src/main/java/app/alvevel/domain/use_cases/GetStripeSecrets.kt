package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.StripeSecretEntity
import app.alvevel.domain.interactors.stripe_secret.StripeSecretRepository

import io.reactivex.Observable

/**
 * Get Stripe Secrets use case that is a wrapper for returning stripe secrets
 */
class GetStripeSecrets(
    transformer: Transformer<StripeSecretEntity>,
    private val stripeSecretRepository: StripeSecretRepository
) : UseCase<StripeSecretEntity>(transformer) {

    /**
     * Needs no parameters. Any data passed in is ignored, and the secrets come straight from the
     * repository.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<StripeSecretEntity> {
        return stripeSecretRepository.getSecrets()
    }

}
