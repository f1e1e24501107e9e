/*
 * Shows the login screen and connects its controls to LoginViewModel and to navigation. Clicking
 * login passes the typed fields to the view model. The fragment observes loginViewState: Loading
 * shows the spinner, Success hides it and opens the dashboard, and ErrorIn shows a fixed message.
 * Each time the view is created, the fragment also asks Dexter for fine location permission and
 * acts as its listener. The view model must be obtained before observeVM and the click handlers
 * run, because both read the lateinit field.
 */
package app.alvevel.presentation.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.alvevel.R
import com.google.android.material.textfield.TextInputEditText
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
import com.meltadex.utils.tools.resetActivity
import com.meltadex.utils.tools.setOnClickListenerAndCloseKeyboard
import com.meltadex.utils.views.MyTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LoginFragment : BaseFragment(), PermissionListener {

    private lateinit var viewModel: LoginViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onViewCreated reads the factory, or the lateinit throws.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so it survives view recreation. Its LiveData
        // keeps the last state posted.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        requireView().findViewById<MyTextView>(R.id.pageTitle).setText("Login")

        // This runs on every view creation, so coming back to this screen checks the permission
        // again. Granting or denying it changes nothing in this screen.
        checkPermission()

        requireView().findViewById<LinearLayoutCompat>(R.id.backBtn).setOnClickListener {
            resetActivity()
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the next onViewCreated does not register a duplicate.
        observeVM()

        // Both fields are read when the button is clicked. Empty values are rejected by
        // LoginViewModel.login, which posts ErrorIn and never calls the use case.
        requireView().findViewById<AppCompatButton>(R.id.login).setOnClickListenerAndCloseKeyboard(requireActivity()) {
            viewModel.login(
                requireView().findViewById<TextInputEditText>(R.id.username).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.password).text.toString()
            )
        }

        // Registration goes through the terms screen first, with in_register set to true in the
        // argument bundle.
        requireView().findViewById<AppCompatButton>(R.id.register).setOnClickListener {
            Navigation.findNavController(it).navigate(
                R.id.action_loginFragment_to_termsAndConditionsFragment,
                bundleOf("in_register" to true)
            )
        }

        requireView().findViewById<MyTextView>(R.id.forgetPassword).setOnClickListener{
            Navigation.findNavController(it).navigate(R.id.action_loginFragment_to_forgetPasswordFragment)
        }

        requireView().findViewById<MyTextView>(R.id.appVersion).setText(AppUtils.appVersion(activity))

    }

    private fun observeVM(){
        // Every ErrorIn shows the same message and ignores the error text it carries, including
        // the empty-field case. Loading shows the spinner whatever its boolean holds.
        viewModel.loginViewState.observe(viewLifecycleOwner){
            if (it is Loading){
                loading(true)
            } else if (it is Success){
                success()
            } else if (it is ErrorIn){
                showMessage(true, "Please check email and password. If you have not registered, please register to continue.")
                loading(false)
            }
        }
    }

    private fun success(){
        loading(false)
        // The NavController is found from the login button's view. Any view inside this fragment's
        // hierarchy would give the same controller.
        Navigation.findNavController(requireView().findViewById<AppCompatButton>(R.id.login)).navigate(R.id.action_loginFragment_to_dashboardFragment)
    }

    private fun checkPermission(){
        Dexter.withContext(activity)
            .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(this)
            .check()
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
    }


    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Continuing the request lets the system permission dialog appear without any custom
        // rationale being shown first.
        token?.continuePermissionRequest()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
    }
}
