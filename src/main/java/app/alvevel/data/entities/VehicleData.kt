/*
 * Describes one vehicle; every field has a default, so an instance can be built with no arguments.
 */
package app.alvevel.data.entities

/**
 * default_vehicle starts as false, while every other field left unset stays null.
 */
data class VehicleData(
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
    val state: String? = null
)
