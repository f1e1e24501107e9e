/*
 * Shows each order as a ListView row. Assigning a new list to items drives getCount and getItem,
 * and getView fills each row from the order at that position. Only done and paid orders keep their
 * status as shown.
 */
package app.alvevel.presentation.ui.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.alvevel.R
import app.alvevel.utils.tools.OrderEntity
import com.lid.lib.LabelTextView
import com.meltadex.utils.tools.TimeUtils
import javax.inject.Inject

class OrdersAdapter @Inject constructor()
    : BaseAdapter() {

    /**
     * Each assignment tells the ListView to redraw, so rows refresh whenever the fragment hands
     * over a new result.
     */
    var items: List<OrderEntity> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: Holder
        // A null convertView means there is no row to reuse, so one is inflated and its Holder is
        // stored in the tag. Recycled rows read the Holder back from the tag instead of calling
        // findViewById again.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.orders_item, parent, false)
            holder = Holder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as Holder
        }

        val item = getItem(position)

        holder.cost.text = "$" + item?.cost

        holder.vehicle.text = "${item?.vehicle?.model} ${item?.vehicle?.color} #${item?.vehicle_plate_number}"

        holder.dateTime.text = "${TimeUtils.dateTimeStringToDate(item?.check_in_time)} " + "To ${TimeUtils.dateTimeStringToDate(item?.check_out_time)}\n" + "( ${item?.duration_text} )"
        holder.parking.text = item?.parking?.title.toString()
        holder.timeType.setLabelText(item?.duration_text.toString())

        // The capitalized status survives only for done or paid. For example, "paid" shows as
        // "Paid" in green, while "pending" or a null status becomes "Failed" in orange.
        holder.status.text = item?.order_status?.capitalize().toString()
        // Anything other than a completed or paid order is shown as failed
        if (item?.order_status != "done" && item?.order_status != "paid"){
            holder.status.text = "Failed"
            holder.status.setTextColor(ContextCompat.getColor(parent?.context!!, R.color.md_deep_orange_600))
        } else {
            holder.status.setTextColor(ContextCompat.getColor(parent?.context!!, R.color.md_green_600))
        }

        return view
    }

    override fun getItem(position: Int): OrderEntity? {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are only positions, so they are not tied to a particular order once the list is
        // replaced.
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.size
    }

    private class Holder(view: View) {
        var cost: TextView = view.findViewById(R.id.cost)
        var vehicle: TextView = view.findViewById(R.id.vehicle)
        var dateTime: TextView = view.findViewById(R.id.dateTime)
        var status: TextView = view.findViewById(R.id.status)
        var parking: TextView = view.findViewById(R.id.parking)
        var timeType: LabelTextView = view.findViewById(R.id.timeType)
    }

    /**
     * The adapter never calls this. The fragment implements it and calls it from the ListView's
     * item click listener.
     */
    interface ClickListener {
        fun onOrderClicked(item: OrderEntity?)
    }
}
