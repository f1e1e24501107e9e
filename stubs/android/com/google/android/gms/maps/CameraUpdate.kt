// Stand-in for Google Maps' CameraUpdate (play-services-maps): the map renderer (Google Play
// services) is not present here. An update is a change applied to the stand-in map's camera.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate(val transform: (CameraPosition) -> CameraPosition)
