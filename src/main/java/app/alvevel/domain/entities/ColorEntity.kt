package app.alvevel.domain.entities

/**
 * selected is screen state only and is not part of equals.
 */
data class ColorEntity(
    val rgb: String,
    val color: String
) {
    /**
     * Flipped in place by AddVehicleFragment.onColorClicked; a copy starts unselected.
     */
    var selected: Boolean = false
}
