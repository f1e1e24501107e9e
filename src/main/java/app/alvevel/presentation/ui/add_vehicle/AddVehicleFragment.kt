package app.alvevel.presentation.ui.add_vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alvevel.R
import app.alvevel.domain.entities.ColorEntity
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.utils.tools.Cons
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
 * Adds a vehicle: a colour picked from the backend's colours, a model and a plate. Opened with
 * "can_skip" it continues to the payment methods (and offers a skip); otherwise it goes back.
 */
class AddVehicleFragment : BaseFragment(), ColorsAdapter.ClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var colorsAdapter: ColorsAdapter

    private lateinit var viewModel: AddVehicleViewModel
    private var canSkip: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onViewCreated reads the factory and the adapter.
        AndroidSupportInjection.inject(this)
        canSkip = arguments?.getBoolean(Cons.CAN_SKIP, false) ?: false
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
        viewModel = ViewModelProvider(this, viewModelFactory)[AddVehicleViewModel::class.java]

        requireView().findViewById<MyTextView>(R.id.pageTitle).text = "Add Vehicle"
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<RecyclerView>(R.id.colorsList).layoutManager =
            GridLayoutManager(activity, 4)
        requireView().findViewById<RecyclerView>(R.id.colorsList).adapter = colorsAdapter.apply {
            setOnItemClickListener(this@AddVehicleFragment)
        }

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
                viewModel.addVehicle(
                    VehicleEntity(
                        color = color?.color,
                        color_rgb = color?.rgb,
                        model = requireView().findViewById<TextInputEditText>(R.id.model).text.toString(),
                        plate_number = requireView().findViewById<TextInputEditText>(R.id.plate).text.toString()
                    )
                )
            }

        viewModel.addVehicleState.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> {
                    loading(false)
                    showMessage(false, "Your vehicle added successfully")
                    leave()
                }
                is Loading -> loading(it.isLoading)
                is ErrorIn -> {
                    loading(false)
                    showMessage(true, it.message)
                }
            }
        }

        requireView().findViewById<View>(R.id.skip).visibility = if (canSkip) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.skip).setOnClickListener { leave() }
    }

    private fun leave() {
        if (canSkip)
            NavHostFragment.findNavController(this).navigate(
                R.id.action_addVehicleFragment_to_paymentMethodsFragment,
                bundleOf(Cons.CAN_SKIP to true)
            )
        else
            NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onColorClicked(item: ColorEntity?) {
        // One colour at most: every other item is cleared first.
        colorsAdapter.items?.forEach { it.selected = false }
        colorsAdapter.items?.find { it.rgb == item?.rgb }?.selected = true
        colorsAdapter.notifyDataSetChanged()
    }
}
