package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.interactors.vehicles.VehiclesRepository

import io.reactivex.Observable

/**
 * Get Vehicles use case that is a wrapper for returning list of vehicles
 */
class GetVehicles(
    transformer: Transformer<List<VehicleEntity>>,
    private val vehiclesRepository: VehiclesRepository
) : UseCase<List<VehicleEntity>>(transformer) {

    /**
     * The data map is unused. The full vehicle list comes from the repository.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<List<VehicleEntity>> {
        return vehiclesRepository.getVehicles()
    }

}
