/*
 * Shows the order history in a pull-to-refresh list. The fragment observes the ViewModel's order
 * state and pushes each loaded list into the injected adapter. Orders are requested on every
 * resume and on each pull-down. Loading and result states turn the refresh spinner on and off,
 * errors appear as a toast, and tapping a row opens that order through a deep link.
 */
package app.alvevel.presentation.ui.orders

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.alvevel.R
import app.alvevel.utils.tools.OrderEntity
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.AppUtils
import com.meltadex.utils.tools.toast
import com.meltadex.utils.views.MyTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class OrdersListFragment : BaseFragment(), OrdersAdapter.ClickListener {

    private lateinit var viewModel: OrdersViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var ordersAdapter: OrdersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before onViewCreated reads viewModelFactory and
        // ordersAdapter.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_orders_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it and its last state outlive configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[OrdersViewModel::class.java]

        requireView().findViewById<MyTextView>(R.id.pageTitle).text = getString(R.string.orders_history)

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // A pull-down reloads through the same path as onResume.
            viewModel.onViewResumed()
        }

        requireView().findViewById<ListView>(R.id.orders).adapter = ordersAdapter
        // getItemAtPosition returns the adapter's getItem result. The safe cast gives null instead
        // of throwing if the item is not an OrderEntity.
        requireView().findViewById<ListView>(R.id.orders).setOnItemClickListener { adapterView, _, i, _ ->
            onOrderClicked(adapterView.getItemAtPosition(i) as? OrderEntity)
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // loading() never calls requireView without a view. An error with a null message shows no
        // toast.
        viewModel.ordersState.observe(viewLifecycleOwner, {
            when (it) {
                is Loading -> loading(it.isLoading)
                is Success -> {
                    loading(false)
                    ordersAdapter.items = it.data
                }
                is ErrorIn -> {
                    loading(false)
                    it.message?.toast(activity)
                }
            }
        })
    }

    override fun onOrderClicked(item: OrderEntity?) {
        // A null item or id is passed straight to getOrderDeepLinkUri.
        NavHostFragment.findNavController(this)
            .navigate(Uri.parse(AppUtils.getOrderDeepLinkUri(item?.id)))
    }

    override fun loading(show: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = show
    }

    override fun onResume() {
        super.onResume()
        // viewModel is set in onViewCreated, which runs before onResume, so it is initialised
        // here. Every return to the screen fetches the orders again.
        viewModel.onViewResumed()
    }

}
