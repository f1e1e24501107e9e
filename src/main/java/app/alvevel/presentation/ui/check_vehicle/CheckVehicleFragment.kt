/*
 * Screen that searches orders by a typed word, lists them, and opens an order through a deep link
 * when a row is tapped. Searches start from three places: an empty search when the view is
 * created, debounced typing, and pull-to-refresh. Pull-to-refresh repeats the last typed text. All
 * three call CheckVehicleViewModel.search, and its searchState drives the refresh spinner and the
 * adapter's items. A scan icon leads to a licence plate scanner screen.
 */
package app.alvevel.presentation.ui.check_vehicle

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.alvevel.R
import app.alvevel.presentation.ui.orders.OrdersAdapter
import app.alvevel.utils.tools.OrderEntity

import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.meltadex.utils.base.BaseFragment
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.AppUtils
import com.meltadex.utils.views.MyTextView

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CheckVehicleFragment : BaseFragment(), OrdersAdapter.ClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CheckVehicleViewModel

    @Inject
    lateinit var ordersAdapter: OrdersAdapter

    /**
     * Holds the last debounced search text and starts empty to match the first search, so a
     * refresh repeats the current filter instead of clearing it.
     */
    var searchText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so viewModelFactory and ordersAdapter are set before
        // onViewCreated uses them.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_check_vehicle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is owned by this fragment, so the same instance, with its searchState,
        // comes back when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CheckVehicleViewModel::class.java)

        requireView().findViewById<MyTextView>(R.id.pageTitle).text = getString(R.string.check_vehicle)
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            viewModel.search(searchText)
        }


        viewModel.search("")

        // The first text emission, the field's current text on subscribe, is skipped so the
        // initial empty search is not repeated. Typing must then pause for 700
        // ms before a search runs, and the result is delivered on the main thread.
        compositeDisposable.add(
            RxTextView.textChanges(requireView().findViewById<TextInputEditText>(R.id.word))
                .skip(1)
                .debounce(700, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // searchText is updated before searching so a later refresh uses this same
                    // word. The error handler below is empty, and an error ends the text stream,
                    // so typing would no longer trigger searches.
                    searchText = it.toString()
                    viewModel.search(searchText)
                },{

                })
        )

        // Loading only toggles the spinner. Success hides it and replaces the list. ErrorIn hides
        // it and keeps the previous list.
        viewModel.searchState.observe(viewLifecycleOwner, {
            when(it){
                is Loading -> loading(it.isLoading)
                is Success -> showOrders(it.data)
                is ErrorIn -> showError(it.message)
            }
        })

        requireView().findViewById<ListView>(R.id.orders).apply {
            adapter = ordersAdapter
            setOnItemClickListener { parent, view, position, id ->
                val item = parent.getItemAtPosition(position)

                // A row that is not an OrderEntity becomes null, and the deep link is then built
                // with a null id.
                onOrderClicked(item as? OrderEntity)
            }
        }

        requireView().findViewById<ImageView>(R.id.scan).setOnClickListener {
            // Any view attached to the navigation host can locate the controller; the title view
            // is used here.
            Navigation.findNavController(requireView().findViewById<MyTextView>(R.id.pageTitle))
                .navigate(R.id.action_checkVehicleFragment_to_licencePlateScannerFragment)
        }
    }

    private fun showOrders(orders: List<OrderEntity>){
        loading(false)

        ordersAdapter.items = orders
    }

    private fun showError(msg: String?){
        // The message is not shown; the error only stops the spinner.
        loading(false)
    }

    override fun loading(show: Boolean) {
        // Both automatic loading and a manual pull use this one SwipeRefreshLayout indicator.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = show
    }

    override fun onOrderClicked(item: OrderEntity?) {
        NavHostFragment.findNavController(this).navigate(Uri.parse(AppUtils.getOrderDeepLinkUri(item?.id)))
    }
}
