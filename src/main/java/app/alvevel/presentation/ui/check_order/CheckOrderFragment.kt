/*
 * Shows a checkout screen for one parking. The parking id comes from the arguments, and on every
 * resume CheckOrderViewModel is asked for the parking, vehicle and payment method data. These
 * arrive through LiveData observers that fill the views. The parking's prices become the duration
 * tabs. A tab tap, the first parking result and a price picked in the price list sheet all go
 * through onSwitchPrice, which sets selectedPrice, the expiry text and the total. Pay sends that
 * price to the view model, and payState drives the spinner, the alerts and, on success, the deep
 * link to the order. The observers are registered in onViewCreated, which runs before onResume
 * calls getData.
 */
package app.alvevel.presentation.ui.check_order

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.alvevel.R
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.domain.entities.PriceParkingEntity
import app.alvevel.utils.tools.ImageLoader
import app.alvevel.utils.tools.navigate
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.makeramen.roundedimageview.RoundedImageView
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.AppUtils
import com.meltadex.utils.tools.setOnClickListenerAndCloseKeyboard
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.MyTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Implements OnTabSelectListener so that the duration SegmentTabLayout reports tab taps back to
 * this fragment.
 */
class CheckOrderFragment : BaseFragment(), OnTabSelectListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CheckOrderViewModel

    /**
     * Only the parking observer sets this. Reading it before the first result throws, which is why
     * the click handlers check isInitialized first.
     */
    lateinit var parking: ParkingEntity

    @Inject
    lateinit var imageLoader: ImageLoader

    private var parkingID = 6
    /**
     * Kept in the same order as the tab titles, so a tab index is also an index into this list.
     */
    private var prices: List<PriceParkingEntity>? = null
    /**
     * Stays null until onSwitchPrice finds a price at the given position. It is passed to pay
     * exactly as it stands.
     */
    private var selectedPrice: PriceParkingEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        arguments?.let {
            // The id arrives as a String under "parkingid". If the key is missing, "6" is read
            // instead and parsed to 6.
            parkingID = it.getString("parkingid", "6").toInt()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_check_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the injected factory. The view model is scoped to the fragment, not to its view.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[CheckOrderViewModel::class.java]
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and never runs without a view for requireView.
        viewModel.parkingViewResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                parking = it
                requireView().findViewById<MyTextView>(R.id.pageTitle).text = it.title
                requireView().findViewById<MyTextView>(R.id.address).text = it.full_address
                requireView().findViewById<MyTextView>(R.id.phone).text = it.phone
                imageLoader.load(
                    null,
                    it.image,
                    requireView().findViewById<RoundedImageView>(R.id.parkingImage),
                    null
                )
                prices = parking.prices
                // A null title becomes an empty label, so there is always one tab per price. For
                // example, three prices give three tabs, and tab 1 stands for prices[1].
                val durations = ArrayList<String>()
                prices?.forEach {
                    durations.add(it.title ?: "")
                }

                requireView().findViewById<SegmentTabLayout>(R.id.durationSwitch).setTabData(
                    durations.toTypedArray()
                )
            }
            // This also runs for a null result. In that case prices keeps its earlier value, and
            // onSwitchPrice(0) picks from that list or clears the selection.
            requireView().findViewById<SegmentTabLayout>(R.id.durationSwitch).currentTab = 0
            onSwitchPrice(0)
        })

        viewModel.vehicleViewResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<MyTextView>(R.id.carModel).text = it.model ?: ""
                requireView().findViewById<MyTextView>(R.id.plateNumber).text =
                    "#" + it.plate_number
                // Color.parseColor reads color_rgb in a form such as "#RRGGBB".
                requireView().findViewById<View>(R.id.bg)
                    .setBackgroundColor(Color.parseColor(it.color_rgb))
            }
        })

        // Without a payment method the number is cleared and the icon is hidden with INVISIBLE, so
        // it keeps its layout space.
        viewModel.paymentMethodViewResult.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                requireView().findViewById<MyTextView>(R.id.paymentMethodNumber).text =
                    "***** " + it.last4
                imageLoader.load(
                    null,
                    it.icon,
                    requireView().findViewById<ImageView>(R.id.cardIcon),
                    null
                )
                requireView().findViewById<ImageView>(R.id.cardIcon)
                    .visibility = View.VISIBLE
            } else {
                requireView().findViewById<MyTextView>(R.id.paymentMethodNumber).text =
                    ""
                requireView().findViewById<ImageView>(R.id.cardIcon)
                    .visibility = View.INVISIBLE
            }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            it?.let {
                AppUtils.showAlert(activity, null, it, true)
                // Resets the error after the alert so it is not shown again when the observer
                // attaches anew. The posted null reaches this observer later and is skipped by the
                // let.
                viewModel.error.postValue(null)
            }
        })

        // One state stream drives both the button spinner and the base loading(...) call. Each
        // branch turns both on or off together.
        viewModel.payState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Success -> {
                    requireView().findViewById<CustomButton>(R.id.pay).showLoading(false)
                    loading(false)
                    onPaymentSuccess(it.data)
                }
                is Loading -> {
                    requireView().findViewById<CustomButton>(R.id.pay).showLoading(true)
                    loading(true)
                }

                is ErrorIn -> {
                    requireView().findViewById<CustomButton>(R.id.pay).showLoading(false)
                    loading(false)
                    AppUtils.showAlert(activity, null, it.message, true)
                }
            }
        })

        requireView().findViewById<MyTextView>(R.id.changeVehicle).setOnClickListener {
            navigate(R.id.action_checkOrderFragment_to_vehiclesFragment)
        }

        // Like the info button, these wait for the first parking result.
        requireView().findViewById<MyTextView>(R.id.changePaymentMethod).setOnClickListener {
            if (::parking.isInitialized) {
                navigate(
                    R.id.action_checkOrderFragment_to_paymentMethodsFragment,
                    bundleOf("item" to parking)
                )
            }
        }
        requireView().findViewById<MyTextView>(R.id.changeDuration).setOnClickListener {
            if (::parking.isInitialized) {
                navigate(
                    R.id.action_checkOrderFragment_to_parkingPriceListDialogFragment,
                    bundleOf("item" to parking.prices)
                )
            }
        }

        requireView().findViewById<CustomButton>(R.id.pay).setOnClickListenerAndCloseKeyboard(
            requireActivity()
        ) {
            // The cost is sent separately, taken from the same price. Both values are null if no
            // tab has selected a price.
            viewModel.pay(selectedPrice, selectedPrice?.cost)
        }
        requireView().findViewById<ImageView>(R.id.info).setOnClickListener {
            if (::parking.isInitialized) {
                navigate(
                    R.id.action_checkOrderFragment_to_parkingDetailsHoursFragment,
                    bundleOf("item" to parking)
                )
            }
        }

        requireView().findViewById<SegmentTabLayout>(R.id.durationSwitch)
            .setOnTabSelectListener(this)
        // The duration picked in the price list sheet selects its tab.
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.checkOrderFragment).savedStateHandle
            .getLiveData<PriceParkingEntity>("price").observe(viewLifecycleOwner) { price ->
                val position = prices?.indexOfFirst { it.id == price.id } ?: -1
                requireView().findViewById<SegmentTabLayout>(R.id.durationSwitch).currentTab = position
                onSwitchPrice(position)
            }
    }

    /**
     * The orderId may be null and goes straight to getOrderDeepLinkUri. The nav controller is
     * found from the pageTitle view of this fragment.
     */
    private fun onPaymentSuccess(orderId: Int?) {
        AppUtils.showAlert(activity, null, "Payment successful", false)
        val navController = Navigation.findNavController(requireView().findViewById<MyTextView>(R.id.pageTitle))
        navController.navigate(Uri.parse(AppUtils.getOrderDeepLinkUri(orderId)))
    }

    override fun onResume() {
        super.onResume()
        // The selection is cleared and all data reloaded on every resume. Coming back from the
        // vehicle or payment method screens therefore shows their current state, and the first
        // result selects tab 0 again.
        selectedPrice = null
        viewModel.getData(parkingID)
    }

    override fun onTabSelect(position: Int) {
        onSwitchPrice(position)
    }

    /**
     * Reselecting the current tab does nothing, because its price is already selected.
     */
    override fun onTabReselect(position: Int) {

    }

    private fun onSwitchPrice(position: Int) {
        // a parking without prices leaves no selection instead of failing
        selectedPrice = prices?.getOrNull(position)
        // With no selection the expiry text is set to null. A price with cost 5.0 shows "$5.0" as
        // the total.
        requireView().findViewById<MyTextView>(R.id.willExpire).text =
            selectedPrice?.validity_message
        requireView().findViewById<MyTextView>(R.id.total).text =
            "$" + selectedPrice?.cost.toString()
    }
}
