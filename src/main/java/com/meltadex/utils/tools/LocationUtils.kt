/*
 * Opens a map or navigation app at a labelled coordinate by sending a geo: view intent, and shows
 * an alert when no app can take it.
 */
package com.meltadex.utils.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.util.Locale

class LocationUtils {
    companion object {
        fun navigate(activity: Activity?, addressTitle: String?, lat: Double?, lng: Double?) {
            val uri = String.format(Locale.ENGLISH, "geo:0,0?q=")
            val location = String.format(Locale.ENGLISH, "%s@%f,%f", addressTitle, lat, lng)
            val locationPlace =
                Uri.parse(uri + Uri.encode(location, "UTF-8"))
            val i = Intent(Intent.ACTION_VIEW, locationPlace)
            // A null activity makes the whole call do nothing.
            activity?.let {
                try {
                    activity.startActivity(i)
                } catch (e: Exception) {
                    // startActivity throws when no installed app handles the intent, so the
                    // failure becomes an alert instead of a crash.
                    AppUtils.showAlert(activity, null, "You don't have any navigation app.", true)
                }
            }
        }
    }
}
