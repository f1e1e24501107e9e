/*
 * Shows a bottom sheet that summarizes an order and lets the user pay for it. onCreate injects
 * dependencies and reads the order request from the "item" argument. onViewCreated passes that
 * request to the view model, first to load the summary and then, on the confirm button, to create
 * and pay the order. Three observers tied to the view lifecycle fill the detail list, close the
 * sheet on a summary error, and switch the button between loading, success with navigation, and
 * failure.
 */
package app.alvevel.presentation.ui.confirm_order_payment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import app.alvevel.R
import app.alvevel.data.entities.AddOrderRequestData
import app.alvevel.domain.entities.KeyValueEntity
import app.alvevel.presentation.ui.order_detail.KeyValueListAdapter

import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.AppUtils
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.ExpandedBottomSheetDialog

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ConfirmOrderPaymentFragment : ExpandedBottomSheetDialog() {
    private lateinit var orderRequest: AddOrderRequestData
    private lateinit var viewModel: ConfirmCheckOrderBeforePayViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var adapter: KeyValueListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onViewCreated reads viewModelFactory and adapter.
        AndroidSupportInjection.inject(this)
        arguments?.let {
            // The "item" entry must hold an AddOrderRequestData; any other value makes the cast
            // throw.
            orderRequest = it.get("item") as AddOrderRequestData
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_confirm_order_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
                ViewModelProvider(this, viewModelFactory).get(ConfirmCheckOrderBeforePayViewModel::class.java)
        // The summary is requested every time the view is created, so a recreated view loads it
        // again.
        viewModel.checkOrder(orderRequest)
        // Each tap starts a separate create-and-pay run.
        requireView().findViewById<CustomButton>(R.id.confirm).setOnClickListener {
            viewModel.addOrder(orderRequest)
        }
        viewModel.orderDataState.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.parkingTitle).text = it.parking
            val list = listOf(
                    KeyValueEntity("vehicle", it.vehicle),
                    KeyValueEntity("Duration",  it.duration_text),
                    KeyValueEntity("Check out",  it.check_out_time),
                    KeyValueEntity("Cost", "$${it.cost}"),
                    KeyValueEntity("Service Fee", "$${it.service_fee}"),
                    KeyValueEntity("Total payable", "$${it.total_payable}")
            )
            adapter.items = list
            // The adapter is attached again for every summary, so the list shows the items just
            // set.
            requireView().findViewById<ListView>(R.id.detailsList).adapter = adapter
        })
        // A failed summary ends the flow the way a failed payment does.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            AppUtils.showAlert(requireActivity(), message = it, finish = true)
            dismiss()
        })
        viewModel.payState.observe(viewLifecycleOwner, Observer {
            if (it is Success) {
                // Success and ErrorIn both clear the button spinner and the sheet's loading state
                // that Loading turned on.
                requireView().findViewById<CustomButton>(R.id.confirm).showLoading(false)
                loading(false)
                onPaymentSuccess(it.data)
            } else if (it is Loading) {
                requireView().findViewById<CustomButton>(R.id.confirm).showLoading(true)
                loading(true)
            } else if (it is ErrorIn) {
                requireView().findViewById<CustomButton>(R.id.confirm).showLoading(false)
                loading(false)
                // Failure passes finish = true, as summary errors do, while success passes false.
                AppUtils.showAlert(requireActivity(), message = it.message, finish = true)
                dismiss()
            }
        })
    }

    private fun onPaymentSuccess(orderId: Int?) {
        AppUtils.showAlert(requireActivity(), message = "Payment successful", finish = false)
        // The sheet's views live in its dialog's window, outside the nav host, so the controller
        // comes from the fragment.
        NavHostFragment.findNavController(this).navigate(Uri.parse(AppUtils.getOrderDeepLinkUri(orderId)))
        // The sheet closes after navigation starts.
        dismiss()
    }
}
