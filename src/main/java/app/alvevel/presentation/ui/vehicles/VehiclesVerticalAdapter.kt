/*
 * Shows one row per entry in items, with model, plate number, state, a colored plate line and a
 * default marker. Assigning items replaces the whole list, updates hasSelected and redraws every
 * row. Click handlers are attached once per created row and pass the entry at the row's current
 * position to onVehicleClickListener, which must be assigned before any row is tapped.
 */
package app.alvevel.presentation.ui.vehicles

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.alvevel.R
import app.alvevel.domain.entities.VehicleEntity

import javax.inject.Inject

class VehiclesVerticalAdapter @Inject constructor() : RecyclerView.Adapter<VehiclesVerticalAdapter.Holder>() {
    private lateinit var ctx: Context
    lateinit var onVehicleClickListener: ClickListener
    var hasSelected = false
    /**
     * A null list shows no rows, because getItemCount falls back to 0.
     */
    var items: List<VehicleEntity>? = listOf()
        set(value) {
            // True only when the new list is null or empty; a list of 3 vehicles gives false.
            hasSelected = value.isNullOrEmpty()
            field = value
            notifyDataSetChanged()
        }

    interface ClickListener {
        fun onVehicleClick(item: VehicleEntity?)
        fun onVehicleRemoveClick(item: VehicleEntity?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        ctx = parent.context
        val vh = Holder(LayoutInflater.from(parent.context).inflate(R.layout.vehicle_vertical_list_item, parent, false))
        // adapterPosition is read at click time, not captured here, so a recycled holder reports
        // the entry it currently shows.
        vh.remove.setOnClickListener { onVehicleClickListener.onVehicleRemoveClick(items?.get(vh.adapterPosition)) }
        vh.container.setOnClickListener { onVehicleClickListener.onVehicleClick(items?.get(vh.adapterPosition)) }
        return vh
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items?.get(position)
        holder.model.text = item?.model
        holder.plateNumber.text = item?.plate_number
        holder.state.text = item?.state
        // color_rgb must be a string parseColor accepts, such as "#FF0000", or binding throws.
        holder.plateContainerLine.setBackgroundColor(Color.parseColor(item?.color_rgb))
        // INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned.
        if (item?.default_vehicle == true) holder.isDefault.visibility = View.VISIBLE
        else holder.isDefault.visibility = View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each id must exist in vehicle_vertical_list_item, or the non-null assertion throws when
         * the holder is built.
         */
        val container: View = view.findViewById(R.id.container)!!
        val plateContainerLine: View = view.findViewById(R.id.plateContainerLine)!!
        val plateNumber: TextView = view.findViewById(R.id.plateNumber)!!
        val model: TextView = view.findViewById(R.id.model)!!
        val state: TextView = view.findViewById(R.id.state)!!
        val remove: View = view.findViewById(R.id.remove)!!
        val isDefault: View = view.findViewById(R.id.isDefault)!!
    }
}
