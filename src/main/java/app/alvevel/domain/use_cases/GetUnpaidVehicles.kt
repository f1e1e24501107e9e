package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.UnpaidVehicleEntity
import app.alvevel.domain.interactors.vehicles.VehiclesRepository

import io.reactivex.Observable

/**
 * Get Unpaid Vehicles use case that is a wrapper for returning list of unpaid vehicles for parking vendor
 */
class GetUnpaidVehicles(
    transformer: Transformer<List<UnpaidVehicleEntity>>,
    private val vehiclesRepository: VehiclesRepository
) : UseCase<List<UnpaidVehicleEntity>>(transformer) {

    /**
     * @param parkingID is the arguments of the function
     * @return Get @see [List<UnpaidVehicleEntity>] observable
     */
    fun getVehicles(parkingID: Int): Observable<List<UnpaidVehicleEntity>> {
        // The id is stored as an Int, unlike GetParkingOrders, which stores it as a String.
        val data = mutableMapOf<String, Any>()
        data[PARKING_ID] = parkingID
        return observable(data)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<List<UnpaidVehicleEntity>> {
        // Only an Int value passes the safe cast. A missing id or a Long or String id gives the
        // IllegalArgumentException error stream.
        return (data?.get(PARKING_ID) as? Int)?.let {
            vehiclesRepository.getUnpaidVehicles(it)
        } ?: Observable.error { IllegalArgumentException("Fields are Mandatory.") }
    }

    companion object {
        /**
         * The key is private, so callers must go through getVehicles to supply the parking id.
         */
        private const val PARKING_ID = "parkingID"
    }

}
