package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.domain.interactors.get_parkings.GetParkingsRepository

import io.reactivex.Observable

/**
 * Get Parking use case that is a wrapper for returning parking detail
 */
class GetParking(
    transformer: Transformer<ParkingEntity>,
    private val parkingRepository: GetParkingsRepository
) : UseCase<ParkingEntity>(transformer) {

    /**
     * @param parkingId is the id of the parking
     * @return Get @see [ParkingEntity] observable
     */
    fun getParking(parkingId: Int): Observable<ParkingEntity> {
        // The id goes into a map because the base use case takes its input as a key-value map that
        // createObservable reads back.
        val data = mutableMapOf<String, Any>()
        data[PARKING_ID] = parkingId
        return observable(data)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<ParkingEntity> {
        // The safe cast means a missing key or a non-Int value gives an IllegalArgumentException
        // error stream instead of a crash.
        return (data?.get(PARKING_ID) as? Int)?.let {
            parkingRepository.getParking(it)
        } ?: Observable.error { IllegalArgumentException("Fields are Mandatory.") }
    }

    companion object {
        /**
         * Private key, shared only by getParking and createObservable in this class.
         */
        private const val PARKING_ID = "parking_id"
    }

}
