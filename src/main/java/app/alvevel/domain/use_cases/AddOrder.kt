/*
 * Use case for creating an order. addOrder stores the request under a single key and passes the
 * map to the inherited observable. createObservable reads that key back and hands the request to
 * OrdersRepository.addNewOrder.
 */
package app.alvevel.domain.use_cases

import app.alvevel.data.entities.AddOrderRequestData
import app.alvevel.domain.common.Transformer
import app.alvevel.domain.interactors.order.OrdersRepository
import app.alvevel.utils.tools.OrderEntity
import io.reactivex.Observable

class AddOrder(
    transformer: Transformer<OrderEntity>,
    private val ordersRepository: OrdersRepository
) :
    UseCase<OrderEntity>(transformer) {

    companion object {
        /**
         * Map key shared by addOrder and createObservable, so both must use this same constant.
         */
        private const val ORDER = "order"
    }

    fun addOrder(orderRequestData: AddOrderRequestData): Observable<OrderEntity> {
        val data = HashMap<String, Any>()
        data[ORDER] = orderRequestData
        return observable(data)
    }

    /**
     * A null map, a missing key or a value of another type produces an error Observable rather
     * than a thrown exception.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<OrderEntity> {
        (data?.get(ORDER) as? AddOrderRequestData)?.let {
            return ordersRepository.addNewOrder(it)
        } ?: return Observable.error { IllegalArgumentException("Fields are Mandatory.") }
    }
}
