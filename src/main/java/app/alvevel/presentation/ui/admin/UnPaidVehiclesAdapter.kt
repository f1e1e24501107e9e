/*
 * Binds a list of unpaid vehicle entries to a list view, one row per entry, showing model, plate
 * number, color, reporter name and the creation date split into day and month. Assigning items
 * replaces the data and triggers a redraw. getCount, getItem and getView all read that same list,
 * so the rows follow the latest assignment. Rows are recycled through a Holder kept in each row's
 * tag.
 */
package app.alvevel.presentation.ui.admin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.alvevel.R
import app.alvevel.domain.entities.UnpaidVehicleEntity
import app.alvevel.utils.tools.OrderEntity
import com.meltadex.utils.tools.TimeUtils
import javax.inject.Inject

class UnPaidVehiclesAdapter @Inject constructor() : BaseAdapter() {

    /**
     * Nullable: a null list makes getCount report 0 rows, and getItem returns null.
     */
    var items: List<UnpaidVehicleEntity>? = emptyList()
        set(value) {
            field = value
            // Notifying after each assignment makes the attached list ask again for getCount and
            // getView. Without it, the rows on screen would not change.
            notifyDataSetChanged()
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val holder: Holder

        // A row is inflated only when no recycled view is offered, and the Holder caches the child
        // lookups so findViewById runs once per row rather than on every bind.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.unpaid_vehicle_list_item, parent, false)
            holder =
                Holder(
                    view
                )
            view.tag = holder
        } else {
            view = convertView
            // The cast relies on every recycled row having been inflated by this adapter, which
            // stored its Holder in the tag.
            holder = convertView.tag as Holder
        }

        val item = items?.get(position)
        holder.model.text = item?.model
        holder.plateNumber.text = item?.plate_number.toString()
        holder.color.text = item?.color
        holder.reportedBy.text = item?.reported_by_?.name

        // The same created_at value is converted twice from the yyyy-MM-dd pattern: to dd here for
        // the day text and to MMM on the next line for the month text.
        holder.date.text = TimeUtils.changeDateTimeFormat(item?.created_at, "yyyy-MM-dd", "dd")
        holder.month.text = TimeUtils.changeDateTimeFormat(item?.created_at, "yyyy-MM-dd", "MMM")

        return view
    }

    override fun getItem(position: Int): UnpaidVehicleEntity? {
        return items?.get(position)
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so an entry's id changes when entries before it are
        // added or removed.
        return position.toLong()
    }


    /**
     * Looks up every child view once, when the row is inflated, so getView only sets text on
     * recycled rows.
     */
    private class Holder(view: View) {
        val model = view.findViewById<TextView>(R.id.model)
        val date = view.findViewById<TextView>(R.id.date)
        val month = view.findViewById<TextView>(R.id.month)
        val reportedBy = view.findViewById<TextView>(R.id.reportedBy)
        val container = view.findViewById<View>(R.id.container)
        val carDetailContainer = view.findViewById<View>(R.id.carDetailContainer)
        val addContainer = view.findViewById<View>(R.id.addContainer)
        val plateNumber = view.findViewById<TextView>(R.id.plateNumber)
        val color = view.findViewById<TextView>(R.id.color)
        val cardView = view.findViewById<CardView>(R.id.cardView)
    }


    interface ClickListener {
        fun onOrderClicked(item: OrderEntity)
    }
}
