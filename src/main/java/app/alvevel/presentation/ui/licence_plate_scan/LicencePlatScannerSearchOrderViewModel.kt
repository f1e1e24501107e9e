/*
 * Searches orders for a word and reports progress on searchState: Loading(true) first, then
 * Success with the found orders or ErrorIn with the throwable's message. The subscription is kept
 * in BaseViewModel's compositeDisposable.
 */
package app.alvevel.presentation.ui.licence_plate_scan

import androidx.lifecycle.MutableLiveData

import app.alvevel.domain.use_cases.SearchOrders
import app.alvevel.utils.tools.OrderEntity

import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success

import javax.inject.Inject

class LicencePlatScannerSearchOrderViewModel @Inject constructor(private val searchOrders: SearchOrders) :
    BaseViewModel() {

    val searchState = MutableLiveData<Response<List<OrderEntity>>>()

    fun search(word: String) {
        // postValue lets the subscribe callbacks update state from whatever thread searchOrder
        // delivers on.
        searchState.postValue(Loading(true))
        compositeDisposable.add(
            searchOrders.searchOrder(
                word
            ).subscribe(
                {
                    searchState.postValue(Success(it))
                },
                {
                    searchState.postValue(ErrorIn(it.message))
                }
            )
        )
    }
}
