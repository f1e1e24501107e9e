/*
 * Displays payment methods as cards in a RecyclerView, highlighting the default card and turning
 * an entry with id "0" into an add row. Assigning items rebinds the whole list. onCreateViewHolder
 * captures the context that binding later uses, and it attaches click handlers that pass the
 * tapped entity to the ClickListener set by the host. The host must set onItemClickListener before
 * any tap.
 */
package app.alvevel.presentation.ui.payment_methods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.alvevel.R
import app.alvevel.domain.entities.PaymentMethodEntity
import app.alvevel.utils.tools.ImageLoader

import com.lid.lib.LabelTextView
import com.meltadex.utils.views.MyTextView

import javax.inject.Inject

class PaymentMethodsAdapter @Inject constructor() : RecyclerView.Adapter<PaymentMethodsAdapter.Holder>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Set in onCreateViewHolder; RecyclerView creates a holder before binding it, so it is ready
     * when onBindViewHolder reads it.
     */
    private lateinit var ctx: Context

    /**
     * A lateinit property, so a tap arriving before the host assigns it throws.
     */
    lateinit var onItemClickListener: ClickListener

    /**
     * When false, the remove icon is INVISIBLE, so it still takes its space in the row.
     */
    var showRemoveButton = false

    /**
     * May be null; getItemCount then reports 0 rows and no bind happens.
     */
    var items: List<PaymentMethodEntity>? = listOf()
        set(value) {
            field = value
            // Rebinds every row on each assignment with no diffing, even when the new list equals
            // the old one.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items?.get(position)

        holder.last4.text = item?.last4
        holder.cardHolder.text = item?.name

        when (item?.brand) {
            "visa" -> imageLoader.load(icon = item?.icon, imageView = holder.icon)
            "mastercard" -> imageLoader.load(icon = item?.icon, imageView = holder.icon)
            else -> imageLoader.load(icon = item?.icon, imageView = holder.icon)
        }

        // Both branches set a color because holders are reused; without the white branch, a
        // recycled holder would keep the previous row's highlight.
        if (item?.is_default == true)
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_50))
        else
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.md_white_1000))

        holder.remove.visibility = if (showRemoveButton) View.VISIBLE else View.INVISIBLE

        // An id of "0" marks a placeholder row that shows only the add container; a real card
        // keeps the showRemoveButton result above.
        if (item?.id == "0") {
            holder.remove.visibility = View.GONE
            holder.icon.visibility = View.GONE
            holder.holderContainer.visibility = View.GONE
            holder.numberContainer.visibility = View.GONE
            holder.addContainer.visibility = View.VISIBLE
        } else {
            // Every visibility is restored here because a reused holder may last have shown a
            // placeholder row with these parts hidden.
            holder.icon.visibility = View.VISIBLE
            holder.holderContainer.visibility = View.VISIBLE
            holder.numberContainer.visibility = View.VISIBLE
            holder.addContainer.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        ctx = parent.context
        val holder = Holder(LayoutInflater.from(parent.context).inflate(R.layout.payment_methods_list_item, parent, false))
        // The position is read at click time, not at bind time, so the item matches the current
        // list after changes; items must be non-null when a click happens, and a tap before the
        // new list is laid out has no position and does nothing.
        holder.remove.setOnClickListener {
            if (holder.adapterPosition != RecyclerView.NO_POSITION)
                onItemClickListener.onRemovePaymentMethodClicked(items!![holder.adapterPosition])
        }
        holder.container.setOnClickListener {
            if (holder.adapterPosition != RecyclerView.NO_POSITION)
                onItemClickListener.onPaymentMethodClicked(items!![holder.adapterPosition])
        }
        return holder
    }

    /**
     * Looks up all child views once when the holder is created, so binding does not search the
     * layout each time.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val last4: MyTextView = view.findViewById<MyTextView>(R.id.last4)
        val cardHolder: MyTextView = view.findViewById<MyTextView>(R.id.cardHolder)
        val icon: ImageView = view.findViewById<ImageView>(R.id.icon)
        val isDefault: View = view.findViewById<LabelTextView>(R.id.isDefault)
        val remove: View = view.findViewById<ImageView>(R.id.remove)
        val holderContainer: View = view.findViewById<LinearLayout>(R.id.holderContainer)
        val numberContainer: View = view.findViewById<LinearLayout>(R.id.numberContainer)
        val container: View = view.findViewById<RelativeLayout>(R.id.container)
        val cardView: CardView = view.findViewById<CardView>(R.id.cardView)
        val addContainer: View = view.findViewById<LinearLayout>(R.id.addContainer)
    }

    /**
     * Both callbacks receive the entity at the tapped row's current position.
     */
    interface ClickListener {
        fun onRemovePaymentMethodClicked(item: PaymentMethodEntity)
        fun onPaymentMethodClicked(item: PaymentMethodEntity)
    }
}
