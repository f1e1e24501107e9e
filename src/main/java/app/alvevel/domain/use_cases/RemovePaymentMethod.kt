/*
 * Removes a saved payment method by id. removeMethod puts the method's id into a map under one key
 * and calls observable, which passes the map to createObservable and composes the result through
 * the transformer. createObservable reads the id back and asks the repository to remove it.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.APICallResponseEntity
import app.alvevel.domain.entities.PaymentMethodEntity
import app.alvevel.domain.interactors.payment_methods.PaymentMethodsRepository
import io.reactivex.Observable

class RemovePaymentMethod(
    transformer: Transformer<APICallResponseEntity>,
    private val paymentMethodsRepository: PaymentMethodsRepository
) : UseCase<APICallResponseEntity>(transformer) {

    companion object {
        private const val PAYMENT_METHOD_ID = "payment_method_id"
    }

    fun removeMethod(paymentMethod: PaymentMethodEntity
    ): Observable<APICallResponseEntity> {
        val map = HashMap<String, Any>()

        // A method with no id gets an error stream at once, and that stream is returned without
        // going through the transformer.
        return if (paymentMethod.id != null) {
            map[PAYMENT_METHOD_ID] = paymentMethod.id
            observable(map)
        } else
            Observable.error { IllegalArgumentException("Payment method wrong") }
    }

    override fun createObservable(data: Map<String, Any>?): Observable<APICallResponseEntity> {
        val paymentMethodId = (data?.get(PAYMENT_METHOD_ID) as? String)

        return if (paymentMethodId != null)
            paymentMethodsRepository.removeMethod(paymentMethodId)
        else
            Observable.error { IllegalArgumentException("Payment method wrong.") }
    }
}
