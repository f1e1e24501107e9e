/*
 * Gives the drawer user details and a logout action through LiveData. User details reload every
 * time onViewResumed runs, so the data is fetched again whenever the view comes back. Errors from
 * both loading and logout go to userDetails as ErrorIn.
 */
package app.alvevel.presentation.ui.drawer

import androidx.lifecycle.MutableLiveData
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.use_cases.GetUserDetails
import app.alvevel.domain.use_cases.LogOutUser
import com.onesignal.OneSignal
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import javax.inject.Inject

class DrawerViewModel @Inject constructor(
    private val getUserDetails: GetUserDetails,
    private val logOutUser: LogOutUser
) : BaseViewModel() {
    val userDetails = MutableLiveData<Response<UserEntity>>()

    override fun onViewResumed() {
        super.onViewResumed()
        loadUserDetails()
    }

    private fun loadUserDetails(){
        compositeDisposable.add(getUserDetails.observable()
            .subscribe({
                userDetails.value = Success(data = it)
            },{
                userDetails.value = ErrorIn(it.message)
            })
        )
    }

    fun logOut(){
        // Push is disabled before the logout observable is subscribed, and it stays disabled even
        // if logout then fails.
        OneSignal.disablePush(true)
        compositeDisposable.add(logOutUser.observable()
            .subscribe({
            },{
                // A successful logout posts nothing; only a failure reaches observers, as ErrorIn
                // on userDetails next to the load results.
                userDetails.value = ErrorIn(it.message)
            })
        )
    }
}
