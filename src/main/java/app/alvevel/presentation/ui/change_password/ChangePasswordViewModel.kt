/*
 * Runs the password-change use case and publishes its progress and result through a single
 * LiveData that the screen observes.
 */
package app.alvevel.presentation.ui.change_password

import androidx.lifecycle.MutableLiveData
import app.alvevel.data.entities.ChangePasswordRequestData
import app.alvevel.data.entities.MessageData
import app.alvevel.domain.use_cases.ChangePassword
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(private val changePassword: ChangePassword) : BaseViewModel() {

    val changePasswordState = MutableLiveData<Response<MessageData>>()

    fun changePassword(requestData: ChangePasswordRequestData) {
        // Each call emits Loading(true) first. When the call finishes, Loading(false) always comes
        // before Success or ErrorIn, so the indicator is off before the result appears.
        changePasswordState.value = Loading(true)
        // The callbacks assign value directly, which LiveData only allows on the main thread, so
        // the use case's stream must deliver its result there.
        compositeDisposable.add(changePassword.changePassword(requestData).subscribe({
            changePasswordState.value = Loading(false)
            changePasswordState.value = Success(it)
        }, {
            changePasswordState.value = Loading(false)
            // Passes the throwable's message as is, which may be null.
            changePasswordState.value = ErrorIn(it.message)
        }))
    }
}
