/*
 * Fetches the order list and publishes it through ordersState as Loading, then Success or ErrorIn.
 * A new request starts on each resume.
 */
package app.alvevel.presentation.ui.orders

import androidx.lifecycle.MutableLiveData
import app.alvevel.domain.use_cases.GetOrders
import app.alvevel.utils.tools.OrderEntity
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.log
import javax.inject.Inject

class OrdersViewModel @Inject constructor(
    private val getOrders: GetOrders
) : BaseViewModel() {

    val ordersState: MutableLiveData<Response<List<OrderEntity>>> = MutableLiveData()


    override fun onViewResumed() {
        super.onViewResumed()
        getOrders()
    }

    private fun getOrders() {
        // Loading is published before subscribing, so the spinner shows until a result or an error
        // arrives. The subscription is kept in compositeDisposable.
        ordersState.value = Loading(true)
        compositeDisposable.add(
            getOrders.observable().subscribe(
                {
                    ordersState.value = Success(it)
                }, {
                    it.toString().log("error_")
                    ordersState.value = ErrorIn(it.message)
                }
            )
        )
    }
}
