// Stand-in for Google Maps' MarkerOptions (play-services-maps): the map renderer (Google Play
// services) is not present here; see ../GoogleMap.kt.
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var anchorU = 0.5f
        private set
    var anchorV = 1f
        private set

    fun position(latLng: LatLng): MarkerOptions {
        position = latLng
        return this
    }

    fun icon(iconDescriptor: BitmapDescriptor?): MarkerOptions {
        icon = iconDescriptor
        return this
    }

    fun anchor(u: Float, v: Float): MarkerOptions {
        anchorU = u
        anchorV = v
        return this
    }
}
