/*
 * Loads the terms and conditions list from the API and maps each item to a TermConditionEntitiy,
 * keeping list order and emitting one mapped list for each API emission.
 */
package app.alvevel.data.repositories.terms

import app.alvevel.data.api.Api
import app.alvevel.data.mappers.TermConditionDataEntityMapper
import app.alvevel.domain.entities.TermConditionEntitiy
import app.alvevel.domain.interactors.terms.TermsConditionsRepository
import io.reactivex.Observable
import javax.inject.Inject

class TermsConditionsRepositoryImpl @Inject constructor(
        private val api: Api
) : TermsConditionsRepository {

    private val mapper = TermConditionDataEntityMapper()

    override fun getTermsConditions(): Observable<List<TermConditionEntitiy>> {
        return api.getTermsConditions().map {
            // This inner map is Kotlin's List.map, so an empty list from the API yields an empty
            // list.
            it.map { data ->
                mapper.mapFrom(data)
            }
        }
    }

}
