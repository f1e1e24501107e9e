/*
 * Source of the colours a vehicle can be given, as one list.
 */
package app.alvevel.domain.interactors.colors

import app.alvevel.domain.entities.ColorEntity
import io.reactivex.Observable

interface GetColorsRepository {

    fun getColors(): Observable<List<ColorEntity>>

}
