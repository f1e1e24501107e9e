/*
 * Pays the order with the given Long id and emits the payment.
 */
package app.alvevel.domain.interactors.payment_methods

import app.alvevel.domain.entities.PaymentEntity
import io.reactivex.Observable

interface PaymentRepository {

    fun pay(orderID: Long): Observable<PaymentEntity>

}
