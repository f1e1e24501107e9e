/*
 * Hands both parking calls straight to GetParkingsRemoteRepository without caching or changing
 * results, so emissions and errors reach callers exactly as the remote source produces them.
 */
package app.alvevel.data.repositories.get_parkings

import app.alvevel.data.entities.ParkingRequestData
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.domain.interactors.get_parkings.GetParkingsRepository
import io.reactivex.Observable

class GetParkingsRepositoryImpl(private val repository: GetParkingsRemoteRepository) :
    GetParkingsRepository {

    override fun getParkings(request: ParkingRequestData): Observable<List<ParkingEntity>> {
        return repository.getParkings(request)
    }

    override fun getParking(id: Int): Observable<ParkingEntity> {
        return repository.getParking(id)
    }

}
