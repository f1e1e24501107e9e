/*
 * Carries a coordinate pair; both values are nullable and have no defaults.
 */
package app.alvevel.data.entities

data class ParkingRequestData(
    val latitude: Double?,
    val longitude: Double?
)
