/*
 * Shows one parking lot, read from the "item" argument, in a bottom-sheet dialog. The dialog lists
 * the lot's name, hours, distance, first price, a time message coloured red or green, its rating
 * and its image. Tapping the card opens the lot by deep link when the user is logged in, or opens
 * login with a back button otherwise. The directions label and arrow both start navigation to the
 * lot's coordinates. The login state is copied from the view model's userLoggedIn into a field.
 * That field is observed from onViewCreated and refreshed by checkUser on every resume. After the
 * view exists, onActivityCreated makes the sheet's container transparent and, in portrait, sets
 * its margins.
 */
package app.alvevel.presentation.ui.parking_details_dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import app.alvevel.R
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.utils.tools.ImageLoader
import app.alvevel.utils.tools.navigate

import com.makeramen.roundedimageview.RoundedImageView
import com.meltadex.utils.tools.AppUtils
import com.meltadex.utils.tools.LocationUtils
import com.meltadex.utils.views.ExpandedBottomSheetDialog
import com.meltadex.utils.views.MyTextView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import me.zhanghai.android.materialratingbar.MaterialRatingBar

class ParkingDetailDialogFragment : ExpandedBottomSheetDialog() {
    /**
     * Set in onCreate from the "item" parcelable; the !! throws if arguments exist without it.
     */
    lateinit var parking: ParkingEntity
    /**
     * Holds the last value the userLoggedIn observer delivered and stays false until one arrives;
     * the card click reads it at tap time.
     */
    var userLoggedIn = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var viewModel: PaymentDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before onViewCreated uses viewModelFactory and imageLoader.
        AndroidSupportInjection.inject(this)
        arguments?.let {
            parking =
                it.getParcelable<ParkingEntity>("item")!!
        }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_parking_detail_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so it lives as long as the dialog.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PaymentDialogViewModel::class.java)

        requireView().findViewById<MyTextView>(R.id.parkingName).text =
            parking.title
        requireView().findViewById<MyTextView>(R.id.area).text =
            parking.hours_operation
        requireView().findViewById<MyTextView>(R.id.distance).text =
            "${parking.distance} mi away"
        // Shows only the first entry of prices, prefixed with a dollar sign.
        requireView().findViewById<MyTextView>(R.id.costView).text =
            "$" + parking.prices?.get(0)?.cost
        requireView().findViewById<MyTextView>(R.id.timeTitle).text =
            parking.time_message
        // Only an explicit true paints the message red; false or null paints it green.
        if (parking.time_message_is_red == true) {
            requireView().findViewById<MyTextView>(R.id.timeTitle)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.md_red_600
                    )
                )
        } else {
            requireView().findViewById<MyTextView>(R.id.timeTitle)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.md_green_600
                    )
                )
        }
        // A missing rank shows three stars.
        requireView().findViewById<MaterialRatingBar>(R.id.rating).rating =
            parking.rank?.toFloat() ?: 3f
        imageLoader.load(
            url = parking.image,
            imageView = requireView().findViewById<RoundedImageView>(R.id.image)
        )

        // listen to click on parking card
        requireView().findViewById<CardView>(R.id.container).setOnClickListener {
            // Reads the cached flag, so the choice follows the latest value observed before the
            // tap.
            if (userLoggedIn) {
                // The deep link URI is built by AppUtils from parking.id and resolved by the
                // navigation controller.
                NavHostFragment.findNavController(this)
                    .navigate(
                        Uri.parse(AppUtils.getParkingDeepLinkUri(parking.id))
                    )
            } else {
                // show_back=true is passed to the login destination.
                navigate(
                    R.id.action_parkingDetailDialogToLogin,
                    bundleOf("show_back" to true)
                )
            }
        }
        // listen to navigate button click
        requireView().findViewById<MyTextView>(R.id.directions)
            .setOnClickListener {
                // The label and the arrow below start the same LocationUtils.navigate call with
                // the lot's title and coordinates.
                LocationUtils.navigate(
                    activity,
                    parking.title, parking.latitude, parking.longitude
                )
            }
        requireView().findViewById<ImageView>(R.id.directionArrow)
            .setOnClickListener {
                LocationUtils.navigate(
                    activity,
                    parking.title, parking.latitude, parking.longitude
                )
            }

        // Bound to the view lifecycle, so updates stop when the view is destroyed; each emission
        // overwrites the field.
        viewModel.userLoggedIn.observe(
            viewLifecycleOwner
        ) { userLoggedIn -> this.userLoggedIn = userLoggedIn }
    }

    /**
     * This runs after onViewCreated, so view is set and its parent is the container the dialog
     * places the layout in.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Only in portrait, the container gets _4ssp side margins, no top margin and a _90ssp
        // bottom margin. The params must be reassigned so the new margins take effect.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val parent = view?.parent as View
            val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.setMargins(
                resources.getDimensionPixelSize(R.dimen._4ssp), 0, resources.getDimensionPixelSize(
                    R.dimen._4ssp
                ), resources.getDimensionPixelSize(R.dimen._90ssp)
            )
            parent.layoutParams = layoutParams
        }
    }

    override fun onResume() {
        super.onResume()
        // checkUser runs on every resume, so the observer above can refresh userLoggedIn after the
        // dialog returns to the foreground, for example back from login.
        viewModel.checkUser()
    }
}
