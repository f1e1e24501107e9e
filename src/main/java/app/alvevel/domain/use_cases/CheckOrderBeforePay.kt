/*
 * Use case that checks an order before payment. checkOrderBeforePay accepts the same
 * AddOrderRequestData used for creating orders and places it in the data map. createObservable
 * then forwards it to OrdersRepository.checkOrderAndConfirmBeforePay, which emits a
 * CheckOrderBeforePayData.
 */
package app.alvevel.domain.use_cases

import app.alvevel.data.entities.AddOrderRequestData
import app.alvevel.data.entities.CheckOrderBeforePayData
import app.alvevel.domain.common.Transformer
import app.alvevel.domain.interactors.order.OrdersRepository
import io.reactivex.Observable

class CheckOrderBeforePay(
    transformer: Transformer<CheckOrderBeforePayData>,
    private val ordersRepository: OrdersRepository
) :
    UseCase<CheckOrderBeforePayData>(transformer) {

    companion object {
        /**
         * Key shared by checkOrderBeforePay and createObservable.
         */
        private const val ORDER = "order"
    }

    fun checkOrderBeforePay(orderRequestData: AddOrderRequestData): Observable<CheckOrderBeforePayData> {
        val data = HashMap<String, Any>()
        data[ORDER] = orderRequestData
        return observable(data)
    }

    /**
     * When the map is null or the entry is missing or not an AddOrderRequestData, an
     * IllegalArgumentException is emitted as an error.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<CheckOrderBeforePayData> {
        (data?.get(ORDER) as? AddOrderRequestData)?.let {
            return ordersRepository.checkOrderAndConfirmBeforePay(it)
        } ?: return Observable.error { IllegalArgumentException("Fields are Mandatory.") }
    }
}
