/*
 * Supplies drawer entries to an AdapterView, inflating R.layout.drawer_item rows and keeping their
 * child views in a Holder stored in each row's tag.
 */
package app.alvevel.presentation.ui.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.alvevel.R

class DrawerAdapter(private var items: List<DrawerItemEntity>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row: View
        val holder: Holder
        // A recycled row already carries its Holder in the tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            // save view map
            row = LayoutInflater.from(parent?.context).inflate(R.layout.drawer_item, parent, false)
            holder = Holder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = convertView.tag as Holder
        }

        val entity = items[position]

        // Titles are shown upper-cased, so "Log Out" displays as "LOG OUT". toUpperCase() uses the
        // default locale.
        holder.title.text = entity.title.toUpperCase()
        // With a null parent there is no context, and the image is set to a null drawable.
        holder.image.setImageDrawable(parent?.context?.let {
            ContextCompat.getDrawable(it,entity.icon)
        })

        return row
    }

    private class Holder(row: View) {
        var image: ImageView = row.findViewById(R.id.image)
        var title: TextView = row.findViewById(R.id.title)
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Ids are just positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
