/*
 * A compound button that inflates its own layout and swaps between a text label and a Lottie
 * loading animation. Attributes read in the constructor set the starting loading state and the
 * label, which defaults to "button". They also pick either a bordered style with black text or a
 * filled style with white text. showLoading and setText can change the state and the label later.
 */
package com.meltadex.utils.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.meltadex.utils.R

class CustomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var typedArray: TypedArray? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_button, this, true)
        // In the layout editor's preview the attributes are not applied, and only the inflated
        // layout is shown.
        if (!isInEditMode) {
            attrs?.let {
                typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.CustomButton, 0, 0)
                showLoading(typedArray?.getBoolean(R.styleable.CustomButton_button_show_loading, false) ?: false)
                setText(typedArray?.getString(R.styleable.CustomButton_button_text) ?: "button")
                if (typedArray?.getBoolean(R.styleable.CustomButton_justWithBorder, false) == true) {
                    findViewById<View>(R.id.bgView).setBackgroundResource(R.drawable.black_bordered)
                    findViewById<MyTextView>(R.id.button).setTextColor(Color.BLACK)
                }
                else {
                    findViewById<View>(R.id.bgView).setBackgroundResource(R.drawable.black_filled)
                    findViewById<MyTextView>(R.id.button).setTextColor(Color.WHITE)
                }
                // recycle returns the TypedArray to the system, so it must come after the last
                // read, and the array must not be used afterwards.
                typedArray?.recycle()
            }
        }
    }

    /**
     * Exactly one of the label and the animation is visible, and GONE also frees the hidden view's
     * layout space.
     */
    fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            findViewById<MyTextView>(R.id.button).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.loading).visibility = View.VISIBLE
        } else {
            findViewById<MyTextView>(R.id.button).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.loading).visibility = View.GONE
        }
    }

    fun setText(text: String) {
        // capitalize upper-cases only the first character, so "save draft" shows "Save draft".
        findViewById<MyTextView>(R.id.button).text = text.capitalize()
    }
}
