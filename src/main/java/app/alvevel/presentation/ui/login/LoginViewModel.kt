/*
 * Checks the credentials, runs LoginUser's login stream and reports its progress through
 * loginViewState. On success, push is enabled and the user's email is sent as a OneSignal tag
 * before Success is posted. The subscription goes into BaseViewModel's compositeDisposable.
 */
package app.alvevel.presentation.ui.login

import androidx.lifecycle.MutableLiveData
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.use_cases.LoginUser
import com.onesignal.OneSignal
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import javax.inject.Inject

class LoginViewModel @Inject
constructor(private val loginUser: LoginUser) : BaseViewModel() {

    val loginViewState : MutableLiveData<Response<UserEntity>> = MutableLiveData()

    fun login(username : String?, password: String?){

        // If either value is null or empty, the use case is skipped and ErrorIn is posted straight
        // away.
        if (!username.isNullOrEmpty() && !password.isNullOrEmpty()){
            loginViewState.value = Loading(true)
            compositeDisposable.add(
                loginUser.login(username, password).subscribe({
                    // The OneSignal calls come before Success is posted, so they are made before
                    // the fragment navigates away.
                    OneSignal.disablePush(false)
                    OneSignal.sendTag("USER_EMAIL", it.email)
                    loginViewState.value = Success(it)
                }, {
                    // LiveData.value must be set on the main thread, so both callbacks expect the
                    // stream to deliver there. The message may be null.
                    loginViewState.value = ErrorIn(it.message)
                }))
        } else {
            loginViewState.value = ErrorIn("Username/Password is empty.")
        }
    }

}
