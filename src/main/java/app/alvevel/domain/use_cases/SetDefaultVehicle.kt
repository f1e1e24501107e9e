/*
 * Sets a vehicle as the default. setDefaultVehicle stores the whole entity in a map.
 * createObservable, called through observable, passes only the entity's id to the repository,
 * which emits the resulting vehicle.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.interactors.vehicles.VehiclesRepository
import io.reactivex.Observable

class SetDefaultVehicle(
    transformer: Transformer<VehicleEntity>,
    private val vehiclesRepository: VehiclesRepository
) : UseCase<VehicleEntity>(transformer) {

    companion object {
        private const val VEHICLE = "vehicle"
    }

    fun setDefaultVehicle(vehicle: VehicleEntity): Observable<VehicleEntity> {
        val map = HashMap<String, Any>()
        map[VEHICLE] = vehicle

        return observable(map)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<VehicleEntity> {
        val vehicle = (data?.get(VEHICLE) as? VehicleEntity)

        // A missing vehicle and a vehicle with a null id both take the error path.
        return if (vehicle?.id != null)
            vehiclesRepository.setDefaultVehicle(vehicle.id)
        else
            Observable.error { IllegalArgumentException("Vehicle must be provided.") }
    }
}
