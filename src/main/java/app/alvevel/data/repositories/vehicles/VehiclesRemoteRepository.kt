/*
 * Serves the VehiclesRepository calls from the Api. An outgoing VehicleEntity is converted by
 * vehicleEntityDataMapper. Returned vehicles pass through vehicleDataEntityMapper, and unpaid
 * vehicles through unpaidVehicleDataEntityMapper, one element at a time for lists. Api errors
 * reach the subscriber unchanged.
 */
package app.alvevel.data.repositories.vehicles

import app.alvevel.data.api.Api
import app.alvevel.data.mappers.UnpaidVehicleDataEntityMapper
import app.alvevel.data.mappers.VehicleDataEntityMapper
import app.alvevel.data.mappers.VehicleEntityDataMapper
import app.alvevel.domain.entities.UnpaidVehicleEntity
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.interactors.vehicles.VehiclesRepository
import io.reactivex.Observable

class VehiclesRemoteRepository(private val api: Api) : VehiclesRepository {

    /**
     * The mappers are built once per repository and reused for every call; each converts in one
     * direction only.
     */
    private val vehicleDataEntityMapper = VehicleDataEntityMapper()
    private val vehicleEntityDataMapper = VehicleEntityDataMapper()
    private val unpaidVehicleDataEntityMapper = UnpaidVehicleDataEntityMapper()

    override fun addUnpaidVehicle(vehicle: VehicleEntity): Observable<VehicleEntity> {
        // The reply goes through the plain vehicle mapper, so the caller gets a VehicleEntity, not
        // an UnpaidVehicleEntity.
        return api.addUnpaidVehicle(vehicleEntityDataMapper.mapFrom(vehicle))
            .map { vehicleDataEntityMapper.mapFrom(it) }
    }

    override fun addVehicle(vehicle: VehicleEntity): Observable<VehicleEntity> {
        return api.addVehicle(vehicleEntityDataMapper.mapFrom(vehicle))
            .map { vehicleDataEntityMapper.mapFrom(it) }
    }

    override fun getUnpaidVehicles(parkingID: Int): Observable<List<UnpaidVehicleEntity>> {
        // Each list is mapped item by item; an empty reply gives an empty list.
        return api.getUnpaidVehicles(parkingID).map { list -> list.map { unpaidVehicleDataEntityMapper.mapFrom(it) } }
    }

    override fun getVehicles(): Observable<List<VehicleEntity>> {
        return api.getVehicles().map { list -> list.map { vehicleDataEntityMapper.mapFrom(it) } }
    }

    override fun setDefaultVehicle(id: Int): Observable<VehicleEntity> {
        return api.setDefaultVehicle(id).map { vehicleDataEntityMapper.mapFrom(it) }
    }

    /**
     * The delete call has no body, so its item is a null Void: it is ignored, and completion emits
     * true. A Kotlin map over that item would fail its null check.
     */
    override fun removeVehicle(vehicle: VehicleEntity): Observable<Boolean> {
        // A vehicle without an id fails at once with IllegalArgumentException and makes no Api
        // call.
        val id = vehicle.id ?: return Observable.error { IllegalArgumentException("Vehicle must be provided.") }
        return api.removeVehicle(id).ignoreElements().toSingleDefault(true).toObservable()
    }

}
