package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.PaymentMethodEntity
import app.alvevel.domain.interactors.payment_methods.PaymentMethodsRepository

import io.reactivex.Observable

/**
 * Get Methods use case that is a wrapper for returning list of payment methods
 */
class GetPaymentMethods(
    transformer: Transformer<List<PaymentMethodEntity>>,
    private val paymentMethodsRepository: PaymentMethodsRepository
) : UseCase<List<PaymentMethodEntity>>(transformer) {

    /**
     * Takes no input. The data map is ignored, so the method list depends only on the repository.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<List<PaymentMethodEntity>> {
        return paymentMethodsRepository.getMethods()
    }

}
