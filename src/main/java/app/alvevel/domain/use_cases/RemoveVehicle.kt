/*
 * Removes a vehicle. removeVehicle stores the whole entity in a map under one key.
 * createObservable is reached through the base observable call, reads the entity back and passes
 * it to the repository.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.interactors.vehicles.VehiclesRepository
import io.reactivex.Observable

class RemoveVehicle(
    transformer: Transformer<Boolean>,
    private val vehiclesRepository: VehiclesRepository
) : UseCase<Boolean>(transformer) {

    companion object {
        private const val VEHICLE = "vehicle"
    }

    fun removeVehicle(vehicle: VehicleEntity): Observable<Boolean> {
        val map = HashMap<String, Any>()
        map[VEHICLE] = vehicle

        return observable(map)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<Boolean> {
        // The safe cast turns a missing key, or a value of another type, into null, which takes
        // the error path.
        val vehicle = (data?.get(VEHICLE) as? VehicleEntity)

        return if (vehicle != null)
            vehiclesRepository.removeVehicle(vehicle)
        else
            Observable.error { IllegalArgumentException("Vehicle must be provided.") }
    }
}
