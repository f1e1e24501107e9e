/*
 * Base fragment that, on creation, keeps its host activity and sets up an IconGenerator that uses
 * the parking-marker drawable as its background.
 */
package app.alvevel.utils.tools

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.alvevel.R
import com.google.maps.android.ui.IconGenerator
import com.meltadex.utils.base.BaseFragment

open class BaseMapFragment(): BaseFragment() {
    lateinit var mActivity: Activity
    lateinit var iconGen: IconGenerator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as Activity
        iconGen = IconGenerator(activity)
        // Both lateinit fields are set only in onCreate, so subclasses must not read them before
        // it runs.
        iconGen.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.ic_parking_marker_40))
    }


}
