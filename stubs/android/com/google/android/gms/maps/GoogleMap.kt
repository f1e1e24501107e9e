// Stand-in for Google Maps' GoogleMap (play-services-maps). The real map is drawn by Google Play
// services, a renderer that is not present here. This one keeps its markers in a list and its
// camera position, applies camera moves at once and calls the callbacks the code registers.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap {

    private val markerList = mutableListOf<Marker>()

    /** The markers now on the map, in the order they were added. */
    val markers: List<Marker>
        get() = markerList.toList()

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f)
        private set

    val uiSettings = UiSettings()

    /**
     * No permission check here; the real map throws SecurityException.
     */
    var isMyLocationEnabled = false

    private var onMarkerClickListener: OnMarkerClickListener? = null
    private var onCameraIdleListener: OnCameraIdleListener? = null

    fun addMarker(options: MarkerOptions): Marker {
        // The options object may be reused by the caller, so the marker copies what it needs now.
        val marker = Marker(checkNotNull(options.position) { "MarkerOptions has no position" }, markerList)
        markerList.add(marker)
        return marker
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.transform(cameraPosition)
        // The idle listener runs inside this call; the real map calls it later.
        onCameraIdleListener?.onCameraIdle()
    }

    /** There is no animation: the camera is set at once, then onFinish and the idle listener run. */
    fun animateCamera(update: CameraUpdate, callback: CancelableCallback?) {
        cameraPosition = update.transform(cameraPosition)
        callback?.onFinish()
        onCameraIdleListener?.onCameraIdle()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClickListener = listener
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        onCameraIdleListener = listener
    }

    /**
     * For tests: a tap on the marker. The listener is asked first; when it returns false the map does
     * its default, centering the camera on the marker.
     */
    fun clickMarker(marker: Marker): Boolean {
        val consumed = onMarkerClickListener?.onMarkerClick(marker) ?: false
        if (!consumed) {
            animateCamera(CameraUpdate { it.copy(target = marker.position) }, null)
        }
        return consumed
    }

    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker?): Boolean
    }

    interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }
}
