/*
 * Holds one parking location as an immutable value: coordinates, contact and address text, opening
 * hours, feature flags, a price list and a display message with a colour flag.
 */
package app.alvevel.data.entities

/**
 * Only latitude and longitude must be passed; every other field defaults to null except
 * time_message_is_red, which defaults to false, so an unset flag reads false, not null.
 */
data class ParkingData(
    val area: String? = null,
    val created_at: String? = null,
    val email: String? = null,
    val full_address: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val is_open: Boolean? = null,
    val latitude: Double,
    val longitude: Double,
    val manager: String? = null,
    val phone: String? = null,
    val rank: Int? = null,
    val title: String? = null,
    val distance: Double? = null,
    val updated_at: String? = null,
    val start: String? = null,
    val end: String? = null,
    val prices: List<PriceParkingData>? = null,
    val duration_text: String? = null,
    val is_attended: Boolean? = null,
    val is_covered: Boolean? = null,
    val is_valet: Boolean? = null,
    val hours_operation: String? = null,
    val description: String? = null,
    val company: String? = null,
    val time_message:String? = null,
    val time_message_is_red:Boolean? = false
)
