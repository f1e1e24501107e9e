// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps): the map renderer (Google Play
// services) is not present here; see MapView.kt.
package com.google.android.gms.maps

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
