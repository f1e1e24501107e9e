/*
 * Turns a parking data object into a parking domain entity. Most fields are copied as they are,
 * but two are normalised: the nullable open flag and the optional price list. Prices go through a
 * PriceParkingDataEntityMapper that this mapper creates and keeps for its whole lifetime.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.ParkingData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.ParkingEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ParkingDataEntityMapper @Inject constructor() : Mapper<ParkingData, ParkingEntity>() {

    /**
     * This is its own instance rather than an injected one, and it is called once per price
     * element.
     */
    private val priceDataToEntityMapper = PriceParkingDataEntityMapper()

    override fun mapFrom(from: ParkingData): ParkingEntity {
        // A null is_open becomes false. A null prices list stays null, while a list of three
        // prices yields three price entities in the same order.
        return ParkingEntity(
                area = from.area,
                created_at = from.created_at,
                email = from.email,
                full_address = from.full_address,
                id = from.id,
                image = from.image,
                is_open = from.is_open ?: false,
                latitude = from.latitude,
                longitude = from.longitude,
                manager = from.manager,
                phone = from.phone,
                rank = from.rank,
                title = from.title,
                distance = from.distance,
                updated_at = from.updated_at,
                start = from.start,
                end = from.end,
                duration_text = from.duration_text,
                is_attended = from.is_attended,
                is_covered = from.is_covered,
                is_valet = from.is_valet,
                hours_operation = from.hours_operation,
                description = from.description,
                company = from.company,
                prices = from.prices?.map { priceDataToEntityMapper.mapFrom(it) },
                time_message_is_red = from.time_message_is_red,
                time_message = from.time_message
        )
    }
}
