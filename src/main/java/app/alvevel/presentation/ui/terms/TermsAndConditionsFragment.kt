/*
 * Shows the terms and conditions as a pull-to-refresh list: the view model loads them, and each
 * Loading, Success or ErrorIn state it emits updates the adapter and the spinner. The in_register
 * argument is read in onCreate and decides whether the accept and decline buttons appear.
 * Accepting moves on to the personal-details registration step, while declining or the back arrow
 * goes back. The loading override uses the swipe-refresh spinner as the only progress indicator.
 */
package app.alvevel.presentation.ui.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.alvevel.R
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.views.CustomButton
import com.meltadex.utils.views.MyTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TermsAndConditionsFragment : BaseFragment() {
    @Inject
    lateinit var adapter: TermsConditionsListAdapter
    private lateinit var viewModel: TermsConditionsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read once in onCreate and false when the bundle or the key is missing, which hides the
     * accept/decline row.
     */
    var inRegisterProcess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        arguments?.let {
            inRegisterProcess = it.getBoolean("in_register", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[TermsConditionsViewModel::class.java]
        // Inside this block findViewById runs on the fragment's own root view, while getString
        // still resolves to the fragment.
        requireView().apply {
            findViewById<MyTextView>(R.id.pageTitle).text =
                getString(R.string.terms_and_conditions)

            findViewById<ImageView>(R.id.back)?.setOnClickListener {
                activity?.onBackPressed()
            }
            // Pulling down requests the terms again; the view model emits Loading and then Success
            // or ErrorIn, and either result stops the spinner through loading(false).
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
                viewModel.getTerms()
            }
            findViewById<ListView>(R.id.termsListView).adapter = adapter
            // The request starts before the observer is attached, but LiveData hands its latest
            // value to the new observer, so the first state is not lost.
            viewModel.getTerms()
            viewModel.termsResult.observe(viewLifecycleOwner) {
                when (it) {
                    is Success -> {
                        // Setting items notifies the adapter, so the list redraws without any
                        // further call.
                        adapter.items = it.data
                        loading(false)
                    }
                    is Loading -> {
                        loading(true)
                    }
                    is ErrorIn -> {
                        // On error the list keeps whatever items it already showed; only the
                        // spinner stops and the message appears.
                        loading(false)
                        showMessage(true, it.message)
                    }
                }
            }
            // The accept/decline row belongs only to the registration flow; reached from anywhere
            // else, the back arrow is the only way out.
            if (inRegisterProcess) {
                requireView().findViewById<LinearLayout>(R.id.actionButtons).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.actionButtons).visibility =
                    View.GONE
            }
            findViewById<CustomButton>(R.id.decline).setOnClickListener {
                activity?.onBackPressed()
            }
            findViewById<CustomButton>(R.id.accept).setOnClickListener {
                // The nav controller is found from the clicked button, which lies inside the
                // navigation host's view tree.
                Navigation.findNavController(it).navigate(R.id.action_termsAndConditionsFragment_to_registerGetUserPersonalDetailsFragment)
            }
        }
    }

    /**
     * Both the first load and pull-to-refresh show progress through this one spinner.
     */
    override fun loading(show: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = show
    }
}
