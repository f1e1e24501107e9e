/*
 * Wraps the GetStripeSecrets use case in LiveData for the add-card screen: each fetch posts
 * Loading, then Success or ErrorIn.
 */
package app.alvevel.presentation.ui.add_payment_method

import androidx.lifecycle.MutableLiveData
import app.alvevel.domain.entities.StripeSecretEntity
import app.alvevel.domain.use_cases.GetStripeSecrets
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import javax.inject.Inject

class AddPaymentMethodsViewModel @Inject constructor(
    private val getStripeSecrets: GetStripeSecrets
) : BaseViewModel() {

    /**
     * The billing secrets; their client_secret lets the billing client save a card for this user.
     */
    val stripeSecretState = MutableLiveData<Response<StripeSecretEntity>>()

    fun getStripeSecrets() {
        // Loading is set first so the spinner shows at once. LiveData's value setter, used here
        // and in both callbacks, only works on the main thread.
        stripeSecretState.value = Loading(true)
        compositeDisposable.add(
            getStripeSecrets.observable()
                .subscribe({ stripeSecretState.value = Success(it) },
                    { stripeSecretState.value = ErrorIn(it.message) })
        )
    }
}
