/*
 * Use case for adding a vehicle. addVehicle wraps the VehicleEntity in the data map for the
 * inherited observable, and createObservable casts it back and delegates to
 * VehiclesRepository.addVehicle.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.interactors.vehicles.VehiclesRepository
import io.reactivex.Observable

class AddVehicle(transformer: Transformer<VehicleEntity>,
                 private val vehiclesRepository: VehiclesRepository) :
    UseCase<VehicleEntity>(transformer) {

    companion object {
        /**
         * Key that must match between addVehicle and createObservable.
         */
        private const val VEHICLE = "vehicle"
    }

    fun addVehicle(vehicle: VehicleEntity): Observable<VehicleEntity> {
        val data = HashMap<String, Any>()
        data[VEHICLE] = vehicle
        return observable(data)
    }

    /**
     * A null map, a missing entry or a non-VehicleEntity value yields an error Observable instead
     * of reaching the repository.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<VehicleEntity> {
        (data?.get(VEHICLE) as? VehicleEntity)?.let {
            return vehiclesRepository.addVehicle(it)
        } ?: return Observable.error { IllegalArgumentException("Username/Password must be provided.") }
    }

}
