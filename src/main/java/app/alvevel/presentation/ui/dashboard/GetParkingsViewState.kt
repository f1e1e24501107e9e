/*
 * Immutable dashboard state: a loading flag, true by default, and a parking list, null by default.
 */
package app.alvevel.presentation.ui.dashboard

import app.alvevel.domain.entities.ParkingEntity

data class GetParkingsViewState(
    val showLoading :Boolean = true,
    val data : List<ParkingEntity>? = null
)
