/*
 * Collects email and password and submits them through RegisterViewModel.register, together with
 * the name passed in from the previous screen. The name arrives as the "item" argument in
 * onCreate. The register click validates the fields in order and calls the view model only once
 * every check passes. Results come back through the registerState observer: Loading drives the
 * progress display, Success shows a toast and navigates on to the vehicle screen, and ErrorIn
 * shows the message and hides the progress.
 */
package app.alvevel.presentation.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.alvevel.R
import com.google.android.material.textfield.TextInputEditText
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.setOnClickListenerAndCloseKeyboard
import com.meltadex.utils.tools.toast
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.MyTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RegisterGetMailPhoneFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: RegisterViewModel
    /**
     * This is set only from the "item" argument; if the fragment gets no arguments it stays
     * uninitialized, and reading it in the register click throws.
     */
    lateinit var nameFamily: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        arguments?.let {
            // A bundle without an "item" string makes the !! throw here;
            // RegisterGetUserPersonalDetailsFragment always puts one in.
            nameFamily = it.getString("item")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_get_mail_phone, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[RegisterViewModel::class.java]

        val backButton: ImageView = requireView().findViewById(R.id.back)
        backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        val pageTitle: MyTextView = requireView().findViewById(R.id.pageTitle)
        pageTitle.text = "User Details"

        val registerButton: CustomButton = requireView().findViewById(R.id.register)
        // Checks run in order and stop at the first failure, so each click flags at most one
        // field. For example, a blank email leaves a wrong confirm password unflagged until a
        // later click. A blank confirm field with a filled password fails the match check.
        registerButton.setOnClickListenerAndCloseKeyboard(requireActivity()) {

            if (requireView().findViewById<TextInputEditText>(R.id.email).text.isNullOrBlank()) {
                requireView().findViewById<TextInputEditText>(R.id.email).error =
                    "Email is Mandatory"
                return@setOnClickListenerAndCloseKeyboard
            } else if (requireView().findViewById<TextInputEditText>(R.id.password).text.isNullOrBlank()) {
                requireView().findViewById<TextInputEditText>(R.id.password).error =
                    "Password is Mandatory"
                return@setOnClickListenerAndCloseKeyboard
            } else if (requireView().findViewById<TextInputEditText>(R.id.password).text.toString() != requireView().findViewById<TextInputEditText>(
                    R.id.confirmPassword
                ).text.toString()
            ) {
                requireView().findViewById<TextInputEditText>(R.id.confirmPassword).error =
                    "Password and Confirm Password not matched."
                return@setOnClickListenerAndCloseKeyboard
            } else {
                // Email and password are sent untrimmed; only blankness and an exact match were
                // checked above.
                viewModel.register(
                    nameFamily,
                    requireView().findViewById<TextInputEditText>(R.id.email).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.password).text.toString()
                )
            }
        }

        viewModel.registerState.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Success -> registered()
                is Loading -> loading(response.isLoading)
                is ErrorIn -> onError(response.message)
                else -> {}
            }
        }
    }

    private fun registered() {
        loading(false)
        "Your are registered successfully".toast(activity)
        val navController =
            Navigation.findNavController(requireView().findViewById(R.id.register))
        navController.navigate(
            R.id.action_registerGetMailPhoneFragment_to_addVehicleFragment,
            bundleOf("can_skip" to true)
        )
    }

    private fun onError(message: String?) {
        // showMessage comes from BaseFragment and receives the possibly null message as is,
        // whereas the vehicle screen converts its message with toString and shows it as a toast.
        showMessage(true, message)
        loading(false)
    }

}
