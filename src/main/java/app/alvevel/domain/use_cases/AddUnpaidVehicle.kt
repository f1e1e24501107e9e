/*
 * Use case for registering an unpaid vehicle. addUnpaidVehicle puts the VehicleEntity into the
 * data map for the inherited observable, and createObservable unpacks it and forwards it to
 * VehiclesRepository.addUnpaidVehicle.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.interactors.vehicles.VehiclesRepository
import io.reactivex.Observable

class AddUnpaidVehicle(
    transformer: Transformer<VehicleEntity>,
    private val vehiclesRepository: VehiclesRepository
) :
    UseCase<VehicleEntity>(transformer) {

    companion object {
        /**
         * Key written by addUnpaidVehicle and read by createObservable.
         */
        private const val VEHICLE = "vehicle"
    }

    fun addUnpaidVehicle(vehicle: VehicleEntity): Observable<VehicleEntity> {
        val data = HashMap<String, Any>()
        data[VEHICLE] = vehicle
        return observable(data)
    }

    /**
     * If the entry is absent or not a VehicleEntity, the safe cast yields null and the Observable
     * fails with an IllegalArgumentException.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<VehicleEntity> {
        (data?.get(VEHICLE) as? VehicleEntity)?.let {
            return vehiclesRepository.addUnpaidVehicle(it)
        } ?: return Observable.error { IllegalArgumentException("Data wrong.") }
    }

}
