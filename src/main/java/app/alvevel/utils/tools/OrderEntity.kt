package app.alvevel.utils.tools

import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.domain.entities.VehicleEntity

/**
 * An order with its parking and vehicle already mapped to domain entities.
 */
data class OrderEntity(
    val check_in_time: String?,
    val check_out_time: String?,
    val cost: Int?,
    val created_at: String?,
    val duration_text: String?,
    val id: Int?,
    val order_code: String?,
    val order_status: String?,
    val parking: ParkingEntity,
    val customer_phone: String?,
    val customer_name: String?,
    val updated_at: String?,
    val vehicle_plate_number: String?,
    val user: Int?,
    val vehicle: VehicleEntity
)
