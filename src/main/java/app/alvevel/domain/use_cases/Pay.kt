/*
 * Pays for an order. pay packs the order id into a map for observable, and createObservable reads
 * the id back to call the payment repository, emitting IllegalArgumentException when no id is
 * found.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.PaymentEntity
import app.alvevel.domain.interactors.payment_methods.PaymentRepository

import io.reactivex.Observable

/**
 * Pay use case that is a wrapper for returning payment entity
 */
class Pay(
    transformer: Transformer<PaymentEntity>,
    private val paymentRepository: PaymentRepository
) : UseCase<PaymentEntity>(transformer) {

    /**
     * @param orderID
     * @return @see [PaymentEntity] observable
     */
    fun pay(orderID: Long): Observable<PaymentEntity> {
        val data = mutableMapOf<String, Any>()
        data[ORDER_ID] = orderID
        return observable(data)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<PaymentEntity> {
        // The safe cast accepts only a Long. A null map, a missing key, or an Int under the key
        // all lead to the error branch.
        return (data?.get(ORDER_ID) as? Long)?.let {
            paymentRepository.pay(it)
        } ?: Observable.error { IllegalArgumentException("Fields are Mandatory.") }
    }

    companion object {
        private const val ORDER_ID = "order_id"
    }

}
