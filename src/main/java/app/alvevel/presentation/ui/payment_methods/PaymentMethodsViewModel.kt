/*
 * Loads, removes and sets default payment methods, and fetches Stripe secrets, through injected
 * use cases. Each result is exposed as a Response (Loading, Success or ErrorIn) in its own
 * LiveData. Every action first posts Loading, then subscribes to the use case's reactive stream
 * and adds that subscription to the compositeDisposable inherited from BaseViewModel. Removing a
 * method or changing the default always reloads the list afterwards, whether the call succeeded or
 * failed.
 */
package app.alvevel.presentation.ui.payment_methods

import androidx.lifecycle.MutableLiveData
import app.alvevel.domain.entities.PaymentMethodEntity
import app.alvevel.domain.entities.StripeSecretEntity
import app.alvevel.domain.use_cases.GetPaymentMethods
import app.alvevel.domain.use_cases.GetStripeSecrets
import app.alvevel.domain.use_cases.RemovePaymentMethod
import app.alvevel.domain.use_cases.SetDefaultPaymentMethod
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import javax.inject.Inject

class PaymentMethodsViewModel @Inject constructor(
    private val getPaymentMethods: GetPaymentMethods,
    private val defaultPaymentMethod: SetDefaultPaymentMethod,
    private val removePaymentMethod: RemovePaymentMethod,
    private val getStripeSecrets: GetStripeSecrets
) : BaseViewModel() {
    val paymentMethodsState = MutableLiveData<Response<List<PaymentMethodEntity>>>()
    val getStripeDetails = MutableLiveData<Response<StripeSecretEntity>>()
    val setDefaultMethod = MutableLiveData<Response<Boolean>>()
    val removeMethod = MutableLiveData<Response<Boolean>>()

    /**
     * Called by the fragment both on resume and on pull-to-refresh. It runs the base class
     * behaviour first, then reloads the list.
     */
    override fun onViewResumed() {
        super.onViewResumed()
        getPaymentMethods()
    }

    fun removePaymentMethod(paymentMethodEntity: PaymentMethodEntity) {
        // The callbacks below assign value directly, which LiveData only allows on the main
        // thread, so the use case streams must deliver their results there.
        removeMethod.value = Loading(true)
        compositeDisposable.add(
            removePaymentMethod.removeMethod(paymentMethodEntity)
                .subscribe({
                    removeMethod.value = Success(true)
                    getPaymentMethods()
                }, {
                    // The list is reloaded on failure too, so the screen never keeps showing a
                    // state that is out of date after an attempted change.
                    removeMethod.value = ErrorIn(it?.message)
                    getPaymentMethods()
                })
        )
    }

   fun setDefaultPaymentMethod(paymentMethodEntity: PaymentMethodEntity) {
        setDefaultMethod.value = Loading(true)
        compositeDisposable.add(
            defaultPaymentMethod.setMethod(paymentMethodEntity)
                .subscribe({
                    setDefaultMethod.value = Success(true)
                    getPaymentMethods()
                }, {
                    setDefaultMethod.value = ErrorIn(it?.message)
                    getPaymentMethods()
                })
        )
    }

    /**
     * The view only shows the progress of this reload; setDefaultMethod and getStripeDetails are
     * exposed separately for other observers.
     */
    private fun getPaymentMethods() {
        paymentMethodsState.value = Loading(true)
        compositeDisposable.add(
            getPaymentMethods.observable()
                .subscribe(
                    {
                        // A new mutable list is built so the placeholder can be appended. For
                        // example, two saved methods produce three entries, and the last one has
                        // id "0".
                        val list = ArrayList<PaymentMethodEntity>()
                        list.addAll(it)
                        // trailing placeholder entry that opens the add-payment-method screen
                        list.add(PaymentMethodEntity(id = "0"))
                        paymentMethodsState.value = Success(list)
                    },
                    { paymentMethodsState.value = ErrorIn(it.message) }
                )
        )
    }

    /**
     * Posts Loading, then either Success wrapping the Stripe secret entity or ErrorIn carrying the
     * throwable's message.
     */
    fun getStripeDetails() {
        getStripeDetails.value = Loading(true)
        compositeDisposable.add(
            getStripeSecrets.observable()
                .subscribe(
                    {
                        getStripeDetails.value = Success(it)
                    },
                    { getStripeDetails.value = ErrorIn(it.message) }
                )
        )
    }

}
