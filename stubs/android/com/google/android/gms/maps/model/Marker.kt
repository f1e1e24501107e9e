// Stand-in for Google Maps' Marker (play-services-maps): the map renderer (Google Play services) is
// not present here. A marker is an entry in the stand-in map's marker list; see ../GoogleMap.kt.
package com.google.android.gms.maps.model

class Marker(var position: LatLng, private val owner: MutableList<Marker>) {

    var tag: Any? = null

    /** No info window is ever drawn here. */
    fun hideInfoWindow() {}

    /** Takes the marker off its map. */
    fun remove() {
        owner.remove(this)
    }
}
