/*
 * Order calls: read one, all, a parking's orders filtered by a type string, or those matching a
 * search word. Also creates an order, pays one by its Long id, or checks an order request before
 * payment.
 */
package app.alvevel.domain.interactors.order

import app.alvevel.data.entities.AddOrderRequestData
import app.alvevel.data.entities.CheckOrderBeforePayData
import app.alvevel.utils.tools.OrderEntity
import io.reactivex.Observable

interface OrdersRepository {

    fun getOrder(id: Int): Observable<OrderEntity>

    fun getOrders(): Observable<List<OrderEntity>>

    fun getParkingOrders(parkingID: Int, type: String): Observable<List<OrderEntity>>

    fun searchOrder(word: String): Observable<List<OrderEntity>>

    fun addNewOrder(request: AddOrderRequestData): Observable<OrderEntity>

    fun payOrder(orderID: Long): Observable<OrderEntity>

    fun checkOrderAndConfirmBeforePay(request: AddOrderRequestData): Observable<CheckOrderBeforePayData>

}
