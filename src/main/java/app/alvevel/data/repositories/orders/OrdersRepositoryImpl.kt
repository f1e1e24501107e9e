/*
 * Fulfils the OrdersRepository contract by forwarding each call, with its arguments unchanged, to
 * the injected OrdersRemoteRepository and returning that Observable as is. No mapping, caching,
 * threading or error handling is added, so values and errors are exactly those of the remote
 * repository.
 */
package app.alvevel.data.repositories.orders

import app.alvevel.data.entities.AddOrderRequestData
import app.alvevel.data.entities.CheckOrderBeforePayData
import app.alvevel.domain.interactors.order.OrdersRepository
import app.alvevel.utils.tools.OrderEntity
import io.reactivex.Observable

/**
 * The dependency is the concrete remote class rather than the interface, so another
 * OrdersRepository can't be passed in.
 */
class OrdersRepositoryImpl(private val ordersRemoteRepository: OrdersRemoteRepository) : OrdersRepository {


    override fun getOrder(id: Int): Observable<OrderEntity> {
        return ordersRemoteRepository.getOrder(id)
    }

    override fun getOrders(): Observable<List<OrderEntity>> {
        return ordersRemoteRepository.getOrders()
    }

    override fun getParkingOrders(parkingID: Int, type: String): Observable<List<OrderEntity>> {
        return ordersRemoteRepository.getParkingOrders(parkingID, type)
    }

    override fun searchOrder(word: String): Observable<List<OrderEntity>> {
        return ordersRemoteRepository.searchOrder(word)
    }

    override fun addNewOrder(request: AddOrderRequestData): Observable<OrderEntity> {
        return ordersRemoteRepository.addNewOrder(request)
    }

    override fun payOrder(orderID: Long): Observable<OrderEntity> {
        return ordersRemoteRepository.payOrder(orderID)
    }

    /**
     * The result stays the data-layer CheckOrderBeforePayData type, as the remote side returns it.
     */
    override fun checkOrderAndConfirmBeforePay(request: AddOrderRequestData): Observable<CheckOrderBeforePayData> {
        return ordersRemoteRepository.checkOrderAndConfirmBeforePay(request)
    }


}
