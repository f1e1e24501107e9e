/*
 * Asks for the user's name and, once it is non-blank, navigates to RegisterGetMailPhoneFragment
 * with the name in the "item" argument that screen requires. There is no view model here, and
 * nothing is submitted from this screen.
 */
package app.alvevel.presentation.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.alvevel.R
import com.google.android.material.textfield.TextInputEditText
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.MyTextView

class RegisterGetUserPersonalDetailsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_get_user_personal_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backButton: ImageView = requireView().findViewById(R.id.back)
        backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        val pageTitle: MyTextView = requireView().findViewById(R.id.pageTitle)
        pageTitle.text = "User Detail"

        val nextButton: CustomButton = requireView().findViewById(R.id.next)

        // isBlank rejects both empty and whitespace-only input: "   " shows the mandatory error
        // and stays on this screen. The name is passed on untrimmed, so " ab " keeps its spaces.
        nextButton.setOnClickListener { button ->
            if (requireView().findViewById<TextInputEditText>(R.id.name_family).text.toString().isBlank()){
                requireView().findViewById<TextInputEditText>(R.id.name_family).error = getString(
                    R.string.name_family_mandatory)
            } else {
                // Navigating from the clicked button finds the controller that hosts this
                // fragment.
                val navController = Navigation.findNavController(button)
                navController.navigate(
                    R.id.action_registerGetUserPersonalDetailsFragment_to_registerGetMailPhoneFragment,
                    bundleOf("item" to requireView().findViewById<TextInputEditText>(R.id.name_family).text.toString())
                )

            }
        }
    }

}
