// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps): the map renderer (Google Play
// services) is not present here; see GoogleMap.kt.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate =
        CameraUpdate { it.copy(target = latLng, zoom = zoom) }

    @JvmStatic
    fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate =
        CameraUpdate { cameraPosition }
}
