/*
 * Use case for fetching one order by id. getOrder stores the id in the data map for the inherited
 * observable, and createObservable reads it back and calls OrdersRepository.getOrder.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.interactors.order.OrdersRepository
import app.alvevel.utils.tools.OrderEntity
import io.reactivex.Observable

class GetOrder(transformer: Transformer<OrderEntity>, private val ordersRepository: OrdersRepository) :
    UseCase<OrderEntity>(transformer) {

    companion object {
        private const val ORDER_ID = "order_id"
    }

    /**
     * The Int is boxed into the Any-typed map, and the as? Int check in createObservable matches
     * it again.
     */
    fun getOrder(orderID: Int): Observable<OrderEntity> {
        val data = HashMap<String, Any>()
        data[ORDER_ID] = orderID
        return observable(data)
    }

    /**
     * A null map or a missing or non-Int id produces an error Observable rather than a repository
     * call.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<OrderEntity> {
        (data?.get(ORDER_ID) as? Int)?.let {
            return ordersRepository.getOrder(it)
        } ?: return Observable.error { IllegalArgumentException("Fields are Mandatory.") }
    }

}
