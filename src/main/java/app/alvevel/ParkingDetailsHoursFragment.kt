/*
 * Shows one parking's contact details and operating hours, taken from a ParkingEntity that the
 * caller puts in the fragment arguments under "item". onCreate injects dependencies and reads that
 * entity, so both are ready before onViewCreated fills the text views, loads the image and wires
 * taps on the address, directions, phone and mail views to map navigation, the dialer and an email
 * composer.
 */
package app.alvevel

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.utils.tools.ImageLoader

import com.makeramen.roundedimageview.RoundedImageView
import com.meltadex.utils.tools.AppUtils
import com.meltadex.utils.tools.LocationUtils
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.MyTextView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ParkingDetailsHoursFragment : Fragment() {
    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Set only in onCreate from the arguments, so callers must supply arguments; without them it
     * stays unset and the first read in onViewCreated throws.
     */
    lateinit var parking: ParkingEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before anything else, so imageLoader is ready by the time onViewCreated
        // uses it.
        AndroidSupportInjection.inject(this)
        arguments?.apply {
            // The !! makes a missing or null "item" entry fail here rather than later in
            // onViewCreated.
            parking = getParcelable<ParkingEntity>("item")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_parking_details_hours, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        // The page title and the parkingName view below both show the same title.
        requireView().findViewById<MyTextView>(R.id.pageTitle).text = parking.title

        requireView().findViewById<MyTextView>(R.id.company).text = parking.company
        requireView().findViewById<MyTextView>(R.id.parkingName).text = parking.title
        requireView().findViewById<MyTextView>(R.id.address).text = parking.full_address

        requireView().findViewById<MyTextView>(R.id.phone).text = parking.phone
        requireView().findViewById<MyTextView>(R.id.email).text = parking.email

        requireView().findViewById<MyTextView>(R.id.hoursOperation).text = parking.hours_operation

        imageLoader.load(url = parking.image, imageView = requireView().findViewById<RoundedImageView>(R.id.image))
        // The address row and the direction button start the same navigation to the parking's
        // coordinates, labelled with its title.
        requireView().findViewById<LinearLayout>(R.id.addressContainer).setOnClickListener {
            LocationUtils.navigate(activity as Activity,parking.title,parking.latitude,parking.longitude)
        }
        requireView().findViewById<CustomButton>(R.id.direction).setOnClickListener {
            LocationUtils.navigate(activity as Activity,parking.title,parking.latitude,parking.longitude)
        }
        requireView().findViewById<LinearLayout>(R.id.phoneContainer).setOnClickListener {
            AppUtils.openDialer(activity as Activity,parking.phone)
        }
        requireView().findViewById<LinearLayout>(R.id.mailContainer).setOnClickListener {
            AppUtils.openEmailSender(requireActivity(), parking.email, "AlveVel App")
        }
    }
}
