// Stand-in for Google Maps' MapView (play-services-maps). The real map is drawn by Google Play
// services, a renderer that is not present here; this view draws nothing and hands out a plain
// GoogleMap that keeps markers and camera moves.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The one map of this view; getMapAsync hands out this same instance. */
    val googleMap = GoogleMap()

    fun onCreate(savedInstanceState: Bundle?) {}

    fun onStart() {}

    fun onPause() {}

    /** Like the real view, the callback runs later on the main looper, not inside this call. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(googleMap) }
    }
}
