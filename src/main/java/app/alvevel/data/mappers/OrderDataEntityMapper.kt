/*
 * Converts an order data object into an order entity. Scalar fields are copied directly, while the
 * nested parking and vehicle objects go to their own mappers. Each OrderDataEntityMapper holds one
 * instance of each nested mapper and reuses them across calls.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.OrderData
import app.alvevel.domain.common.Mapper
import app.alvevel.utils.tools.OrderEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderDataEntityMapper @Inject constructor() : Mapper<OrderData, OrderEntity>() {

    /**
     * This mapper is constructed directly rather than injected, so it is an instance separate from
     * the injected ParkingDataEntityMapper singleton.
     */
    private val parkingDataEntityMapper = ParkingDataEntityMapper()
    private val vehicleDataEntityMapper = VehicleDataEntityMapper()

    override fun mapFrom(from: OrderData): OrderEntity {
        // Parking and vehicle are mapped on every call, so each order yields freshly built nested
        // entities.
        return OrderEntity(
                check_in_time = from.check_in_time,
                check_out_time = from.check_out_time,
                cost = from.cost,
                created_at = from.created_at,
                duration_text = from.duration_text,
                id = from.id,
                order_code = from.order_code,
                customer_phone = from.customer_phone,
                customer_name = from.customer_name,
                order_status = from.order_status,
                parking = parkingDataEntityMapper.mapFrom(from.parking),
                updated_at = from.updated_at,
                vehicle_plate_number = from.vehicle_plate_number,
                user = from.user,
                vehicle = vehicleDataEntityMapper.mapFrom(from.vehicle)
        )
    }
}
