/*
 * Shows one order as a receipt screen and lets the user pay for it, navigate to its parking spot
 * or share it. The order id is read from arguments in onCreate, the view model is created in
 * onViewCreated, and onResume asks it to load that order. The orderState observer turns each
 * Loading, Success or ErrorIn state into a spinner, a filled receipt or a message. showData fills
 * the receipt, switches between paid and unpaid controls and wires the navigate and share buttons.
 * Sharing first asks for storage permission through Dexter.
 */
package app.alvevel.presentation.ui.order_detail

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import androidx.activity.addCallback
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.alvevel.R
import app.alvevel.domain.entities.KeyValueEntity
import app.alvevel.utils.tools.OrderEntity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.AppUtils
import com.meltadex.utils.tools.LocationUtils
import com.meltadex.utils.tools.QrCodeUtils
import com.meltadex.utils.tools.setImageDrawable
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.MyTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ReceiptOrderDetailsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var adapter: KeyValueListAdapter

    private lateinit var viewModel: OrderDetailViewModel
    /**
     * Stays 0 when the fragment has no arguments bundle.
     */
    var orderID: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        arguments?.let {
            // A missing "orderid" key falls back to the string "6", and a non-numeric string makes
            // toInt throw NumberFormatException.
            orderID = (it.getString("orderid") ?: "6").toInt()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so each return to the screen requests the
        // order again. It depends on viewModel already being set in onViewCreated, which the
        // fragment lifecycle runs before onResume.
        viewModel.getOrder(orderID)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it is kept across view recreation while
        // the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderDetailViewModel::class.java)
        this.view!!.findViewById<ImageView>(R.id.back)
            .setOnClickListener {  backToDashboard() }

        this.view!!.findViewById<MyTextView>(R.id.pageTitle)
            .setText(getString(R.string.receipt))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which keeps
        // the view!! lookups in showData from running without a view.
        viewModel.orderState.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> {
                    showData(it.data)
                }
                is Loading -> {
                    loading(true)
                }
                is ErrorIn -> {
                    showMessage(message = it.message)
                }
            }
        }

        this.view!!.findViewById<CustomButton>(R.id.pay)
            .setOnClickListener {
                // The nullable Int orderID is passed to the payment dialog under the key "item".
                Navigation.findNavController(it).navigate(
                    R.id.action_orderDetailsFragment_to_paymentDialogFragment,
                    bundleOf("item" to orderID)
                )
            }
        // Back press goes to the dashboard by an explicit navigation action instead of popping the
        // stack. The callback is removed together with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backToDashboard()
        }
    }

    private fun backToDashboard(){
        // The back image view is used only as an anchor to find the NavController.
        Navigation.findNavController(view!!.findViewById<ImageView>(R.id.back))
            .navigate(R.id.action_orderDetailsFragment_to_dashboardFragment)
    }

    /**
     * When data is null, order_status is null too, so the unpaid branch runs and the pay button is
     * shown.
     */
    private fun showData(data: OrderEntity?) {
        loading(false)
        val qrCode = view!!.findViewById<ImageView>(R.id.qrCode)
        // The QR code encodes the order's deep link, built from its id.
        qrCode.setImageBitmap(
            QrCodeUtils.createQR(
                AppUtils.getOrderDeepLinkUri(data?.id)
            )
        )
        view!!.findViewById<MyTextView>(R.id.orderCode).text = "#${data?.order_code}"
        // The first $ is a literal character, so a cost of 12.5 shows as "$12.5".
        view!!.findViewById<MyTextView>(R.id.cost).text = "$${data?.cost}"

        // Fields are joined into display strings. For example, model Civic and plate AB123 give
        // "Civic  #AB123", and Park Time spans three lines followed by the duration in
        // parentheses.
        val list = arrayListOf(
            KeyValueEntity("Status",data?.order_status?.capitalize()),
            KeyValueEntity("Customer",data?.customer_name),
            KeyValueEntity("Customer Phone",data?.customer_phone),
            KeyValueEntity("Parking",data?.parking?.full_address),
            KeyValueEntity("Vehicle", "${data?.vehicle?.model}  #${data?.vehicle?.plate_number}"),
            KeyValueEntity("Park Time", "${data?.check_in_time} \nto\n${data?.check_out_time}\n( ${data?.duration_text} )")
        )

        // The item list is replaced and the adapter is reattached on every Success, so a reload
        // redraws the whole list.
        adapter.items = list
        view!!.findViewById<ListView>(R.id.detailsList)
            .adapter = adapter

        // Only the exact lowercase statuses "paid" and "done" hide the pay button and show
        // navigation, the order code and the QR code. Any other value shows the unpaid layout with
        // a red icon.
        if(data?.order_status == "paid" || data?.order_status == "done"){
            view!!.findViewById<CustomButton>(R.id.pay).visibility = View.GONE
            view!!.findViewById<CustomButton>(R.id.navigate).visibility = View.VISIBLE
            view!!.findViewById<MyTextView>(R.id.orderCode).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.qrCode).visibility = View.VISIBLE

            view!!.findViewById<ImageView>(R.id.payStatusIcon).setImageDrawable(
                activity,
                R.drawable.ic_circle_green_tick
            )

        }else {
            view!!.findViewById<CustomButton>(R.id.pay).visibility = View.VISIBLE
            view!!.findViewById<CustomButton>(R.id.navigate).visibility = View.GONE
            view!!.findViewById<MyTextView>(R.id.orderCode).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.qrCode).visibility = View.GONE

            view!!.findViewById<ImageView>(R.id.payStatusIcon).setImageDrawable(
                activity,
                R.drawable.ic_circle_red_close
            )

        }
        // The listener is rebound on each showData call, so it always uses the latest order's
        // parking title and coordinates.
        view!!.findViewById<CustomButton>(R.id.navigate)
            .setOnClickListener {
                LocationUtils.navigate(activity,
                    data?.parking?.title,
                    data?.parking?.latitude,
                    data?.parking?.longitude)
            }
        view!!.findViewById<ImageView>(R.id.share)
            .setOnClickListener {
                // Only the receipt card is captured, not the whole screen.
                val receipt: View = view!!.findViewById<CardView>(R.id.receiptContainer)
                shareBill(receipt)
            }
    }
    /**
     * WRITE_EXTERNAL_STORAGE is checked on every share tap. Only a granted response renders the
     * passed view through AppUtils for sharing, while a denial shows the error message.
     */
    private fun shareBill(view: View) {
        Dexter.withContext(activity)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    AppUtils.viewToBitmapAndShare(view, activity)
                }
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    showMessage(true, "AlveVel needs storage permission to share the receipt file")
                }
                // The rationale case shows the same message and cancels the request on the token,
                // so no system dialog follows and later checks are not blocked.
                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    showMessage(true, "AlveVel needs storage permission to share the receipt file")
                    token.cancelPermissionRequest()
                }
            }).check()
    }
}
