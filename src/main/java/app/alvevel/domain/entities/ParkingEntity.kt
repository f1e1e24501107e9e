package app.alvevel.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a parking can travel in a Bundle between screens; start and end are epoch seconds
 * kept as text.
 */
@Parcelize
data class ParkingEntity(
    val area: String?,
    val created_at: String?,
    val email: String?,
    val full_address: String?,
    val id: Int?,
    val image: String?,
    val is_open: Boolean,
    val latitude: Double,
    val longitude: Double,
    val manager: String?,
    val phone: String?,
    val rank: Int?,
    val title: String?,
    val distance: Double?,
    val updated_at: String?,
    val start: String?,
    val end: String?,
    val prices: List<PriceParkingEntity>?,
    val duration_text: String?,
    val is_attended: Boolean?,
    val is_covered: Boolean?,
    val is_valet: Boolean?,
    val hours_operation: String?,
    val description: String?,
    val company: String?,
    val time_message: String?,
    val time_message_is_red: Boolean?
) : Parcelable
