/*
 * Lets a newly registered user record a vehicle's color, model and plate number, or skip that
 * step, before moving on to payment methods. The save click builds a VehicleEntity from the three
 * text fields and hands it to RegisterViewModel.addVehicle. The fragment then reacts only through
 * the addVehicleState observer: Loading toggles the progress display, Success shows a toast and
 * navigates, and ErrorIn hides the progress and toasts the message. Skipping and a successful save
 * use the same navigation action.
 */
package app.alvevel.presentation.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.alvevel.R
import app.alvevel.domain.entities.VehicleEntity
import com.google.android.material.textfield.TextInputEditText
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.toast
import com.meltadex.utils.views.MyTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RegisterDefineVehicleFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before onViewCreated reads viewModelFactory, or the
        // lateinit access would throw.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_define_vehicle, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so its instance is not shared with the other
        // registration screens.
        viewModel = ViewModelProvider(this, viewModelFactory)[RegisterViewModel::class.java]

        val skipButton: MyTextView = requireView().findViewById(R.id.skip)
        skipButton.setOnClickListener {
            // The nav controller is looked up from the save button's view, but any view inside the
            // nav host finds the same controller.
            val navController = Navigation.findNavController(requireView().findViewById(R.id.save))
            navController.navigate(R.id.action_addVehicleFragment_to_paymentMethodsFragment)
        }

        val saveButton: Button = requireView().findViewById(R.id.save)
        saveButton.setOnClickListener {
            // Field text is taken as typed, with no trimming or blank check, so empty strings
            // reach the view model unchanged.
            viewModel.addVehicle(
                VehicleEntity(
                    color = requireView().findViewById<TextInputEditText>(R.id.color).text.toString(),
                    model = requireView().findViewById<TextInputEditText>(R.id.model).text.toString(),
                    plate_number = requireView().findViewById<TextInputEditText>(R.id.plate).text.toString()
                )
            )
        }

        viewModel.addVehicleState.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Success -> vehicleAdded()
                is Loading -> onLoading(response.isLoading)
                is ErrorIn -> onError(response.message.toString())
                else -> {}
            }
        }
    }

    private fun vehicleAdded() {
        loading(false)
        "Your vehicle added successfully".toast(activity)
        val navController = Navigation.findNavController(requireView().findViewById(R.id.save))
        navController.navigate(R.id.action_addVehicleFragment_to_paymentMethodsFragment)
    }

    private fun onLoading(isLoading: Boolean) {
        loading(isLoading)
    }

    private fun onError(message: String) {
        loading(false)
        message.toast(activity)
    }

}
