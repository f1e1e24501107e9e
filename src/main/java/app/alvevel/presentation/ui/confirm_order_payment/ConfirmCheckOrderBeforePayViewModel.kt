/*
 * Drives the order confirmation sheet: it loads a summary of the order before payment, then on
 * confirmation creates the order and charges it. checkOrder reports into orderDataState or error.
 * addOrder sets payState to Loading, and on success chains into payOrder, whose result becomes
 * Success with the order id or ErrorIn. Every subscription is added to compositeDisposable from
 * BaseViewModel.
 */
package app.alvevel.presentation.ui.confirm_order_payment

import androidx.lifecycle.MutableLiveData

import app.alvevel.data.entities.AddOrderRequestData
import app.alvevel.data.entities.CheckOrderBeforePayData
import app.alvevel.domain.use_cases.AddOrder
import app.alvevel.domain.use_cases.CheckOrderBeforePay
import app.alvevel.domain.use_cases.Pay

import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.log

import javax.inject.Inject

class ConfirmCheckOrderBeforePayViewModel @Inject constructor(private val checkOrderBeforePay: CheckOrderBeforePay,
                                                              private val addOrder: AddOrder,
                                                              private val pay: Pay) :
    BaseViewModel() {
    val orderDataState = MutableLiveData<CheckOrderBeforePayData>()
    /**
     * Carries the whole create-then-pay run: Loading while it runs, then Success with the order id
     * or ErrorIn with a message.
     */
    val payState = MutableLiveData<Response<Int?>>()
    val error = MutableLiveData<String>()
    fun checkOrder(orderRequest: AddOrderRequestData) {
        compositeDisposable.add(checkOrderBeforePay.checkOrderBeforePay(orderRequest)
                .subscribe({ orderData ->
                    orderDataState.postValue(orderData)
                }, { t ->
                    log(t.toString(), "parkingViewResult")
                    error.postValue(t.message)
                }))
    }
    fun addOrder(order: AddOrderRequestData) {
        // Uses value, not postValue, so observers see Loading at once; LiveData requires this
        // assignment on the main thread, as it is from the fragment's click listener.
        payState.value = Loading(true)
        // Only priceID, parkingID and cost are copied into the new request that is sent.
        compositeDisposable.add(addOrder.addOrder(AddOrderRequestData(order.priceID, order.parkingID, order.cost))
            .subscribe({ orderResponse ->
                if (orderResponse != null) {
                    // Payment starts only after the order is created, using the id that came back.
                    payOrder(orderResponse.id)
                }
            }, {
                payState.postValue(ErrorIn(it.message))
            }))
    }
    private fun payOrder(orderId: Int?) {
        // A null id is sent as 0.
        compositeDisposable.add(pay.pay(orderId?.toLong() ?: 0)
            .subscribe({ payment ->
                if (payment.status == "succeeded") {
                    payState.postValue(Success(orderId))
                } else {
                    payState.postValue(ErrorIn(payment.cancellation_reason))
                }
            }, {
                payState.postValue(ErrorIn(it.message))
            }))
    }
}
