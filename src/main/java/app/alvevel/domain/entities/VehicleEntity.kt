package app.alvevel.domain.entities

/**
 * Every field has a default, so a vehicle can be built from the few fields a screen has.
 * selected is screen state only: it is not sent, and it is not part of equals or copy.
 */
data class VehicleEntity(
    val color: String? = null,
    val color_rgb: String? = null,
    val created_at: String? = null,
    val id: Int? = null,
    val model: String? = null,
    val parking: Int? = null,
    val plate_number: String? = null,
    val default_vehicle: Boolean? = false,
    val state: String? = null
) {
    /**
     * As a var in the body it can be flipped on a shared instance, without rebuilding the list.
     */
    var selected: Boolean = false
}
