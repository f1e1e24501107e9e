/*
 * Supplies rows to the terms ListView, each showing one entry's title and detail. Rows are
 * recycled: a Holder stored in the row's tag keeps its text views, so the id lookups happen only
 * once per inflated row. Replacing items redraws the whole list.
 */
package app.alvevel.presentation.ui.terms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.alvevel.R
import app.alvevel.domain.entities.TermConditionEntitiy
import javax.inject.Inject

class TermsConditionsListAdapter @Inject constructor() :
    BaseAdapter() {
    private class Holder(view: View) {
        var title: TextView
        var detail: TextView

        init {
            title = view.findViewById(R.id.title)
            detail = view.findViewById(R.id.detail)
        }
    }

    /**
     * Starts empty, so getCount is 0 until the first Success arrives.
     */
    var items: List<TermConditionEntitiy> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var v: View
        val holder: Holder
        // A row is inflated only when ListView offers none to reuse; every reused row carries the
        // Holder set here, which the cast below relies on.
        if (convertView == null) {
            v =
                LayoutInflater.from(parent?.context).inflate(R.layout.terms_conditions_item, parent, false)
            holder = Holder(v)
            v.tag = holder
        } else {
            v = convertView
            holder = v.tag as Holder
        }
        val e = items[position]
        holder.title.text = e.title
        holder.detail.text = e.detail
        return v
    }

    override fun getItem(position: Int): TermConditionEntitiy {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * The position serves as the id, so ids change whenever items is replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
