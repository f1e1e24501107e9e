/*
 * Runs the registration and add-vehicle requests for the register screens and publishes each
 * outcome as a Response in its own live data. register runs the RegisterUser use case in
 * viewModelScope. addVehicle subscribes to the AddVehicle use case and keeps the subscription in
 * compositeDisposable. Both first emit Loading(true) and then at most one Success or ErrorIn.
 */
package app.alvevel.presentation.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alvevel.data.entities.RegisterRequestData
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.entities.VehicleEntity
import app.alvevel.domain.use_cases.AddVehicle
import app.alvevel.domain.use_cases.RegisterUser
import app.alvevel.utils.tools.Resource
import app.alvevel.utils.tools.SingleLiveEvent
import com.onesignal.OneSignal
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import javax.inject.Inject
import kotlinx.coroutines.launch

class RegisterViewModel @Inject constructor(
    private val registerUser: RegisterUser,
    private val addVehicle: AddVehicle
) : BaseViewModel() {

    var registerState: MutableLiveData<Response<UserEntity>> = SingleLiveEvent()

    fun register(name_family: String, email: String, password: String) {
        viewModelScope.launch {
            // This is set synchronously so the screen shows progress before the use case runs; the
            // results below use postValue.
            registerState.value = Loading(true)
            // Resource results other than Success, NetworkException and Generic fall into the
            // empty else and emit nothing, which leaves observers on Loading(true).
            when (val result = registerUser(
                RegisterRequestData(
                    name = name_family,
                    email = email,
                    password = password
                )
            )) {
                is app.alvevel.utils.tools.Resource.Success -> {
                    // Tag the push subscription with the registered user's e-mail
                    OneSignal.sendTag("USER_EMAIL", result.data?.email)
                    registerState.postValue(Success(result.data))
                }
                is Resource.Failure.NetworkException, is Resource.Failure.Generic -> {
                    // Posted even with a null error, so the screen leaves Loading(true).
                    registerState.postValue(ErrorIn(result.error))
                }
                else -> {}
            }
        }
    }

    var addVehicleState: MutableLiveData<Response<VehicleEntity>> = SingleLiveEvent()

    fun addVehicle(vehicleEntity: VehicleEntity) {
        addVehicleState.value = Loading(true)
        // Inside this method, addVehicle.addVehicle resolves to the injected AddVehicle property,
        // not to this function. Both callbacks assign value directly, so they must run on the main
        // thread.
        compositeDisposable.add(
            addVehicle.addVehicle(vehicleEntity).subscribe(
                {
                    addVehicleState.value = Success(it)
                },
                {
                    addVehicleState.value = ErrorIn(it.message)
                }
            )
        )
    }

}
