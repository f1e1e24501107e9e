// Stand-in for Google Maps' BitmapDescriptor (play-services-maps): the map renderer (Google Play
// services) is not present here; the bitmap is only kept.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor(val bitmap: Bitmap)
