/*
 * Parking look-up: a list filtered by a ParkingRequestData, or one parking by its id.
 */
package app.alvevel.domain.interactors.get_parkings

import app.alvevel.data.entities.ParkingRequestData
import app.alvevel.domain.entities.ParkingEntity
import io.reactivex.Observable

interface GetParkingsRepository {

    fun getParkings(request: ParkingRequestData): Observable<List<ParkingEntity>>

    fun getParking(id: Int): Observable<ParkingEntity>

}
