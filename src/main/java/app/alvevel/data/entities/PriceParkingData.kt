/*
 * Holds a price entry whose four fields are all nullable, so readers must handle missing values.
 */
package app.alvevel.data.entities

data class PriceParkingData(
    val id: Int?,
    val title: String?,
    val validity_message: String?,
    val cost: Int?,
)
