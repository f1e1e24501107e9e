// Stand-in for Google Maps' CameraPosition (play-services-maps): the map renderer (Google Play
// services) is not present here; see ../GoogleMap.kt.
package com.google.android.gms.maps.model

data class CameraPosition(val target: LatLng, val zoom: Float, val tilt: Float) {

    class Builder {
        private var target = LatLng(0.0, 0.0)
        private var zoom = 0f
        private var tilt = 0f

        fun target(location: LatLng): Builder {
            target = location
            return this
        }

        fun zoom(zoom: Float): Builder {
            this.zoom = zoom
            return this
        }

        fun tilt(tilt: Float): Builder {
            this.tilt = tilt
            return this
        }

        /**
         * An unset target gives 0,0; the real builder throws.
         */
        fun build() = CameraPosition(target, zoom, tilt)
    }
}
