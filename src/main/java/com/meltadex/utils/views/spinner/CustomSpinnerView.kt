/*
 * A form field that shows a text input and opens the shared selection dialog when its container is
 * tapped, passing the dialog its current items and registering itself to receive the chosen entry.
 * A chosen entry is written into the text field and kept in selectedItem until clear() empties
 * both. The hint comes from the spinnerTitle XML attribute or from setHint. The view's context
 * must be an AppCompatActivity, because the dialog is shown through that activity's support
 * fragment manager.
 */
package com.meltadex.utils.views.spinner

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.meltadex.utils.R
import my.weltanor.onecent.ui.spinner.SpinnerDialogFragment

class CustomSpinnerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    SpinnerDialogFragment.ReturnValue {

    private var typedArray: TypedArray? = null
    var items: List<SpinnerDialogFragment.SpinnerDataModel> = listOf()
    var selectedItem: SpinnerDialogFragment.SpinnerDataModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_spinner_view, this, true)
        findViewById<View>(R.id.container).setOnClickListener { openSpinnerDialog() }
        findViewById<TextInputEditText>(R.id.spinner).setHintTextColor(Color.BLACK)
        attributeSet?.apply {
            // Only the title attribute is read; the TypedArray is recycled after it.
            typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.CustomSpinnerView, 0, 0)
            // A layout without the spinnerTitle attribute gets an empty hint rather than none.
            val spinnerTitle = typedArray?.getString(R.styleable.CustomSpinnerView_spinnerTitle) ?: ""
            setHint(spinnerTitle)
            typedArray?.recycle()
        }
    }

    fun setHint(hint: String) {
        findViewById<TextInputLayout>(R.id.spinnerContainer).hint = hint
    }

    private fun openSpinnerDialog() {
        // the dialog is a shared singleton, so it is refilled on every open
        val dialog = SpinnerDialogFragment.instance
        // The dialog gets a fresh mutable copy, so it never holds this view's own list.
        dialog.items = items.toMutableList()
        dialog.onItemSelected = this
        // When the dialog is already showing, only its items and listener are replaced; its
        // adapter keeps its current rows until the next search.
        if (dialog.isAdded) return
        // The cast throws a ClassCastException if the context is anything other than an
        // AppCompatActivity.
        val activity = context as AppCompatActivity
        dialog.show(activity.supportFragmentManager, SpinnerDialogFragment.tag)
    }

    override fun onItemSelected(value: SpinnerDialogFragment.SpinnerDataModel) {
        // Only the title is shown here, while the dialog rows also append the subtitle.
        findViewById<TextInputEditText>(R.id.spinner).setText(value.title)
        findViewById<TextInputEditText>(R.id.spinner).isEnabled = false
        selectedItem = value
    }

    fun clear() {
        findViewById<TextInputEditText>(R.id.spinner).setText("")
        selectedItem = null
    }
}
