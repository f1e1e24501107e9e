// Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout), which is not served: a row of
// text tabs, the current one highlighted. A tap selects a tab and tells the listener; setting
// currentTab selects without telling it.
package com.flyco.tablayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.tablayout.listener.OnTabSelectListener

class SegmentTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: OnTabSelectListener? = null

    var currentTab = 0
        set(value) {
            field = value
            updateTabSelection()
        }

    init {
        orientation = HORIZONTAL
    }

    fun setTabData(titles: Array<String>) {
        removeAllViews()
        val padding = (8 * resources.displayMetrics.density).toInt()
        titles.forEachIndexed { position, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setPadding(padding, padding, padding, padding)
            tab.setOnClickListener {
                if (currentTab != position) {
                    currentTab = position
                    listener?.onTabSelect(position)
                } else {
                    listener?.onTabReselect(position)
                }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        updateTabSelection()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    private fun updateTabSelection() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            val selected = i == currentTab
            tab.isSelected = selected
            // Colours are fixed here: unlike the library's SegmentTabLayout, this stub reads none
            // of its colour attributes from XML and fills the selected tab's background instead of
            // drawing an indicator.
            tab.setTextColor(if (selected) Color.WHITE else Color.BLACK)
            tab.setBackgroundColor(if (selected) Color.BLACK else Color.TRANSPARENT)
        }
    }
}
