package com.meltadex.utils.tools

import android.app.Activity
import android.content.res.Resources
import kotlin.math.roundToInt

object ScreenUtils {

    /**
     * Width in pixels of the activity's display (the system display when activity is null).
     */
    fun getScreenWidth(activity: Activity?): Int {
        return (activity?.resources ?: Resources.getSystem()).displayMetrics.widthPixels
    }

    fun dpToPx(dp: Int): Int {
        // This uses the system density, not an activity's. At density 2.625, 16 dp gives 42 px.
        return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
    }
}
