package app.alvevel.presentation.ui.parking_price_list_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import app.alvevel.R
import app.alvevel.domain.entities.PriceParkingEntity

import com.meltadex.utils.views.ExpandedBottomSheetDialog

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ParkingPriceListDialogFragment :
    ExpandedBottomSheetDialog() {

    @Inject
    lateinit var adapter: PriceParkingListAdapter
    lateinit var prices: List<PriceParkingEntity>

    /**
     * Injection runs before the arguments are read so the adapter exists by onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        arguments?.let {
            // The "item" argument is required; without it the list is null and this throws, and
            // with no arguments at all prices stays uninitialised and onViewCreated fails.
            prices = it.getParcelableArrayList<PriceParkingEntity>("item")!!

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_parking_price_list_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.findViewById<ListView>(R.id.priceListView)
        adapter.items = prices
        listView.adapter = adapter

        // The clicked position indexes the same prices list given to the adapter, so the price
        // passed on matches the row shown. The check order screen reads it from its entry's saved
        // state, since popping back to it carries no arguments.
        listView.setOnItemClickListener{ _, _, position, _ ->
            NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set("price", prices[position])
            NavHostFragment.findNavController(this).navigate(R.id.action_parkingPriceListDialogFragment_to_checkOrderFragment,
                bundleOf("price" to prices[position]))

        }

    }


}
