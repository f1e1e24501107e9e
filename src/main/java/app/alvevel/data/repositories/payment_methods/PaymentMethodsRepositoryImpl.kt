/*
 * Implements PaymentMethodsRepository by forwarding each call and its argument to the injected
 * PaymentMethodsRemoteRepository, returning its Observable unchanged.
 */
package app.alvevel.data.repositories.payment_methods

import app.alvevel.domain.entities.APICallResponseEntity
import app.alvevel.domain.entities.PaymentMethodEntity
import app.alvevel.domain.interactors.payment_methods.PaymentMethodsRepository
import io.reactivex.Observable

/**
 * Holding the concrete remote class means the Api behind it is the only source; no local copy of
 * the methods is kept.
 */
class PaymentMethodsRepositoryImpl(private val paymentMethodsRemoteRepository: PaymentMethodsRemoteRepository) : PaymentMethodsRepository {

    override fun getMethods(): Observable<List<PaymentMethodEntity>> {
        return paymentMethodsRemoteRepository.getMethods()
    }

    override fun setDefaultMethod(paymentMethodID: String): Observable<APICallResponseEntity> {
        return paymentMethodsRemoteRepository.setDefaultMethod(paymentMethodID)
    }

    override fun removeMethod(paymentMethodID: String): Observable<APICallResponseEntity> {
        return paymentMethodsRemoteRepository.removeMethod(paymentMethodID)
    }
}
