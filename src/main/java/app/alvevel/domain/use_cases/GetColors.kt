/*
 * Use case that takes no input and emits the list of ColorEntity values supplied by
 * GetColorsRepository.getColors.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.ColorEntity
import app.alvevel.domain.interactors.colors.GetColorsRepository
import io.reactivex.Observable

class GetColors(transformer: Transformer<List<ColorEntity>>,
                private val colorsRepository: GetColorsRepository
) :
    UseCase<List<ColorEntity>>(transformer) {


    override fun createObservable(data: Map<String, Any>?): Observable<List<ColorEntity>> {
        return colorsRepository.getColors()
    }
}
