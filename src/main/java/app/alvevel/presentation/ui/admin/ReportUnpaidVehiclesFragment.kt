/*
 * Shows a form for reporting an unpaid vehicle, with a six-column grid of colors, spinners for
 * vehicle model and state, and a plate field. On view creation it gets AdminViewModel, starts
 * loading colors, models and states, and observes each result to fill the widgets. Pressing the
 * add button builds a VehicleEntity from the current selections and parkingID and hands it to the
 * view model. A Success answer shows a toast and clears the form, while ErrorIn shows the message.
 */
package app.alvevel.presentation.ui.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alvevel.R
import app.alvevel.domain.entities.ColorEntity
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.presentation.ui.add_vehicle.ColorsAdapter
import com.google.android.material.textfield.TextInputEditText
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.setOnClickListenerAndCloseKeyboard
import com.meltadex.utils.tools.toast
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.spinner.CustomSpinnerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ReportUnpaidVehiclesFragment @Inject constructor() :
    BaseFragment(), ColorsAdapter.ClickListener {

    @Inject
    lateinit var colorsAdapter: ColorsAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: AdminViewModel
    /**
     * This class never sets it, so it must be assigned before the add button is used, or reports
     * carry parking 0.
     */
    var parkingID: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills colorsAdapter and viewModelFactory, which onViewCreated reads, so it
        // must happen here before the view exists.
        AndroidSupportInjection.inject(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_report_unpaid_vehicles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so it and its LiveData survive view
        // recreation but not the fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[AdminViewModel::class.java]

        requireView().findViewById<RecyclerView>(R.id.colorsList).layoutManager =
            GridLayoutManager(activity, 6)
        requireView().findViewById<RecyclerView>(R.id.colorsList).adapter = colorsAdapter.apply {
            setOnItemClickListener(this@ReportUnpaidVehiclesFragment)
        }


        // Loads start before their observers attach. This works because LiveData hands its latest
        // value to an observer when it begins observing.
        viewModel.getColors()
        viewModel.colorsState.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> {
                    it.data?.let { data -> colorsAdapter.setItems(data) }
                    loading(false)
                }
                is Loading -> onLoading(it.isLoading)
                is ErrorIn -> onError(it.message.toString())
            }
        }

        viewModel.getVehicleModels(activity)
        viewModel.localVehicles.observe(viewLifecycleOwner) {
            requireView().findViewById<CustomSpinnerView>(R.id.vehicleModel).items = it
        }

        viewModel.getStates(activity)
        viewModel.states.observe(viewLifecycleOwner) {
            requireView().findViewById<CustomSpinnerView>(R.id.states).items = it
        }

        requireView().findViewById<CustomButton>(R.id.addVehicle)
            .setOnClickListenerAndCloseKeyboard(requireActivity()) {
                // The first selected color supplies both name and rgb. With nothing selected, both
                // are null and are sent as null.
                val color = colorsAdapter.items?.firstOrNull { it.selected == true }?.color
                val rgb = colorsAdapter.items?.firstOrNull { it.selected == true }?.rgb
                val model =
                    requireView().findViewById<CustomSpinnerView>(R.id.vehicleModel).selectedItem?.title
                val state =
                    requireView().findViewById<CustomSpinnerView>(R.id.states).selectedItem?.title
                // An empty plate field yields an empty string, and unselected spinners yield a
                // null model or state.
                viewModel.addUnpaidVehicle(
                    VehicleEntity(
                        color = color,
                        color_rgb = rgb,
                        parking = parkingID,
                        model = model,
                        plate_number = requireView().findViewById<TextInputEditText>(R.id.plate).text.toString(),
                        state = state
                    )
                )
            }

        viewModel.addUnpaidVehicleState.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> vehicleAdded()
                is Loading -> onLoading(it.isLoading)
                is ErrorIn -> onError(it.message.toString())
            }
        }
    }

    private fun vehicleAdded() {
        loading(false)
        toast("Unpaid vehicle added successfully", activity)
        cleanForm()
    }

    private fun onLoading(show: Boolean) {
        loading(show)
    }

    /**
     * A null error message arrives here as the text "null", because callers call toString on it.
     */
    private fun onError(msg: String) {
        loading(false)
        toast(msg, activity)
    }

    private fun cleanForm() {
        requireView().findViewById<TextInputEditText>(R.id.plate).setText("")
        requireView().findViewById<CustomSpinnerView>(R.id.vehicleModel).clear()
        requireView().findViewById<CustomSpinnerView>(R.id.states).clear()

        colorsAdapter.items?.forEach {
            it.selected = false
        }
        // Redraws all rows so the cleared selections disappear from the grid.
        colorsAdapter.notifyDataSetChanged()
    }

    override fun onColorClicked(item: ColorEntity?) {
        colorsAdapter.items?.forEach {
            it.selected = false
        }
        // Clearing every flag first keeps a single selection. Matching is by rgb, so the first
        // item with the clicked rgb is marked, and a null item marks the first item whose rgb is
        // null.
        colorsAdapter.items?.find { it.rgb == item?.rgb }?.selected = true
        colorsAdapter.notifyDataSetChanged()
    }


}
