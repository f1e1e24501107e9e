package com.meltadex.utils.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltadex.utils.R

class CircleContactAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleRes) {

    private var typedArray: TypedArray? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.circle_contact_avatar_view, this, true)
        // The text attribute is applied only when the view is inflated with attributes.
        attrs?.let {
            typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CircleContactAvatarView, 0, 0)
            setText(typedArray?.getString(R.styleable.CircleContactAvatarView_text))
        }
    }

    // Shows the upper-cased initials of the first two words
    fun setText(txt: String?){
        // Needs at least two space-separated, non-empty words, or indexing throws; "ada lovelace"
        // shows "AL". Further words are ignored.
        txt?.let {
            var letter =
                Character.toUpperCase(it.split(" ")[0][0]).toString()
            letter +=
                Character.toUpperCase(it.split(" ")[1][0]).toString()
            findViewById<MyTextView>(R.id.title).text = letter
        }

    }
}
