// Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps): the map renderer (Google
// Play services) is not present here; see ../GoogleMap.kt.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}
