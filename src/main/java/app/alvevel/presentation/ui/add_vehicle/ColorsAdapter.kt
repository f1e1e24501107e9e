package app.alvevel.presentation.ui.add_vehicle

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.alvevel.R
import app.alvevel.domain.entities.ColorEntity
import javax.inject.Inject

/**
 * Colour swatches with their names. The screens keep the selection themselves: they set the
 * items' selected flags and call notifyDataSetChanged.
 */
class ColorsAdapter @Inject constructor() : RecyclerView.Adapter<ColorsAdapter.Holder>() {

    /**
     * Starts empty, so getItemCount is 0 and items is not null before setItems.
     */
    private var colors: List<ColorEntity> = listOf()
    private var onItemClickListener: ClickListener? = null

    /**
     * Read-only here (a `var` would clash with setItems on the JVM); replaced through setItems.
     */
    val items: List<ColorEntity>?
        get() = colors

    fun setItems(list: List<ColorEntity>) {
        // The list is kept as given, not copied; the screens flip selected on these same objects.
        colors = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(l: ClickListener) {
        onItemClickListener = l
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflated against the parent but not attached; the RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.color_list_item, parent, false)
        return Holder(view).apply {
            // The position is read at click time, so a recycled holder reports the item it shows.
            container.setOnClickListener {
                // getOrNull turns NO_POSITION (-1), seen during layout changes, into null instead
                // of a crash.
                onItemClickListener?.onColorClicked(items?.getOrNull(adapterPosition))
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The rgb parse below throws IllegalArgumentException for text Color.parseColor cannot
        // read.
        val item = colors[position]
        // rgb comes from the backend as "#RRGGBB".
        holder.swatch.setBackgroundColor(Color.parseColor(item.rgb))
        holder.name.text = item.color
        // Set in both cases, because a reused holder keeps what the previous item set.
        holder.selectedMark.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount(): Int = colors.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val container: View = view.findViewById(R.id.container)
        val swatch: View = view.findViewById(R.id.swatch)
        val name: TextView = view.findViewById(R.id.colorName)
        val selectedMark: View = view.findViewById(R.id.selectedMark)
    }

    interface ClickListener {
        fun onColorClicked(item: ColorEntity?)
    }
}
