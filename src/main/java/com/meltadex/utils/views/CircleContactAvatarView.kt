package com.meltadex.utils.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltadex.utils.R
import com.meltadex.utils.tools.AppUtils

class CircleContactAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var typedArray: TypedArray? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.circle_contact_avatar_view, this, true)
        // The text attribute is applied only when the view is inflated with attributes.
        attrs?.let {
            typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CircleContactAvatarView, 0, 0)
            setText(typedArray?.getString(R.styleable.CircleContactAvatarView_text))
            typedArray?.recycle()
        }
    }

    // Shows the upper-cased initials of the first two words
    fun setText(txt: String?){
        // "ada lovelace" shows "AL", "ada" shows "A" and an empty text nothing. Further words are
        // ignored.
        txt?.let {
            findViewById<MyTextView>(R.id.title).text = AppUtils.getNameFamilyAbbreviation(it)
        }

    }
}
