// Stand-in for LabelView's LabelTextView (com.lid.lib), which is not served. The real view draws a
// corner label over the text view; this one shows the label text as its plain text.
package com.lid.lib

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LabelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setLabelText(text: String) {
        this.text = text
    }
}
