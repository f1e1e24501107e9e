/*
 * Shows a bottom sheet with one order's cost and code plus the user's saved payment methods, and
 * lets the user pay or choose a default method. onCreate injects dependencies and reads the order
 * id, onViewCreated builds the ViewModel, wires the buttons and subscribes to three state streams,
 * and onResume asks the ViewModel to load data. Results come back only through those observers,
 * which fill the amount, order code and method list. The ViewModel is created in onViewCreated, so
 * onResume depends on that having run first.
 */
package app.alvevel.presentation.ui.payment_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import app.alvevel.R
import app.alvevel.domain.entities.PaymentEntity
import app.alvevel.domain.entities.PaymentMethodEntity
import app.alvevel.presentation.ui.parking_details_dialog.PaymentDialogViewModel
import app.alvevel.presentation.ui.payment_methods.PaymentMethodsAdapter
import app.alvevel.utils.tools.OrderEntity

import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.AppUtils
import com.meltadex.utils.views.ExpandedBottomSheetDialog
import com.meltadex.utils.views.MyTextView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class PaymentDialogFragment : ExpandedBottomSheetDialog(),
        PaymentMethodsAdapter.ClickListener {

    @Inject
    lateinit var paymentMethodsAdapter: PaymentMethodsAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: PaymentDialogViewModel

    /**
     * Stays 0 when the fragment has no arguments or the bundle lacks the "item" key, since getInt
     * falls back to 0.
     */
    var orderID: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads the lateinit factory and adapter and would
        // throw if they were unset.
        AndroidSupportInjection.inject(this)
        arguments?.let {
            orderID = it.getInt("item")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so a configuration change keeps the same ViewModel and its
        // pending state.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentDialogViewModel::class.java)

        view.findViewById<Button>(R.id.pay).setOnClickListener {
            viewModel.pay()
        }

        view.findViewById<Button>(R.id.addPaymentMethod).setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_paymentDialogFragment_to_paymentMethodsFragment)
        }

        // Loading and error states leave the view unchanged; only a success fills in the amount
        // and order code.
        viewModel.orderState.observe(this, Observer {
            when (it) {
                is Success ->
                    showOrderDetails(it.data)
                is Loading -> {
                }
                is ErrorIn -> {
                }
            }
        })

        viewModel.paymentMethodsState.observe(this, Observer {
            when (it) {
                is Success ->
                    showPaymentMethods(it.data)
                is Loading -> {
                }
                is ErrorIn -> {
                }
            }
        })

        viewModel.payState.observe(this, Observer {
            when (it) {
                is Success ->
                    onPaymentSuccess(it.data)
                is Loading -> {
                }
                is ErrorIn -> {
                    // Only a failed payment is reported to the user; load failures for the order
                    // or the methods show nothing.
                    AppUtils.showAlert(activity, null, it.message, true)
                }
            }
        })

        //setup list view
        val list = view.findViewById<RecyclerView>(R.id.paymentMethodsList)
        // Set before the adapter is attached, because the adapter reads this lateinit listener on
        // every tap.
        paymentMethodsAdapter.onItemClickListener = this
        list.adapter = paymentMethodsAdapter
    }

    /**
     * Shows an alert, restarts the host activity's own intent for a result with request code 10,
     * then closes the sheet.
     */
    private fun onPaymentSuccess(payment: PaymentEntity?) {
        AppUtils.showAlert(activity, null, "Payment successful", false)
        activity?.startActivityForResult(activity?.intent, 10)
        dismiss()
    }

    private fun showPaymentMethods(paymentMethods: List<PaymentMethodEntity>?) {

        // With at least one method, the pay button is offered and the add button hidden; null or
        // an empty list swaps them.
        if (!paymentMethods.isNullOrEmpty()) {
            view!!.findViewById<Button>(R.id.addPaymentMethod).visibility = View.GONE
            view!!.findViewById<Button>(R.id.pay).visibility = View.VISIBLE
        } else {
            view!!.findViewById<Button>(R.id.addPaymentMethod).visibility = View.VISIBLE
            view!!.findViewById<Button>(R.id.pay).visibility = View.GONE
        }

        paymentMethodsAdapter.items = paymentMethods
    }

    private fun showOrderDetails(order: OrderEntity?) {
        // Prefixes the cost with a dollar sign, so a cost of 12.5 shows as "$12.5".
        view!!.findViewById<MyTextView>(R.id.amount).text = "$${order?.cost}"
        view!!.findViewById<MyTextView>(R.id.orderIDView).text = order?.order_code.toString()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the sheet returns to the foreground, for example after adding a card on
        // the payment methods screen, so the order is loaded again.
        viewModel.onViewResumed()
        viewModel.getOrder(orderID)
    }

    override fun onRemovePaymentMethodClicked(item: PaymentMethodEntity) {
    }

    override fun onPaymentMethodClicked(item: PaymentMethodEntity) {
        // A tap on a row asks the ViewModel to make that method the default.
        viewModel.setDefaultPaymentMethod(item)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payment_dialog, container, false)
}
