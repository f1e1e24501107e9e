/*
 * Pays an order through the remote Api: the order ID is wrapped in a PaymentRequestData, and each
 * PaymentData the Api emits is converted into a domain PaymentEntity by a mapper this instance
 * holds.
 */
package app.alvevel.data.repositories.payment

import app.alvevel.data.api.Api
import app.alvevel.data.entities.PaymentData
import app.alvevel.data.entities.PaymentRequestData
import app.alvevel.data.mappers.PaymentDataEntityMapper
import app.alvevel.domain.entities.PaymentEntity
import app.alvevel.domain.interactors.payment_methods.PaymentRepository
import io.reactivex.Observable

class PaymentRemoteRepository(private val api: Api) : PaymentRepository {
    private val paymentDataEntityMapper = PaymentDataEntityMapper()

    override fun pay(orderID: Long): Observable<PaymentEntity> {
        return api.pay(PaymentRequestData(orderID)).flatMap { responseData: PaymentData -> Observable.just(paymentDataEntityMapper.mapFrom(responseData)) }
    }
}
