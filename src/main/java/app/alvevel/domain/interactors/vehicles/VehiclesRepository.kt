/*
 * Contract for the vehicle data source behind AddVehicle and AddUnpaidVehicle, covering adding
 * vehicles, listing paid and unpaid ones, choosing a default and removing one.
 */
package app.alvevel.domain.interactors.vehicles

import app.alvevel.domain.entities.UnpaidVehicleEntity
import app.alvevel.domain.entities.VehicleEntity
import io.reactivex.Observable

interface VehiclesRepository {

    fun addUnpaidVehicle(vehicle : VehicleEntity) : Observable<VehicleEntity>

    fun addVehicle(vehicle : VehicleEntity) : Observable<VehicleEntity>

    fun getUnpaidVehicles(parkingID : Int) : Observable<List<UnpaidVehicleEntity>>

    fun getVehicles() : Observable<List<VehicleEntity>>

    /**
     * Selects the default by vehicle id and emits the resulting VehicleEntity.
     */
    fun setDefaultVehicle(id : Int) : Observable<VehicleEntity>

    fun removeVehicle(vehicle: VehicleEntity) : Observable<Boolean>

}
