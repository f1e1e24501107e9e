/*
 * Lets the user submit their current and new password and reports the outcome on screen. Injection
 * in onCreate fills viewModelFactory before onViewCreated uses it to obtain the view model.
 * Tapping save reads both fields, closes the keyboard and passes a request to the view model. The
 * fragment then observes the view model's state and shows the loading indicator, a fixed
 * confirmation or the error message.
 */
package app.alvevel.presentation.ui.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.alvevel.R
import app.alvevel.data.entities.ChangePasswordRequestData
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

class ChangePasswordFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before onViewCreated reads the lateinit viewModelFactory; reading it
        // before injection would throw.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping the provider to this fragment keeps the same view model instance across
        // configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ChangePasswordViewModel::class.java)

        requireView().findViewById<MyTextView>(R.id.pageTitle).text = getString(R.string.change_password)
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            // The back arrow in the page header hands off to the activity's normal back handling.
            activity?.onBackPressed()
        }

        // Both fields are read at tap time, so the request carries whatever is typed then, with
        // the current password first and the new password second.
        requireView().findViewById<CustomButton>(R.id.save).setOnClickListenerAndCloseKeyboard(requireActivity()) {
            viewModel.changePassword(ChangePasswordRequestData(
                requireView().findViewById<TextInputEditText>(R.id.currentPassword).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.newPassword).text.toString()
            ))
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one. Because LiveData redelivers its latest value,
        // a re-created view shows the last state again.
        viewModel.changePasswordState.observe(viewLifecycleOwner, { response ->
            when (response) {

                is Success ->
                    showMessage(false, "Password has been changed.")

                is Loading ->
                    loading(response.isLoading)

                is ErrorIn ->
                    showMessage(true, response.message)
            }
        })
    }
}
