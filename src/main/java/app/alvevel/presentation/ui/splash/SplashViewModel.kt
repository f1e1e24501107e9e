/*
 * Runs the login check each time the view resumes and publishes the outcome through userLoggedIn,
 * which the splash screen observes to pick where to go next.
 */
package app.alvevel.presentation.ui.splash

import androidx.lifecycle.MutableLiveData
import app.alvevel.domain.use_cases.CheckUserIsLoggedIn
import com.meltadex.utils.base.BaseViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val checkUserIsLoggedIn: CheckUserIsLoggedIn) :
    BaseViewModel() {
    val userLoggedIn = MutableLiveData<Boolean>()
    override fun onViewResumed() {
        super.onViewResumed()
        checkUser()
    }

    private fun checkUser() {
        compositeDisposable.add(
            checkUserIsLoggedIn.observable().subscribe({
                userLoggedIn.value = it
            }, {
                // A failed check counts as logged out, so the splash screen still moves on, to
                // login.
                userLoggedIn.value = false
            })
        )
    }


}
