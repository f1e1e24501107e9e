/*
 * Shows the user's saved payment methods in a two-column grid and lets them add one, remove one or
 * make one the default. The view model's LiveData drives the screen. Each reload, started from
 * onResume or a pull-to-refresh, passes through Loading, Success or ErrorIn, and the observers
 * turn those states into adapter items, the refresh spinner and error messages. Taps on adapter
 * items come back through the ClickListener callbacks, which either navigate to the add screen or
 * hand the work to the view model.
 */
package app.alvevel.presentation.ui.payment_methods

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.alvevel.R
import app.alvevel.domain.entities.PaymentMethodEntity
import app.alvevel.presentation.ui.scan_card.CardDetailsEntity
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.views.BaseDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PaymentMethodsFragment : BaseFragment(), PaymentMethodsAdapter.ClickListener {
    lateinit var cardDetails: CardDetailsEntity

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentMethodsAdapter: PaymentMethodsAdapter

    private lateinit var viewModel: PaymentMethodsViewModel
    private var removeDialog: BaseDialog? = null
    /**
     * Read from the "can_skip" argument in onCreate. It stays false when the fragment has no
     * arguments or the key is absent, and it decides whether the skip button is shown.
     */
    var canSkip: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads viewModelFactory and
        // paymentMethodsAdapter, or those lateinit fields throw on first access.
        AndroidSupportInjection.inject(this)
        arguments?.let {
            canSkip = it.getBoolean("can_skip", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_methods, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model and its LiveData survive configuration
        // changes while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentMethodsViewModel::class.java]

        requireView().findViewById<View>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.pageTitle).text = "Payment"

        requireView().findViewById<RecyclerView>(R.id.paymentMethodsList).layoutManager = GridLayoutManager(activity, 2)
        // The fragment registers itself as the click listener before attaching the adapter, so
        // taps on the first items shown already reach onPaymentMethodClicked and
        // onRemovePaymentMethodClicked.
        paymentMethodsAdapter.onItemClickListener = this
        paymentMethodsAdapter.showRemoveButton = true
        requireView().findViewById<RecyclerView>(R.id.paymentMethodsList).adapter = paymentMethodsAdapter
        requireView().findViewById<View>(R.id.add).setOnClickListener {
            Navigation.findNavController(requireView().findViewById<View>(R.id.skip))
                .navigate(R.id.action_paymentMethodsFragment_to_addPaymentMethodFragment)
        }
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed. This observer
        // and the removal observer below both drive the same spinner, so the latest state to
        // arrive decides whether it shows.
        viewModel.paymentMethodsState.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Success -> {
                    paymentMethodsAdapter.items = response.data
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                }
                is Loading -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
                }
                is ErrorIn -> {
                    showMessage(true, response.message)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                }
            }
        }

        // A successful removal only clears the spinner. The view model then reloads the list at
        // once, which sets paymentMethodsState to Loading and turns the spinner back on until the
        // new list arrives.
        viewModel.removeMethod.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Success -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                }
                is Loading -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
                }
                is ErrorIn -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    showMessage(true, response.message)
                }
            }
        }

        // GONE rather than INVISIBLE, so the hidden skip button takes no layout space.
        requireView().findViewById<View>(R.id.skip).visibility = if (canSkip) View.VISIBLE else View.GONE

        requireView().findViewById<View>(R.id.skip).setOnClickListener {
            goToDashboard()
        }

        // Pull-to-refresh reuses the same reload path as returning to the screen.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            viewModel.onViewResumed()
        }
    }

    private fun goToDashboard() {
        Navigation.findNavController(requireView().findViewById<View>(R.id.skip))
            .navigate(R.id.action_paymentMethodsFragment_to_dashboardFragment)
    }

    /**
     * Reloads on every resume, so a method added on the add screen appears when the user comes
     * back here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onViewResumed()
    }

    /**
     * The result of setting a default is not observed here. The user only sees its effect through
     * the list reload that the view model starts afterwards.
     */
    override fun onPaymentMethodClicked(item: PaymentMethodEntity) {
        // The item with id "0" is the placeholder for adding a new payment method
        if (item.id == "0")
            Navigation.findNavController(requireView().findViewById<View>(R.id.skip))
                .navigate(R.id.action_paymentMethodsFragment_to_addPaymentMethodFragment)
        else
            viewModel.setDefaultPaymentMethod(item)
    }

    /**
     * Only the right-hand "Yes" button starts the removal. The dialog is held in removeDialog so
     * the click lambda can dismiss it after the request starts.
     */
    override fun onRemovePaymentMethodClicked(item: PaymentMethodEntity) {
        removeDialog = BaseDialog(
            activity as Activity,
            "Are you sure you want to Remove the Payment Method?",
            "No",
            "Yes"
        ).setRightClickEvent {
            viewModel.removePaymentMethod(item)
            removeDialog?.dismiss()
            removeDialog?.dialog?.dismiss()
        }

        removeDialog?.show()
    }

}
