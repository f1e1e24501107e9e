/*
 * Implements StripeSecretRepository by passing getSecrets to another StripeSecretRepository and
 * returning its Observable unchanged.
 */
package app.alvevel.data.repositories.stripe_secret

import app.alvevel.domain.entities.StripeSecretEntity
import app.alvevel.domain.interactors.stripe_secret.StripeSecretRepository
import io.reactivex.Observable

class StripeSecretRepositoryImpl(
        private val repository: StripeSecretRepository
) : StripeSecretRepository {

    override fun getSecrets(): Observable<StripeSecretEntity> {
        return repository.getSecrets()
    }

}
