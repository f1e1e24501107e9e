/*
 * Gives the domain layer its VehiclesRepository and passes each request to
 * VehiclesRemoteRepository unchanged. No caching, retry or thread switching is added, so emissions
 * and errors reach the caller just as the remote repository produces them.
 */
package app.alvevel.data.repositories.vehicles

import app.alvevel.domain.entities.UnpaidVehicleEntity
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.interactors.vehicles.VehiclesRepository
import io.reactivex.Observable

/**
 * Delegates every call to the remote repository.
 */
class VehiclesRepositoryImpl(private val vehiclesRemoteRepository: VehiclesRemoteRepository) : VehiclesRepository {

    override fun addUnpaidVehicle(vehicle: VehicleEntity): Observable<VehicleEntity> {
        return vehiclesRemoteRepository.addUnpaidVehicle(vehicle)
    }

    override fun addVehicle(vehicle: VehicleEntity): Observable<VehicleEntity> {
        return vehiclesRemoteRepository.addVehicle(vehicle)
    }

    override fun getUnpaidVehicles(parkingID: Int): Observable<List<UnpaidVehicleEntity>> {
        return vehiclesRemoteRepository.getUnpaidVehicles(parkingID)
    }

    override fun getVehicles(): Observable<List<VehicleEntity>> {
        return vehiclesRemoteRepository.getVehicles()
    }

    override fun setDefaultVehicle(id: Int): Observable<VehicleEntity> {
        return vehiclesRemoteRepository.setDefaultVehicle(id)
    }

    /**
     * A vehicle with a null id reaches the caller as the remote repository's
     * IllegalArgumentException error.
     */
    override fun removeVehicle(vehicle: VehicleEntity): Observable<Boolean> {
        return vehiclesRemoteRepository.removeVehicle(vehicle)
    }

}
