/*
 * Remote source of parking data. It queries the Api by coordinates for a list, or by id for a
 * single parking, and maps every response into ParkingEntity with one shared mapper.
 */
package app.alvevel.data.repositories.get_parkings

import app.alvevel.data.api.Api
import app.alvevel.data.entities.ParkingRequestData
import app.alvevel.data.mappers.ParkingDataEntityMapper
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.domain.interactors.get_parkings.GetParkingsRepository
import io.reactivex.Observable

class GetParkingsRemoteRepository(private val api: Api) : GetParkingsRepository {

    private val parkingDataMapper: ParkingDataEntityMapper = ParkingDataEntityMapper()

    override fun getParkings(request: ParkingRequestData): Observable<List<ParkingEntity>> {
        // Only the request's latitude and longitude are passed to the Api.
        return api.getParkings(request.latitude, request.longitude).map { list ->
            list.map { parkingDataMapper.mapFrom(it) }
        }
    }

    override fun getParking(id: Int): Observable<ParkingEntity> {
        return api.getParking(id).flatMap {
            Observable.just(parkingDataMapper.mapFrom(it))
        }
    }

}
