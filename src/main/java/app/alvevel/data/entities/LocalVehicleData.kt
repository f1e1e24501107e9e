package app.alvevel.data.entities

/**
 * One vehicle model read from the bundled cars.json asset.
 */
data class LocalVehicleData(
    val id: Int,
    val name: String
)
