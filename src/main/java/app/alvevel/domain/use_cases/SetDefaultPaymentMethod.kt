/*
 * Marks a payment method as the default. setMethod puts the method's id into a map, and observable
 * passes it to createObservable. That method asks the repository to set the id as default, and the
 * result is composed through the transformer.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.APICallResponseEntity
import app.alvevel.domain.entities.PaymentMethodEntity
import app.alvevel.domain.interactors.payment_methods.PaymentMethodsRepository
import io.reactivex.Observable

class SetDefaultPaymentMethod(
    transformer: Transformer<APICallResponseEntity>,
    private val paymentMethodsRepository: PaymentMethodsRepository
) : UseCase<APICallResponseEntity>(transformer) {

    companion object {
        private const val PAYMENT_METHOD_ID = "payment_method_id"
    }

    fun setMethod(paymentMethod: PaymentMethodEntity
    ): Observable<APICallResponseEntity> {
        val map = HashMap<String, Any>()

        // With no id, the error stream is returned directly, so the transformer is not applied to
        // it.
        return if (paymentMethod.id != null) {
            map[PAYMENT_METHOD_ID] = paymentMethod.id
            observable(map)
        } else
            Observable.error { IllegalArgumentException("Payment method wrong") }
    }

    override fun createObservable(data: Map<String, Any>?): Observable<APICallResponseEntity> {
        // The stored id must be a String; any other type reads as null and errors.
        val paymentMethodId = (data?.get(PAYMENT_METHOD_ID) as? String)

        return if (paymentMethodId != null)
            paymentMethodsRepository.setDefaultMethod(paymentMethodId)
        else
            Observable.error { IllegalArgumentException("Payment Method should be selected.") }
    }
}
