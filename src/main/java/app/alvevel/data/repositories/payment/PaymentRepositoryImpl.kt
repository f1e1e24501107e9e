/*
 * Satisfies PaymentRepository by passing each pay request straight to the injected
 * PaymentRemoteRepository, adding no logic.
 */
package app.alvevel.data.repositories.payment

import app.alvevel.domain.entities.PaymentEntity
import app.alvevel.domain.interactors.payment_methods.PaymentRepository
import io.reactivex.Observable

class PaymentRepositoryImpl(private val paymentRemoteRepository: PaymentRemoteRepository) : PaymentRepository {

    override fun pay(orderID: Long): Observable<PaymentEntity> {
        return paymentRemoteRepository.pay(orderID)
    }
}
