/*
 * Use case that takes no input and emits the full order list returned by
 * OrdersRepository.getOrders.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.interactors.order.OrdersRepository
import app.alvevel.utils.tools.OrderEntity
import io.reactivex.Observable

class GetOrders(transformer: Transformer<List<OrderEntity>>, private val ordersRepository: OrdersRepository)
    : UseCase<List<OrderEntity>>(transformer) {

    override fun createObservable(data: Map<String, Any>?): Observable<List<OrderEntity>> {
        return ordersRepository.getOrders()
    }

}
