/*
 * Turns the remote Api's order replies into domain OrderEntity values for the OrdersRepository
 * contract. Single-order and add calls pass each emitted OrderData through one shared mapper. List
 * calls run the same mapper over every element of each emitted list. The pre-pay check hands back
 * the Api's CheckOrderBeforePayData unchanged.
 */
package app.alvevel.data.repositories.orders

import app.alvevel.data.api.Api
import app.alvevel.data.entities.AddOrderRequestData
import app.alvevel.data.entities.CheckOrderBeforePayData
import app.alvevel.data.entities.OrderData
import app.alvevel.data.mappers.OrderDataEntityMapper
import app.alvevel.domain.interactors.order.OrdersRepository
import app.alvevel.utils.tools.OrderEntity
import io.reactivex.Observable

class OrdersRemoteRepository(private val api: Api) : OrdersRepository {
    /**
     * One mapper instance is created here, not injected, and is reused by every mapping call in
     * this class.
     */
    private val orderDataEntityMapper = OrderDataEntityMapper()

    override fun getOrder(id: Int): Observable<OrderEntity> {
        // The flatMap to Observable.just yields exactly one mapped entity per OrderData emitted,
        // the same result a plain map would give.
        return api.getOrder(id).flatMap { responseData: OrderData -> Observable.just(orderDataEntityMapper.mapFrom(responseData)) }
    }

    override fun getOrders(): Observable<List<OrderEntity>> {
        // The outer Rx map transforms each emitted list and the inner Kotlin map converts its
        // elements; order is kept and an empty list stays empty.
        return api.getOrders().map { result -> result.map { orderDataEntityMapper.mapFrom(it) } }
    }

    override fun getParkingOrders(parkingID: Int, type: String): Observable<List<OrderEntity>> {
        return api.getParkingOrders(parkingID, type).map { result -> result.map { orderDataEntityMapper.mapFrom(it) } }
    }

    override fun searchOrder(word: String): Observable<List<OrderEntity>> {
        return api.searchOrder(word).map { result -> result.map { orderDataEntityMapper.mapFrom(it) } }
    }

    override fun addNewOrder(request: AddOrderRequestData): Observable<OrderEntity> {
        return api.addOrder(request).flatMap { responseData: OrderData -> Observable.just(orderDataEntityMapper.mapFrom(responseData)) }
    }

    override fun payOrder(orderID: Long): Observable<OrderEntity> {
        return Observable.error { IllegalArgumentException("Username/Password must be provided.") }
    }

    override fun checkOrderAndConfirmBeforePay(request: AddOrderRequestData): Observable<CheckOrderBeforePayData> {
        // No mapper is applied, so callers receive the data-layer type exactly as the Api emits
        // it.
        return api.checkOrderAndConfirmBeforePay(request).flatMap { responseData: CheckOrderBeforePayData ->
            Observable.just(responseData)
        }
    }
}
