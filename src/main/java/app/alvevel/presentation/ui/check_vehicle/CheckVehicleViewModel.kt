/*
 * Runs an order search for a word and reports progress and outcome through searchState as Loading,
 * Success with the found orders, or ErrorIn.
 */
package app.alvevel.presentation.ui.check_vehicle

import androidx.lifecycle.MutableLiveData

import app.alvevel.domain.use_cases.SearchOrders
import app.alvevel.utils.tools.OrderEntity

import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success

import javax.inject.Inject

class CheckVehicleViewModel @Inject constructor(
    private val searchOrders: SearchOrders
) : BaseViewModel() {

    val searchState = MutableLiveData<Response<List<OrderEntity>>>()

    /**
     * Earlier searches are not cancelled, so results are posted in the order they finish, not the
     * order they were requested; postValue allows calls from any thread.
     */
    fun search(word: String){
        searchState.postValue(Loading(true))
        compositeDisposable.add(searchOrders.searchOrder(word)
            .subscribe({
                searchState.postValue(Success(it))
            }, {
                searchState.postValue(ErrorIn(it.message))
            }))
    }
}
