package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.interactors.order.OrdersRepository
import app.alvevel.utils.tools.OrderEntity

import io.reactivex.Observable

/**
 * GetParkingOrders use case that is a wrapper for returning list of orders
 */
class GetParkingOrders(
    transformer: Transformer<List<OrderEntity>>,
    private val ordersRepository: OrdersRepository
) : UseCase<List<OrderEntity>>(transformer) {

    /**
     * @param parkingID and type are the arguments of the function
     * @return Get @see [List<OrderEntity>] observable
     */
    fun getOrders(parkingID: Int, type: String): Observable<List<OrderEntity>> {
        val data = mutableMapOf<String, Any>()
        // The id is stored as a String and turned back into an Int before the repository call, so
        // both sides must agree on that type.
        data[PARKING_ID] = parkingID.toString()
        data[TYPE] = type
        return observable(data)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<List<OrderEntity>> {
        // A missing or non-String id gives the IllegalArgumentException error stream below.
        val parkingID = data?.get(PARKING_ID) as? String
        val type = data?.get(TYPE) as String
        return parkingID?.let {
            // For example, parking 42 is stored as "42" and parsed back to 42 here.
            ordersRepository.getParkingOrders(it.toInt(), type)
        } ?: Observable.error { IllegalArgumentException("Fields are Mandatory.") }
    }

    companion object {
        /**
         * The key and type names must match what getOrders writes into the map.
         */
        private const val PARKING_ID = "parkingID"
        private const val TYPE = "type"
    }

}
