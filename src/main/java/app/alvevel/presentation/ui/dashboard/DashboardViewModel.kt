/*
 * Holds the dashboard's screen state as LiveData fed by three use-case observables: the parking
 * list, the user details and the login status. Each subscription goes into compositeDisposable
 * from BaseViewModel. Calling getParkings also reloads the user details, so userState changes on
 * every parking request.
 */
package app.alvevel.presentation.ui.dashboard

import androidx.lifecycle.MutableLiveData
import app.alvevel.data.entities.ParkingRequestData
import app.alvevel.domain.entities.ParkingEntity
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.use_cases.CheckUserIsLoggedIn
import app.alvevel.domain.use_cases.GetParkings
import app.alvevel.domain.use_cases.GetUserDetails
import app.alvevel.utils.tools.SingleLiveEvent
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import com.meltadex.utils.tools.log
import javax.inject.Inject

class DashboardViewModel @Inject constructor(
    private val getParkings: GetParkings,
    private val userDetails: GetUserDetails,
    private val checkUserIsLoggedIn: CheckUserIsLoggedIn
) : BaseViewModel(){
    var parkingsViewState = MutableLiveData<List<ParkingEntity>>()
    val error = SingleLiveEvent<String>()
    val userState = MutableLiveData<Response<UserEntity>>()
    val userLoggedIn = MutableLiveData<Boolean>()

    fun getParkings(request: ParkingRequestData){
        // This runs before the parking subscription, so every parking load also refreshes
        // userState.
        getUserDetails()
        compositeDisposable.add(getParkings.getParkings(request)
            .subscribe({
                parkingsViewState.value = it
            },{
                // A failed parking load keeps parkingsViewState's last value and posts the error.
                log(it.toString(),"parksss")
                error.value = it.message
            })
        )
    }

    private fun getUserDetails() {
        // For each call userState goes Loading(true), then Loading(false), then straight away
        // Success or ErrorIn, so observers must handle the Loading(false) that comes just before
        // the result.
        userState.value = Loading(true)
        compositeDisposable.add(
            userDetails.observable()
                .subscribe({
                    userState.value = Loading(false)
                    userState.value = Success(it)
                },{
                    userState.value = Loading(false)
                    userState.value = ErrorIn(it.message)
                })
        )
    }

    fun checkUser(){
        compositeDisposable.add(
            checkUserIsLoggedIn.observable()
                .subscribe({
                    userLoggedIn.value = it
                },{
                    // A failed check is posted as false, so observers cannot tell an error from a
                    // user who is logged out.
                    userLoggedIn.value = false
                })
        )
    }

}
