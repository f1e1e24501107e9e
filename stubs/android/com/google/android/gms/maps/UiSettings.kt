// Stand-in for Google Maps' UiSettings (play-services-maps): the map renderer (Google Play
// services) is not present here; these flags are only kept.
package com.google.android.gms.maps

class UiSettings {
    var isZoomGesturesEnabled = true
    var isCompassEnabled = true
    var isMapToolbarEnabled = true
}
