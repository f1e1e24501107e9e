/*
 * Checks start-up routing: splash holds past two seconds and then goes to login, and a later start
 * with a logged-in user reaches the dashboard.
 */
package app.alvevel.ui

import app.alvevel.R
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun splashMovesOnToLoginAfterItsDelayAndACachedUserToTheDashboard() {
        start()
        assertAt(R.id.splashFragment)
        idle(2000)
        assertAt(R.id.splashFragment)
        waitAt(R.id.loginFragment)

        logIn()
        start()
        waitFor { stacked(R.id.dashboardFragment) && !stacked(R.id.splashFragment) }
        waitAt(R.id.parkingDetailDialogActivity) // the nearest parking's sheet: nothing left in flight
    }
}
