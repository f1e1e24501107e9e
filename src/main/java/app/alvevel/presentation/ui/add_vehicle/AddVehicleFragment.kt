/*
 * The colours, the selection and the save button all go through colorsAdapter. The colours result
 * fills its items, and onColorClicked changes their selected flags. The save handler reads the
 * selected item back to build a VehicleEntity. The view model reports through addVehicleState, and
 * only a Success leaves the screen.
 */
package app.alvevel.presentation.ui.add_vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alvevel.R
import app.alvevel.domain.entities.ColorEntity
import app.alvevel.domain.entities.VehicleEntity
import com.google.android.material.textfield.TextInputEditText
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.setOnClickListenerAndCloseKeyboard
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.MyTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Adds a vehicle: a colour picked from the backend's colours, a model and a plate; then goes back.
 */
class AddVehicleFragment : BaseFragment(), ColorsAdapter.ClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var colorsAdapter: ColorsAdapter

    private lateinit var viewModel: AddVehicleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onViewCreated reads the factory and the adapter.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_vehicle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keyed to this fragment, so a recreated view reuses one view model and its latest
        // results.
        viewModel = ViewModelProvider(this, viewModelFactory)[AddVehicleViewModel::class.java]

        requireView().findViewById<MyTextView>(R.id.pageTitle).text = "Add Vehicle"
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        // Four swatches per row; ten colours, for example, fill rows of 4, 4 and 2.
        requireView().findViewById<RecyclerView>(R.id.colorsList).layoutManager =
            GridLayoutManager(activity, 4)
        // The injected adapter lives as long as the fragment, so a recreated view reattaches it
        // and the colours load below fills it again.
        requireView().findViewById<RecyclerView>(R.id.colorsList).adapter = colorsAdapter.apply {
            setOnItemClickListener(this@AddVehicleFragment)
        }

        // Requested before observing, because LiveData gives its latest value to an observer once
        // it becomes active. The observer is tied to the view lifecycle and is removed with the
        // view.
        viewModel.getColors()
        viewModel.colorsState.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> {
                    loading(false)
                    colorsAdapter.setItems(it.data)
                }
                is Loading -> loading(it.isLoading)
                is ErrorIn -> {
                    loading(false)
                    showMessage(true, it.message)
                }
            }
        }

        requireView().findViewById<CustomButton>(R.id.save)
            .setOnClickListenerAndCloseKeyboard(requireActivity()) {
                // Colour and rgb are null when no colour is picked; the fields are sent as typed.
                val color = colorsAdapter.items?.firstOrNull { it.selected }
                // Only colour, rgb, model and plate are filled; id and the other fields keep their
                // defaults, which is null, or false for default_vehicle.
                viewModel.addVehicle(
                    VehicleEntity(
                        color = color?.color,
                        color_rgb = color?.rgb,
                        model = requireView().findViewById<TextInputEditText>(R.id.model).text.toString(),
                        plate_number = requireView().findViewById<TextInputEditText>(R.id.plate).text.toString()
                    )
                )
            }

        // A Success shows the message and navigates up; a failure leaves the form as it was for
        // another try.
        viewModel.addVehicleState.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> {
                    loading(false)
                    showMessage(false, "Your vehicle added successfully")
                    NavHostFragment.findNavController(this).navigateUp()
                }
                is Loading -> loading(it.isLoading)
                is ErrorIn -> {
                    loading(false)
                    showMessage(true, it.message)
                }
            }
        }
    }

    override fun onColorClicked(item: ColorEntity?) {
        // One colour at most: every other item is cleared first.
        colorsAdapter.items?.forEach { it.selected = false }
        // Matching is by rgb, so with two colours of the same rgb only the first is marked. When
        // item is null, as when the adapter cannot resolve the clicked position, item?.rgb is
        // null. No colour's non-null rgb equals it, so all stay cleared.
        colorsAdapter.items?.find { it.rgb == item?.rgb }?.selected = true
        // Rebinds every row so each holder's mark follows the new flags.
        colorsAdapter.notifyDataSetChanged()
    }
}
