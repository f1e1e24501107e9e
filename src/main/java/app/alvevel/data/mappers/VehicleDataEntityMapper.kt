/*
 * Converts a vehicle data object into a vehicle domain entity field for field.
 * VehicleEntityDataMapper performs the reverse copy, and OrderDataEntityMapper uses this class for
 * an order's vehicle.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.VehicleData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.VehicleEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VehicleDataEntityMapper @Inject constructor() : Mapper<VehicleData,VehicleEntity>() {

    override fun mapFrom(from: VehicleData): VehicleEntity {
        // Unlike in the unpaid vehicle mapper, created_at is passed through untrimmed.
        return VehicleEntity(
                color = from.color,
                color_rgb = from.color_rgb,
                created_at = from.created_at,
                id = from.id,
                model = from.model,
                parking = from.parking,
                plate_number = from.plate_number,
                default_vehicle =  from.default_vehicle,
                state = from.state
        )
    }
}
