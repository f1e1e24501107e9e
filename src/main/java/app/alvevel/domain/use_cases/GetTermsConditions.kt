package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.TermConditionEntitiy
import app.alvevel.domain.interactors.terms.TermsConditionsRepository

import io.reactivex.Observable

/**
 * Get Term Conditions use case that is a wrapper for returning list of terms & conditions
 */
class GetTermsConditions(
    transformer: Transformer<List<TermConditionEntitiy>>,
    private val termsConditionsRepository: TermsConditionsRepository
) : UseCase<List<TermConditionEntitiy>>(transformer) {

    /**
     * The input map is not used. Every call returns the repository's full terms and conditions
     * list.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<List<TermConditionEntitiy>> {
        return termsConditionsRepository.getTermsConditions()
    }

}
