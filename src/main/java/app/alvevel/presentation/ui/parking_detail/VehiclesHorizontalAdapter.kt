/*
 * Shows vehicles as a horizontal row of coloured cards, where an entry with id -1 is drawn as a
 * white "add" card instead of a vehicle. Each card is tinted with its vehicle's colour. Once any
 * vehicle in the list is selected, unselected cards turn white, selected ones show a tick and
 * unselected ones a blur overlay. Assigning items recomputes hasSelected before rebinding. Clicks
 * go through the listen helper to onItemClickListener with the item at the reported position, so
 * that listener must be set before the first click.
 */
package app.alvevel.presentation.ui.parking_detail

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.alvevel.R
import app.alvevel.domain.entities.VehicleEntity

import com.meltadex.utils.tools.AppUtils
import com.meltadex.utils.tools.listen

import javax.inject.Inject

class VehiclesHorizontalAdapter
@Inject
constructor() : RecyclerView.Adapter<VehiclesHorizontalAdapter.Holder>() {

    // Taken from the parent in onCreateViewHolder; onBindViewHolder resolves every colour through
    // it, which works because a holder is always created before it is bound.
    private lateinit var ctx: Context
    // Must be assigned before a card is tapped; the click lambda calls it unconditionally.
    lateinit var onItemClickListener: ClickListener
    var hasSelected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        ctx = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.vehicle_horizontal_list_item, parent, false)
        return Holder(view).listen { position, _ ->
            val entity = items?.get(position)
            onItemClickListener.onVehicleClicked(entity)
        }
    }

    // A null list counts as zero items in getItemCount.
    var items: List<VehicleEntity>? = emptyList()
        set(value) {
            // hasSelected follows the new list: true when one of its vehicles is selected.
            hasSelected = value?.any { it.selected } == true
            // The field and hasSelected are set before notifying, so every rebind sees the new
            // list and its selection state together.
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entity = items?.get(position)
        holder.model.text = entity?.model
        holder.plateNumber.text = entity?.plate_number
        // The -1 entry gets a white background and the add view, and tick and blur are hidden; the
        // block further down skips this id, so they stay hidden.
        if (entity?.id == -1) {
            holder.container.setBackgroundColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.md_white_1000
                )
            )
            holder.addContainer.visibility = View.VISIBLE
            holder.blur.visibility = View.GONE
            holder.tick.visibility = View.GONE
        } else {
            // AppUtils.isColorDark decides the text colour: light blue-grey on dark tints, dark
            // blue-grey otherwise.
            val color: Int = Color.parseColor(entity?.color_rgb)
            holder.container.setBackgroundColor(color)
            if (AppUtils.isColorDark(color)) {

                holder.model.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_100))
                holder.plateNumber.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_100))
            } else {
                holder.model.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_900))
                holder.plateNumber.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_900))
            }
            holder.addContainer.visibility = View.GONE
        }

        // With a selection present, an unselected card loses its tint to white, overriding the
        // colour set above, and the add view drops to half opacity.
        if (hasSelected) {
            if (entity?.selected == false) {
                holder.container.setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.md_white_1000
                    )
                )
                holder.addContainer.alpha = 0.5f
            } else {
                holder.addContainer.alpha = 1f
            }


        }
        // Only an explicit false counts as unselected; a null flag takes the tick branch.
        if (entity?.id != -1) {
            if (entity?.selected == false) {
                holder.blur.visibility = View.VISIBLE
                holder.tick.visibility = View.GONE
            } else {
                holder.blur.visibility = View.GONE
                holder.tick.visibility = View.VISIBLE
            }
        }


    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Item view holder
     */
    class Holder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {


        /**
         * Views are looked up once per inflated item and reused on every rebind.
         */
        val plateNumber: TextView = view.findViewById(R.id.plateNumber)
        val model: TextView = view.findViewById(R.id.model)
        val container: View = view.findViewById(R.id.container)
        val addContainer: View = view.findViewById(R.id.addContainer)
        val tick: View = view.findViewById(R.id.tick)
        val blur: View = view.findViewById(R.id.blur)


    }

    /**
     * Item click listeners
     */
    interface ClickListener {
        /**
         * The item is nullable because it comes from items?.get.
         */
        fun onVehicleClicked(item: VehicleEntity?)

    }
}
