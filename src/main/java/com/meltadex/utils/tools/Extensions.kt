package com.meltadex.utils.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the receiver in a short Toast; does nothing when context is null.
 */
fun String.toast(context: Context?) {
    context?.let { Toast.makeText(it, this, Toast.LENGTH_SHORT).show() }
}

/**
 * Same as message.toast(context). The JVM name differs from String.toast(context), whose
 * signature is the same once compiled.
 */
@JvmName("toastMessage")
fun toast(message: String, context: Context?) {
    message.toast(context)
}

/**
 * Makes a click on the holder's item view call event with the holder's adapter position and view
 * type; returns the holder.
 */
fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
    // The position is read at click time, not bind time, so it follows moves. It is
    // RecyclerView.NO_POSITION (-1) while the holder is detached or awaiting an update.
    itemView.setOnClickListener { event.invoke(bindingAdapterPosition, itemViewType) }
    return this
}

/**
 * Starts the host activity afresh (its launcher screen) and finishes the current one.
 */
fun Fragment.resetActivity() {
    val activity = requireActivity()
    // This is an explicit intent to the current activity's own class. The old instance finishes
    // only after the new one is started.
    activity.startActivity(Intent(activity, activity.javaClass))
    activity.finish()
}

/**
 * Sets the drawable res; with a null context the image is cleared.
 */
fun ImageView.setImageDrawable(context: Context?, @DrawableRes res: Int) {
    setImageDrawable(context?.let { ContextCompat.getDrawable(it, res) })
}

/**
 * On each click, hides the soft keyboard and then runs action.
 */
fun View.setOnClickListenerAndCloseKeyboard(activity: Activity, action: () -> Unit) {
    setOnClickListener {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A window token is needed, so the clicked view's token is used when nothing has focus.
        imm.hideSoftInputFromWindow((activity.currentFocus ?: it).windowToken, 0)
        action()
    }
}
