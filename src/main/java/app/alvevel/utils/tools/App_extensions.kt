/*
 * Lets a fragment run a navigation action on the activity's nav_host_fragment controller; any
 * exception thrown there is caught and ignored.
 */
package app.alvevel.utils.tools

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.alvevel.R

fun Fragment.navigate(@IdRes action: Int, bundle: Bundle? = null) = try {
    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        .navigate(action, bundle)
} catch (e: Exception) {
}
