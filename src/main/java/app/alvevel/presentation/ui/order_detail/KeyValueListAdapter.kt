/*
 * Fills a ListView with key and value rows taken from items. Assigning a new list refreshes the
 * view. Rows are recycled: each row keeps a Holder in its tag, so its TextViews are looked up only
 * when the row is first inflated.
 */
package app.alvevel.presentation.ui.order_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.alvevel.R
import app.alvevel.domain.entities.KeyValueEntity
import javax.inject.Inject

class KeyValueListAdapter @Inject constructor() : BaseAdapter(){

    /**
     * Only reassigning the list calls notifyDataSetChanged. Changing a list in place does not
     * refresh the view. A null list counts as zero rows in getCount.
     */
    var items : List<KeyValueEntity>? = emptyList()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: Holder

        if (view == null) {
            val inflater = LayoutInflater.from(parent?.context)
            view = inflater.inflate(R.layout.key_value_list_item, parent, false)
            holder = Holder(view)
            view.tag = holder
        } else {
            // A recycled row reuses the Holder stored when it was inflated.
            holder = view.tag as Holder
        }

        // The ListView asks only for positions below getCount, so get stays in range while items
        // is not null.
        val entity = items?.get(position)
        holder.key.text = entity?.key
        holder.value.text = entity?.value

        return view!!
    }

    override fun getItem(position: Int): KeyValueEntity?{
        return items?.get(position)
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Ids are just positions, so they change whenever the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class Holder(view: View) {
        var key : TextView = view.findViewById(R.id.key)
        var value : TextView = view.findViewById(R.id.value)
    }
}
