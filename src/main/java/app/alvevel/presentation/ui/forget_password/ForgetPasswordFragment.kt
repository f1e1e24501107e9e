/*
 * Asks for a password-reset code for the entered username and moves on to the reset screen. A
 * button tap sends the username to ForgetPasswordViewModel.requestCode. The fragment observes the
 * requestCode LiveData: Loading shows the button spinner, ErrorIn shows the message, and Success
 * navigates to resetPasswordFragment with the returned hash under the "item" key. No emptiness
 * check happens here; the view model does it.
 */
package app.alvevel.presentation.ui.forget_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import app.alvevel.R
import app.alvevel.domain.entities.ForgetPasswordEntity

import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.setOnClickListenerAndCloseKeyboard
import com.meltadex.utils.views.CustomButton

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ForgetPasswordFragment : BaseFragment() {

    private lateinit var viewModel: ForgetPasswordViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onViewCreated reads viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_forget_password, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so a configuration change gets the same
        // instance and its pending request.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ForgetPasswordViewModel::class.java)

        requireView().findViewById<TextView>(R.id.pageTitle).text = getString(R.string.forget_password)
        requireView().findViewById<View>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<CustomButton>(R.id.requestOTP).setOnClickListenerAndCloseKeyboard(requireActivity()) {
            // The text is read at tap time, so the current username is sent; an empty field
            // becomes "" and the view model answers with ErrorIn.
            viewModel.requestCode(requireView().findViewById<EditText>(R.id.username).text.toString())
        }


        // Loading turns the button spinner on; Success turns it off in showData, ErrorIn here.
        viewModel.requestCode.observe(viewLifecycleOwner, Observer { response ->
            if (response is Success) {
                showData(response.data)
            } else if (response is Loading) {
                requireView().findViewById<CustomButton>(R.id.requestOTP).showLoading(true)
            } else if (response is ErrorIn) {
                // For example, a blank username shows "Username/Password is empty.".
                showMessage(null, response.message)
                requireView().findViewById<CustomButton>(R.id.requestOTP).showLoading(false)
            }
        })


    }

    private fun showData(data: ForgetPasswordEntity?) {
        // The spinner is stopped before navigating, so it is off if the user comes back to this
        // screen.
        requireView().findViewById<CustomButton>(R.id.requestOTP).showLoading(false)
        // If data is null the reset screen receives null under "item".
        Navigation.findNavController(requireView().findViewById<CustomButton>(R.id.requestOTP)).navigate(
                R.id.action_forgetPasswordFragment_to_resetPasswordFragment,
                bundleOf("item" to data?.hash)
        )

    }
}
