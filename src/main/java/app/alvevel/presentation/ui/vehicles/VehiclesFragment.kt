/*
 * Shows the user's vehicles as a two-column grid and reacts to taps on the cards. State comes from
 * VehiclesViewModel through the vehiclesState LiveData: Success fills the adapter, Loading shows
 * the refresh spinner, and ErrorIn shows a toast. Data is requested again on every resume and on
 * each swipe-to-refresh. A tap on the tile with id 0 opens the add-vehicle screen, a tap on any
 * other tile asks the ViewModel to make that vehicle the default, and the remove button asks for
 * confirmation first.
 */
package app.alvevel.presentation.ui.vehicles

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.alvevel.R
import app.alvevel.domain.entities.VehicleEntity
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.toast
import com.meltadex.utils.views.BaseDialog
import com.meltadex.utils.views.MyTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class VehiclesFragment : BaseFragment(), VehiclesGridAdapter.ClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: VehiclesViewModel
    private lateinit var removeDialog: BaseDialog

    @Inject
    lateinit var vehiclesAdapter: VehiclesGridAdapter


    /**
     * Injection runs here, before onViewCreated reads viewModelFactory and vehiclesAdapter,
     * because both are lateinit and would throw if read first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vehicles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the fragment, not its view, so it lives on when the view is
        // rebuilt.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(VehiclesViewModel::class.java)

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<MyTextView>(R.id.pageTitle).text = getString(R.string.vehicles)
        requireView().findViewById<RecyclerView>(R.id.vehicles)
            .layoutManager = GridLayoutManager(activity, 2)
        // The listener is set before the adapter is attached, because onCreateViewHolder wires
        // clicks to the lateinit onVehicleClickListener.
        requireView().findViewById<RecyclerView>(R.id.vehicles).also {
            vehiclesAdapter.onVehicleClickListener = this
            it.adapter = vehiclesAdapter
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // requireView() in the handlers has a view to find.
        viewModel.vehiclesState.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Success -> {
                    // Assigning items runs the adapter's setter, which rebinds the whole grid.
                    vehiclesAdapter.items = response.data
                    onLoading(false)
                }
                is Loading -> {
                    onLoading(true)
                }
                is ErrorIn -> {
                    onError(response.message)
                }
            }
        })

        // A swipe runs the same reload as onResume, and the observer clears the spinner again.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { viewModel.onViewResumed() }
    }

    private fun onLoading(show: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            .isRefreshing = show
    }

    /**
     * A null message shows no toast, but the spinner is still stopped.
     */
    private fun onError(msg: String?) {
        msg?.let { it.toast(activity) }
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            .isRefreshing = false
    }

    /**
     * Runs on first display and again on return from the add screen, so a newly added vehicle
     * appears.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onViewResumed()
    }

    override fun onVehicleRemoveClick(item: VehicleEntity?) {
        // Only the right ("Yes") button is given an action here, and it removes the vehicle the
        // card was bound to at the moment of the tap.
        removeDialog = BaseDialog(
            activity as Activity,
            getString(R.string.sure_remove_vehicle),
            "No",
            "Yes"
        )
            .setRightClickEvent {
                viewModel.removeVehicle(item)
                removeDialog.dismiss()
                removeDialog.dialog.dismiss()
            }
        removeDialog.show()
    }

    override fun onVehicleClick(item: VehicleEntity?) {
        // A null item gives a null id, which falls to the else branch and passes null to
        // setDefaultVehicle.
        when (item?.id) {
            // An item with id 0 is the "add vehicle" tile
            0 -> {
                // The NavController is looked up from a view inside this fragment's layout.
                val navController = Navigation.findNavController(
                    requireView().findViewById<MyTextView>(
                        R.id.pageTitle
                    )
                )
                navController.navigate(R.id.action_vehiclesFragment_to_addVehicleFragment)
            }
            else -> {
                viewModel.setDefaultVehicle(item)
            }
        }
    }
}
