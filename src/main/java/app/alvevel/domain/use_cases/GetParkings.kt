package app.alvevel.domain.use_cases

import app.alvevel.data.entities.ParkingRequestData
import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.domain.interactors.get_parkings.GetParkingsRepository

import io.reactivex.Observable

/**
 * Get Parkings use case that is a wrapper for returning list of parking
 */
class GetParkings(
    transformer: Transformer<List<ParkingEntity>>,
    private val parkingsRepository: GetParkingsRepository
) : UseCase<List<ParkingEntity>>(transformer) {

    /**
     * @param request is the object of the ParkingRequestData
     * @return Get @see [List<ParkingEntity>] observable
     */
    fun getParkings(request: ParkingRequestData): Observable<List<ParkingEntity>> {
        // The whole request object is stored under one key, not field by field.
        val data = mutableMapOf<String, Any>()
        data[REQUEST] = request
        return observable(data)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<List<ParkingEntity>> {
        // The value must still be a ParkingRequestData after the safe cast. A missing key or any
        // other type gives an IllegalArgumentException error stream instead of a repository call.
        return (data?.get(REQUEST) as? ParkingRequestData)?.let {
            parkingsRepository.getParkings(it)
        } ?: Observable.error { IllegalArgumentException("Data Mandatory") }
    }

    companion object {
        /**
         * This key is only read back by createObservable in this class.
         */
        private const val REQUEST = "request"
    }

}
