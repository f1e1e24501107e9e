/*
 * Drives a payment dialog: it loads an order and the user's payment methods, checks login and
 * charges the order. Each outcome is published through LiveData as Loading, Success or ErrorIn.
 * Every subscription is added to compositeDisposable. pay only goes ahead after getOrder has
 * stored an order and a default method has been found.
 */
package app.alvevel.presentation.ui.parking_details_dialog

import androidx.lifecycle.MutableLiveData

import app.alvevel.domain.entities.PaymentEntity
import app.alvevel.domain.entities.PaymentMethodEntity
import app.alvevel.domain.use_cases.CheckUserIsLoggedIn
import app.alvevel.domain.use_cases.GetOrder
import app.alvevel.domain.use_cases.GetPaymentMethods
import app.alvevel.domain.use_cases.Pay
import app.alvevel.domain.use_cases.SetDefaultPaymentMethod
import app.alvevel.utils.tools.OrderEntity

import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.log

import javax.inject.Inject

class PaymentDialogViewModel @Inject constructor(
    private val getOrder: GetOrder,
    private val getPaymentMethods: GetPaymentMethods,
    private val defaultPaymentMethod: SetDefaultPaymentMethod,
    private val checkUserIsLoggedIn: CheckUserIsLoggedIn,
    private val pay: Pay
) : BaseViewModel() {

    /**
     * Set only by a successful getOrder, and pay sends its id.
     */
    var order : OrderEntity? = null
    /**
     * Holds the method flagged is_default in the latest non-empty list, and pay refuses to run
     * while it is null.
     */
    var paymentMethod : PaymentMethodEntity? = null
    val payState = MutableLiveData<Response<PaymentEntity>>()
    val orderState = MutableLiveData<Response<OrderEntity>>()
    val userLoggedIn = MutableLiveData<Boolean>()
    val paymentMethodsState = MutableLiveData<Response<List<PaymentMethodEntity>>>()



    /**
     * Reloads the methods on each resume so that paymentMethod follows the latest list.
     */
    override fun onViewResumed() {
        super.onViewResumed()
        getPaymentMethods()
    }

    /**
     * A null id does nothing, and no Loading state is posted.
     */
    fun getOrder(orderID: Int?){
        orderID?.let {id ->
            orderState.value = Loading(true)
            compositeDisposable.add(getOrder.getOrder(id)
                .subscribe({
                    order = it
                    orderState.value = Success(it)
                },{
                    orderState.value = ErrorIn(it.message)
                }))
        }
    }

    fun getPaymentMethods()  {
        paymentMethodsState.value = Loading(true)
        compositeDisposable.add(getPaymentMethods.observable()
            .subscribe({
                // The if covers only the next line. An empty list leaves paymentMethod as it was,
                // while a non-empty list with no default sets it to null. The list is published
                // either way.
                if (it.isNotEmpty())
                paymentMethod = it.firstOrNull { it.is_default == true }
                paymentMethodsState.value = Success(it)
            }, {
                paymentMethodsState.value = ErrorIn(it.message)
            }))
    }



    /**
     * Reloads the methods whether the change succeeds or fails, and the error itself is never
     * published.
     */
    fun setDefaultPaymentMethod(paymentMethodEntity: PaymentMethodEntity) {
        compositeDisposable.add(defaultPaymentMethod.setMethod(paymentMethodEntity)
            .subscribe({
                getPaymentMethods()
            }, {
                getPaymentMethods()
            }))
    }

    fun pay(){
        if (order == null) {
            payState.value = ErrorIn("order empty")
            return
        }
        if (paymentMethod == null) {
            payState.value = ErrorIn("Default payment method not found")
            return
        }
        // Only the order id is sent, with 0 used when the id is null, so paymentMethod serves only
        // as a precondition.
        compositeDisposable.add(pay.pay(order?.id?.toLong() ?: 0)
            .subscribe({
                log(it.toString(), "payyy")
                // A response with any other status counts as a failure, with its
                // cancellation_reason as the message.
                if (it.status == "succeeded"){
                    payState.value = Success(it)
                }else{
                    payState.value = ErrorIn(it.cancellation_reason)
                }
            }, {
                log(it.toString(), "payyy")
                payState.value = ErrorIn(it.message)
            }))

    }

    /**
     * A failed check is reported as not logged in.
     */
    fun checkUser(){
        compositeDisposable.add(checkUserIsLoggedIn.observable()
            .subscribe({
                userLoggedIn.value = it
            }, {
                userLoggedIn.value = false
            }))
    }


}
