/*
 * Saved payment methods: list them, and set as default or remove one by its string id; both
 * changes return an APICallResponseEntity.
 */
package app.alvevel.domain.interactors.payment_methods

import app.alvevel.domain.entities.APICallResponseEntity
import app.alvevel.domain.entities.PaymentMethodEntity
import io.reactivex.Observable

interface PaymentMethodsRepository {

    fun getMethods(): Observable<List<PaymentMethodEntity>>

    fun setDefaultMethod(paymentMethodID: String): Observable<APICallResponseEntity>

    fun removeMethod(paymentMethodID: String): Observable<APICallResponseEntity>

}
