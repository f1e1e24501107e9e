/*
 * Works in two stages that share clientSecret. When the view is created, the view model fetches
 * the billing secrets and the observer stores the client secret. Each save tap checks the expiry
 * fields, then sends the card through billingClient off the main thread. Both stages drive the
 * loading indicator and message area from BaseFragment.
 */
package app.alvevel.presentation.ui.add_payment_method

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.alvevel.R
import app.alvevel.utils.tools.Cons
import com.google.android.material.textfield.TextInputEditText
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.setOnClickListenerAndCloseKeyboard
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.MyTextView
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import stub.billing.BillingClient

/**
 * Card form. The billing secrets are fetched when the screen opens; save hands the card and the
 * client secret to the billing client, and on success goes back to the payment methods, which
 * reload on resume.
 */
class AddPaymentMethodFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: AddPaymentMethodsViewModel

    /** Talks to the same base URL as the app's Api (see ApplicationModule.provideBaseURL). */
    private val billingClient = BillingClient(System.getProperty("alvevel.base_url", Cons.BASE_URL))
    /**
     * Null until the secrets call succeeds; each later Success overwrites it.
     */
    private var clientSecret: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; onViewCreated relies on viewModelFactory being set, and
        // reading the lateinit field earlier would throw.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_payment_method, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model and its LiveData outlive a view
        // recreation while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[AddPaymentMethodsViewModel::class.java]

        requireView().findViewById<MyTextView>(R.id.pageTitle).text = "Add Card"
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        // Requested before observing: LiveData hands its latest value to the observer once the
        // view lifecycle is started, so a result set in between is not lost.
        viewModel.getStripeSecrets()
        viewModel.stripeSecretState.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> {
                    loading(false)
                    clientSecret = it.data.client_secret
                }
                is Loading -> loading(it.isLoading)
                is ErrorIn -> {
                    loading(false)
                    showMessage(true, it.message)
                }
            }
        }

        requireView().findViewById<CustomButton>(R.id.save)
            .setOnClickListenerAndCloseKeyboard(requireActivity()) { saveCard() }
    }

    private fun saveCard() {
        // Both expiry fields are trimmed and parsed with toIntOrNull: " 07 " gives 7, while an
        // empty or non-numeric entry gives null.
        val expMonth = requireView().findViewById<TextInputEditText>(R.id.expMonth).text.toString().trim().toIntOrNull()
        val expYear = requireView().findViewById<TextInputEditText>(R.id.expYear).text.toString().trim().toIntOrNull()
        // Either value being null stops the save with a message, before the spinner is shown or
        // the billing client is called.
        if (expMonth == null || expYear == null) {
            showMessage(true, "Please enter the expiry month and year.")
            return
        }
        // Turned on before the call, and both callbacks below turn it off again. The card number
        // and holder name are sent as typed; only the cvc is trimmed.
        loading(true)
        // Disposed with the view (BaseFragment.onDestroyView), so no result reaches a gone view.
        compositeDisposable.add(
            billingClient.saveCard(
                clientSecret,
                requireView().findViewById<TextInputEditText>(R.id.cardNumber).text.toString(),
                expMonth,
                expYear,
                requireView().findViewById<TextInputEditText>(R.id.cvc).text.toString().trim(),
                requireView().findViewById<TextInputEditText>(R.id.holderName).text.toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // observeOn puts this callback on the main thread, where views may be touched;
                    // the save itself was subscribed on the io scheduler.
                    loading(false)
                    showMessage(false, "Your card has been saved.")
                    NavHostFragment.findNavController(this).navigateUp()
                }, {
                    loading(false)
                    // A failure keeps the user on this screen with the form still filled in, so
                    // save can be tapped again.
                    showMessage(true, it.message)
                })
        )
    }
}
