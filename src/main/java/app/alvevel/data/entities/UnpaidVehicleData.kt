/*
 * Holds one vehicle's details together with the user who reported it and a parking record.
 */
package app.alvevel.data.entities

/**
 * Only reported_by_ and parking_ have no defaults, so every construction must supply them, while
 * default_vehicle starts as false rather than null.
 */
data class UnpaidVehicleData(
    val color: String? = null,
    val color_rgb: String? = null,
    val created_at: String? = null,
    val id: Int? = null,
    val model: String? = null,
    val plate_number: String? = null,
    val parking: Int? = null,
    val updated_at: String? = null,
    val user_owner: Int? = null,
    val default_vehicle: Boolean? = false,
    val state: String? = null,
    val reported_by_: UserData,
    val parking_: ParkingData
)
