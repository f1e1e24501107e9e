/*
 * Lets the user finish a password reset by sending the OTP and new password typed into the layout,
 * together with the hash from the fragment arguments, to ForgetPasswordViewModel when the button
 * is tapped. The view model's changePassword LiveData then drives the screen. Loading shows a
 * spinner on the button. Success navigates to the login screen and shows the returned message.
 * ErrorIn shows the error and stops the spinner. Injection in onCreate must come before
 * onViewCreated, which reads viewModelFactory.
 */
package app.alvevel.presentation.ui.forget_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import app.alvevel.R
import app.alvevel.data.entities.ResetPasswordRequestData
import app.alvevel.domain.entities.MessageEntity

import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.android.material.textfield.TextInputEditText
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.MyTextView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ResetPasswordFragment : BaseFragment() {

    private lateinit var viewModel: ForgetPasswordViewModel

    /**
     * Set by AndroidSupportInjection.inject in onCreate; as a lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Taken from the "item" argument and sent as the third field of the request; it stays empty
     * when there are no arguments or the key is missing.
     */
    var hash: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        arguments?.let {
            this.hash = it.getString("item") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_reset_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so it is a separate instance from any ForgetPasswordViewModel
        // held by the activity or another fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ForgetPasswordViewModel::class.java)

        requireView().findViewById<ImageView>(R.id.back)
            .setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<MyTextView>(R.id.pageTitle)
            .setText(getString(R.string.reset_password))

        requireView().findViewById<CustomButton>(R.id.resetPassword).setOnClickListener {
            // The OTP and password are read at tap time with no checks here, so empty fields are
            // sent as empty strings.
            viewModel.resetPassword(
                ResetPasswordRequestData(
                    requireView().findViewById<PinEntryEditText>(R.id.otp).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.password).text.toString(),
                    hash
                )
            )
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view registers only one observer.
        viewModel.changePassword.observe(viewLifecycleOwner, { response ->
            when (response) {
                is Success -> {
                    showData(response.data)
                }
                is Loading -> {
                    // Only the Loading branch turns the spinner on; showData and the error
                    // branch turn it off.
                    requireView().findViewById<CustomButton>(R.id.resetPassword).showLoading(true)
                }
                is ErrorIn -> {
                    showMessage(message = response.message)
                    requireView().findViewById<CustomButton>(R.id.resetPassword).showLoading(false)
                }
                else -> {
                }
            }
        })

    }

    private fun showData(data: MessageEntity?) {
        // The nav controller is found through the button's view; navigation is started first, and
        // the spinner is then turned off on the still attached button.
        Navigation.findNavController(requireView().findViewById<CustomButton>(R.id.resetPassword))
            .navigate(R.id.action_resetPasswordFragment_to_loginFragment)
        requireView().findViewById<CustomButton>(R.id.resetPassword).showLoading(false)
        // When data is null, a null message is passed on.
        showMessage(false, data?.message)
    }

}
