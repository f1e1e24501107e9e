/*
 * Shows parking prices in a ListView, with one row per entry giving its title and cost. Assigning
 * items refreshes the list, and each row keeps a Holder in its tag so it can be reused.
 */
package app.alvevel.presentation.ui.parking_price_list_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import app.alvevel.R
import app.alvevel.domain.entities.PriceParkingEntity

import javax.inject.Inject

class PriceParkingListAdapter @Inject constructor() :
    BaseAdapter() {
    /**
     * A null list is allowed and shows no rows, since getCount then returns 0.
     */
    var items: List<PriceParkingEntity>? = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: Holder
        val view: View
        if (convertView == null) {
            view =  LayoutInflater.from(parent?.context).inflate(
                R.layout.price_list_item,
                parent, false
            )

            holder = Holder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as Holder
        }

        val item = items?.get(position)

        holder.duration.text = item?.title
        // Puts a dollar sign before the cost, so a cost of 5 shows as $5.
        holder.price.text = "$${item?.cost}"

        return view
    }

    override fun getItem(position: Int): PriceParkingEntity? {
        return items?.get(position)
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Row ids are just positions, so an id changes whenever its row moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class Holder(view: View) {
        var duration: TextView = view.findViewById(R.id.duration)
        var price: TextView = view.findViewById(R.id.price)

    }


    interface ClickListener {
        fun onPriceClicked(item: PriceParkingEntity)
    }

}
