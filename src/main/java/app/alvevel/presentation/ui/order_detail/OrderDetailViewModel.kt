/*
 * Loads one order by id through GetOrder and posts Loading, then Success or ErrorIn, to
 * orderState. Both the result and the error are logged under the tag "order_".
 */
package app.alvevel.presentation.ui.order_detail

import androidx.lifecycle.MutableLiveData
import app.alvevel.domain.use_cases.GetOrder
import app.alvevel.utils.tools.OrderEntity
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.log
import javax.inject.Inject

class OrderDetailViewModel @Inject
constructor(private val getOrder: GetOrder) : BaseViewModel() {

    val orderState = MutableLiveData<Response<OrderEntity>>()

    fun getOrder(orderID: Int?){
        // A null id does nothing. No Loading is posted, and orderState keeps its previous value,
        // so observers see no change.
        if (orderID != null){
            orderState.value = Loading(true)
            compositeDisposable.add(
                getOrder.getOrder(orderID).subscribe({
                    log(it.toString(), "order_")
                    orderState.value = Success(it)
                }, {
                    log(it.message.toString(), "order_")
                    // The error message may be null, so ErrorIn may carry null even though the log
                    // line shows the text "null".
                    orderState.value = ErrorIn(it.message)
                })
            )
        }
    }
}
