/*
 * Holds one vehicle record in which every field is nullable and has a default, so any subset can
 * be given by name; the reporting user and the parking come as nested entities.
 */
package app.alvevel.domain.entities

data class UnpaidVehicleEntity(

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
    val reported_by_: UserEntity? = null,
    val parking_: ParkingEntity? = null

)
