/*
 * Loads two lists for one parking, both keyed by parkingID, and shows them in separate ListViews.
 * Orders come through ordersState and drive the loading indicator. Unpaid vehicles come through
 * unpaidVehiclesState, whose Loading is ignored. Both observers are bound to the view lifecycle,
 * so they are dropped with the view and registered again in onViewCreated.
 */
package app.alvevel.presentation.ui.admin

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.alvevel.R
import app.alvevel.presentation.ui.orders.OrdersAdapter
import app.alvevel.utils.tools.OrderEntity
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.AppUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A parking's orders and its reported unpaid vehicles; a tapped order opens its receipt.
 */
class AdminHistoryFragment @Inject constructor() : BaseFragment(), OrdersAdapter.ClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var ordersAdapter: OrdersAdapter

    @Inject
    lateinit var unpaidVehiclesAdapter: UnPaidVehiclesAdapter

    private lateinit var viewModel: AdminViewModel

    /**
     * Set by AdminFragment before this fragment is shown.
     */
    var parkingID: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields, including both adapters, before onViewCreated attaches them.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_admin_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, as ReportUnpaidVehiclesFragment scopes its own AdminViewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[AdminViewModel::class.java]

        requireView().findViewById<ListView>(R.id.orders).adapter = ordersAdapter
        // The item comes from the list's adapter; as? gives null instead of throwing if it is not
        // an OrderEntity.
        requireView().findViewById<ListView>(R.id.orders).setOnItemClickListener { adapterView, _, i, _ ->
            onOrderClicked(adapterView.getItemAtPosition(i) as? OrderEntity)
        }
        // No click handler is set, so unpaid vehicles are display only.
        requireView().findViewById<ListView>(R.id.unpaidVehicles).adapter = unpaidVehiclesAdapter

        viewModel.ordersState.observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> loading(it.isLoading)
                is Success -> {
                    loading(false)
                    ordersAdapter.items = it.data
                }
                is ErrorIn -> {
                    loading(false)
                    showMessage(true, it.message)
                }
            }
        }

        // Only the orders call toggles the spinner, so a slow unpaid-vehicles call shows none of
        // its own.
        viewModel.unpaidVehiclesState.observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> {}
                is Success -> unpaidVehiclesAdapter.items = it.data
                is ErrorIn -> showMessage(true, it.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so coming back from a receipt or the report tab shows new data.
        viewModel.getParkingOrders(parkingID, "all")
        // onResume follows onViewCreated, so both observers are registered before these results
        // arrive.
        viewModel.getUnPaids(parkingID)
    }

    override fun onOrderClicked(item: OrderEntity?) {
        // The order opens through a deep-link URI built from its id, which the navigation graph
        // resolves to a destination.
        NavHostFragment.findNavController(this)
            .navigate(Uri.parse(AppUtils.getOrderDeepLinkUri(item?.id)))
    }
}
