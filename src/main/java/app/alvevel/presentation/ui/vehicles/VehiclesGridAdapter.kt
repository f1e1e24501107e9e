/*
 * Binds a list of VehicleEntity to grid cards and passes card taps to a ClickListener. Setting
 * items replaces the whole list and redraws every card. Each card shows model, plate number and
 * color, is tinted when it is the default vehicle, and becomes an "add" tile when its id is 0.
 * Click handlers are set once per holder and read the item for the holder's position at tap time.
 */
package app.alvevel.presentation.ui.vehicles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.alvevel.R
import app.alvevel.domain.entities.VehicleEntity
import javax.inject.Inject

class VehiclesGridAdapter @Inject constructor() :
    RecyclerView.Adapter<VehiclesGridAdapter.Holder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView always calls before binding
     * the holder it created, so onBindViewHolder can use it.
     */
    private lateinit var ctx: Context
    var hasSelected = false
    var items: List<VehicleEntity>? = listOf()
        set(value) {
            // True when the new list is null or empty. For example, setting listOf() gives true,
            // and a one-item list gives false.
            hasSelected = value == null || value.isEmpty()
            field = value
            notifyDataSetChanged()
        }
    lateinit var onVehicleClickListener: ClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        ctx = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.vehicle_grid_item, parent, false)
        return Holder(view).apply {
            // The lookup uses adapterPosition when tapped, not at creation, so a recycled holder
            // reports the item it currently shows.
            remove.setOnClickListener {
                onVehicleClickListener.onVehicleRemoveClick(
                    items?.get(adapterPosition)
                )
            }
            container.setOnClickListener {
                onVehicleClickListener.onVehicleClick(items?.get(adapterPosition))
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items?.get(position)
        holder.apply {
            model.text = item?.model
            // When item is null this shows the text "null", because toString on a null value
            // returns that string.
            plateNumber.text = item?.plate_number.toString()
            color.text = item?.color
            // Both branches set the background and the badge because holders are reused, and
            // otherwise one card's default styling would stay on the next item.
            if (item?.default_vehicle == true) {
                defaultVehicle.visibility = View.VISIBLE
                cardView.setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_50))
            } else {
                cardView.setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.md_white_1000))
                defaultVehicle.visibility = View.INVISIBLE
            }
            // An item with id 0 is shown as the "add vehicle" tile
            if(item?.id == 0){
                // All three visibilities are set in both branches for the same reuse reason.
                remove.visibility = View.GONE
                carDetailContainer.visibility = View.GONE
                addContainer.visibility = View.VISIBLE
            }else{
                remove.visibility = View.VISIBLE
                carDetailContainer.visibility = View.VISIBLE
                addContainer.visibility = View.GONE
            }

        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero cards.
        return items?.size ?: 0
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val model: TextView = view.findViewById(R.id.model)
        val container: View = view.findViewById(R.id.container)
        val carDetailContainer: View = view.findViewById(R.id.carDetailContainer)
        val addContainer: View = view.findViewById(R.id.addContainer)
        val plateNumber: TextView = view.findViewById(R.id.plateNumber)
        val color: TextView = view.findViewById(R.id.color)
        val remove: View = view.findViewById(R.id.remove)
        val isDefault: View = view.findViewById(R.id.isDefault)
        val defaultVehicle: View = view.findViewById(R.id.defaultVehicle)
        val cardView: CardView = view.findViewById(R.id.cardView)
    }

    /**
     * Both callbacks receive a nullable item, because the adapter's list itself may be null.
     */
    interface ClickListener {
        fun onVehicleRemoveClick(item: VehicleEntity?)
        fun onVehicleClick(item: VehicleEntity?)
    }
}
