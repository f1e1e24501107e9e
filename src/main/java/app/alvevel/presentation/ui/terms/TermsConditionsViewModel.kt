/*
 * Loads the terms list and reports progress through termsResult. Loading is set synchronously
 * before the request, then either Success with the list or ErrorIn with the failure's message.
 */
package app.alvevel.presentation.ui.terms

import androidx.lifecycle.MutableLiveData
import app.alvevel.domain.entities.TermConditionEntitiy
import app.alvevel.domain.use_cases.GetTermsConditions
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import javax.inject.Inject

class TermsConditionsViewModel @Inject constructor(private val getTermsConditions: GetTermsConditions) :
    BaseViewModel() {
    val termsResult = MutableLiveData<Response<List<TermConditionEntitiy>>>()
    fun getTerms() {
        // Setting Loading first makes the spinner appear even when the request is already running.
        termsResult.value = Loading(true)
        compositeDisposable.add(
            getTermsConditions.observable().subscribe({
                termsResult.value = Success(it)
            }, {
                termsResult.value = ErrorIn(it.message)
            })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing drops any pending request, so no result is posted once the view model is gone.
        compositeDisposable.clear()
    }
}
