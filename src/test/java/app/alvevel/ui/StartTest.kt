package app.alvevel.ui

import app.alvevel.R
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun splashMovesOnToLoginAfterItsDelay() {
        start()
        assertAt(R.id.splashFragment)
        idle(2000)
        assertAt(R.id.splashFragment)
        waitAt(R.id.loginFragment)
    }
}
