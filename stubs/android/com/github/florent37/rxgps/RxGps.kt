// Stand-in for RxGps (com.github.florent37:rxgps), which is not served. It reads the device's last
// known location from Android's own LocationManager instead of Google Play services.
package com.github.florent37.rxgps

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import io.reactivex.Maybe

class RxGps(private val activity: Activity) {

    /**
     * The last known location, GPS provider first, then the network provider. Completes empty when
     * there is none or the app holds no location permission (no permission is asked for here).
     */
    fun lastLocation(): Maybe<Location> = Maybe.create<Location> { emitter ->
        val granted = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).any {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = if (granted) {
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } else null
        if (location != null) emitter.onSuccess(location) else emitter.onComplete()
    }
}
