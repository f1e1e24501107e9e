/*
 * Loads the terms and conditions as a list of entries.
 */
package app.alvevel.domain.interactors.terms

import app.alvevel.domain.entities.TermConditionEntitiy
import io.reactivex.Observable

interface TermsConditionsRepository {

    fun getTermsConditions(): Observable<List<TermConditionEntitiy>>

}
