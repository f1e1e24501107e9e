// Stand-in for Google Maps' LatLng (play-services-maps): the map renderer (Google Play services) is
// not present here; see ../GoogleMap.kt.
package com.google.android.gms.maps.model

/**
 * Kept as given; the real one clamps and wraps.
 */
data class LatLng(val latitude: Double, val longitude: Double)
