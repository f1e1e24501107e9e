/*
 * Fetches the billing secrets needed before a card is saved.
 */
package app.alvevel.domain.interactors.stripe_secret

import app.alvevel.domain.entities.StripeSecretEntity
import io.reactivex.Observable

interface StripeSecretRepository {

    fun getSecrets(): Observable<StripeSecretEntity>

}
