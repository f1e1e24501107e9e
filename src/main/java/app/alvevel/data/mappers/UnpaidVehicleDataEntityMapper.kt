/*
 * Converts an unpaid vehicle data object into its domain entity. It copies the vehicle fields and
 * shortens the creation timestamp. The nested reporting user and parking are mapped through
 * mappers that this class creates and keeps.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.UnpaidVehicleData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.UnpaidVehicleEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnpaidVehicleDataEntityMapper @Inject constructor() : Mapper<UnpaidVehicleData, UnpaidVehicleEntity>() {


    /**
     * Both nested mappers are plain instances owned by this mapper and reused on every call.
     */
    private val userDataToEntity = UserDataEntityMapper()
    private val parkingMapper = ParkingDataEntityMapper()

    override fun mapFrom(from: UnpaidVehicleData): UnpaidVehicleEntity {
        // created_at keeps at most its first ten characters: a 19-character value becomes its
        // first 10, a shorter value is unchanged, and null stays null. parking is kept raw, while
        // parking_ is mapped.
        return UnpaidVehicleEntity(
                color = from.color,
                color_rgb = from.color_rgb,
                created_at = from.created_at?.take(10),
                id = from.id,
                model = from.model,
                plate_number = from.plate_number,
                parking = from.parking,
                default_vehicle = from.default_vehicle,
                state = from.state,
                reported_by_ = userDataToEntity.mapFrom(from.reported_by_),
                parking_ = parkingMapper.mapFrom(from.parking_)

        )
    }
}
