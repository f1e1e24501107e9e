/*
 * Shows one parking's details from the "item" argument and lets the user order it with a chosen
 * vehicle. onCreate injects the dependencies and reads the parking. onViewCreated fills the views,
 * wires the back and order buttons and the vehicle list, and observes the view model's two
 * LiveData fields. Each onResume reloads vehicles into vehiclesAdapter, whose items hold the
 * selection state that onVehicleClicked changes and the order button reads. A successful order
 * opens the order details screen.
 */
package app.alvevel.presentation.ui.parking_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import app.alvevel.R
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.utils.tools.ImageLoader

import com.makeramen.roundedimageview.RoundedImageView
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.log
import com.meltadex.utils.tools.TimeUtils
import com.meltadex.utils.views.MyTextView

import dagger.android.support.AndroidSupportInjection

import java.util.Date

import javax.inject.Inject

import me.zhanghai.android.materialratingbar.MaterialRatingBar

class ParkingDetailFragment : BaseFragment(),
  VehiclesHorizontalAdapter.ClickListener {

  @Inject
  lateinit var vehiclesAdapter: VehiclesHorizontalAdapter

  @Inject
  lateinit var imageLoader: ImageLoader

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var viewModel: ParkingDetailsViewModel
  lateinit var parking: ParkingEntity

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AndroidSupportInjection.inject(this)
    arguments?.let {
      // The "item" argument must hold a ParkingEntity, or this line throws. If arguments is null,
      // parking stays uninitialized and its first use in onViewCreated throws.
      parking = it.getParcelable("item")!!


    }

  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_parking_detail, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view model is scoped to this fragment, so it and its LiveData values outlive a recreated
    // view while the fragment lives.
    viewModel = ViewModelProvider(this, viewModelFactory).get(ParkingDetailsViewModel::class.java)

    requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
      activity?.onBackPressed()
    }

    requireView().findViewById<MyTextView>(R.id.pageTitle).text = parking.title
    requireView().findViewById<MyTextView>(R.id.address).text = parking.full_address
    requireView().findViewById<MyTextView>(R.id.number).text = parking.phone
    requireView().findViewById<MyTextView>(R.id.costTitle).text =
      ""
    requireView().findViewById<MyTextView>(R.id.durationVU).text =
      parking.duration_text
    requireView().findViewById<MyTextView>(R.id.parkingDescription).text =
      parking.description

    requireView().findViewById<MyTextView>(R.id.hoursOperation).text =
      parking.hours_operation.toString()
    // A null rank shows three stars, and a rank of 4 shows 4.0.
    requireView().findViewById<MaterialRatingBar>(R.id.rating).rating = parking.rank?.toFloat() ?: 3F
    imageLoader.load(
      url = parking.image,
      imageView = requireView().findViewById<RoundedImageView>(R.id.parkingImage)
    )
    // start and end are unix timestamps in seconds
    if (parking.start != null) {
      // Seconds are scaled to the milliseconds Date expects, e.g. 1,500 s becomes 1,500,000 ms. A
      // null start leaves the view as laid out.
      val from = Date(parking.start!!.toLong() * 1000)
      requireView().findViewById<MyTextView>(R.id.startTimeVU).text =
        TimeUtils.dateToFormat(from, "h:ma, MMM dd")
    }
    if (parking.end != null) {
      val until = Date(parking.end!!.toLong() * 1000)
      requireView().findViewById<MyTextView>(R.id.endTimeVU).text =
        TimeUtils.dateToFormat(until, "h:ma, MMM dd")
    }
    requireView().findViewById<Button>(R.id.order).setOnClickListener {
      // null until the vehicles have loaded (the view model marks index 0 after each load), which
      // addOrder rejects.
      val vehicle = vehiclesAdapter.items?.firstOrNull { it.selected == true }
      // A null start or end is passed as 0, which addOrder rejects as an invalid time.
      viewModel.addOrder(parking, vehicle, parking.start?.toLong()?:0, parking.end?.toLong()?:0)
    }

    requireView().findViewById<RecyclerView>(R.id.vehicles).apply {
      vehiclesAdapter.apply {
        // Item clicks come back to onVehicleClicked below.
        onItemClickListener = this@ParkingDetailFragment
      }.also {
        adapter = it
      }
    }

    viewModel.vehiclesState.observe(viewLifecycleOwner) {
      when (it) {
        is Success -> {
          // The new list arrives with its first entry already selected. Loading and ErrorIn change
          // nothing on screen.
          vehiclesAdapter.items = it.data
        }
        is Loading -> {
        }
        is ErrorIn -> {
        }
      }
    }

    viewModel.addOrderState.observe(viewLifecycleOwner) {
      when (it) {
        is Success -> {
          // The receipt reads the created order's id as the string "orderid".
          NavHostFragment.findNavController(this).navigate(
            R.id.action_parkingDetailFragment_to_orderDetailsFragment,
            bundleOf("orderid" to it.data?.id?.toString())
          )
        }
        is Loading -> {
        }
        is ErrorIn -> {
          // Failures, including the view model's validation messages, are only logged with
          // "order_".
          it.message.toString().log("order_")
        }
      }
    }


  }


  override fun onResume() {
    super.onResume()
    // Vehicles reload on every resume, so coming back from the add-vehicle screen shows the new
    // list with its first entry selected again.
    viewModel.onViewResumed()
  }

  override fun onVehicleClicked(item: VehicleEntity?) {
    // Only one entry stays selected: every item is cleared before the one with the clicked id is
    // marked, and notifyDataSetChanged redraws all rows.
    vehiclesAdapter.items?.forEach { it.selected = false }
    vehiclesAdapter.items?.firstOrNull { it.id == item?.id }?.selected = true
    vehiclesAdapter.notifyDataSetChanged()
    // The view model's trailing id -1 entry opens the add-vehicle screen. It stays marked selected
    // until the list reloads on resume.
    if (item?.id == -1)

      NavHostFragment.findNavController(this).navigate(R.id.action_parkingDetailFragment_to_addVehicleFragment)
  }
}
