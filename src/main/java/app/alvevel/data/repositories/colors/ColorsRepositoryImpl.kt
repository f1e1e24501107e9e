/*
 * Fetches colors from the Api and turns each one into a domain ColorEntity, handed to the domain
 * layer as an Observable list.
 */
package app.alvevel.data.repositories.colors

import app.alvevel.data.api.Api
import app.alvevel.data.mappers.ColorDataEntityMapper
import app.alvevel.domain.entities.ColorEntity
import app.alvevel.domain.interactors.colors.GetColorsRepository
import io.reactivex.Observable
import javax.inject.Inject

class ColorsRepositoryImpl @Inject constructor(
    private val api: Api
) : GetColorsRepository {

    private val mapper: ColorDataEntityMapper = ColorDataEntityMapper()

    override fun getColors(): Observable<List<ColorEntity>> {
        // Maps each element in turn, so order and count are kept and an empty list stays empty.
        return api.getColors().map { list ->
            list.map { mapper.mapFrom(it) }
        }
    }

}
