/*
 * Converts a vehicle domain entity back into a vehicle data object, the reverse of
 * VehicleDataEntityMapper, so an edited vehicle can be returned to the data layer's form.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.VehicleData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.VehicleEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VehicleEntityDataMapper @Inject constructor() : Mapper<VehicleEntity,VehicleData>() {

    override fun mapFrom(from: VehicleEntity): VehicleData {
        // The same nine fields are copied in both directions, so mapping a vehicle there and back
        // returns each of those fields with its starting value.
        return VehicleData(
                color = from.color,
                color_rgb = from.color_rgb,
                created_at = from.created_at,
                id = from.id,
                model = from.model,
                plate_number = from.plate_number,
                default_vehicle = from.default_vehicle,
                state = from.state,
                parking = from.parking
        )
    }
}
