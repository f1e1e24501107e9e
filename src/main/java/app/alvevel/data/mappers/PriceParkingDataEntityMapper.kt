/*
 * Converts one parking price data object into a price entity, copying its id, title, cost and
 * validity message unchanged.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.PriceParkingData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.PriceParkingEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PriceParkingDataEntityMapper @Inject constructor() : Mapper<PriceParkingData,PriceParkingEntity>() {

    /**
     * ParkingDataEntityMapper calls this once for each element of a parking's price list.
     */
    override fun mapFrom(from: PriceParkingData): PriceParkingEntity {
        return PriceParkingEntity(
                id = from.id,
                title = from.title,
                cost = from.cost,
                validity_message = from.validity_message
        )
    }
}
