/*
 * Runs two password flows: requestCode calls the ForgetPassword use case, and resetPassword calls
 * ResetPassword. Each flow checks its input, emits Loading, then emits Success or ErrorIn from the
 * subscription. Subscriptions are kept in compositeDisposable from BaseViewModel. requestCode sets
 * values directly, while resetPassword posts them.
 */
package app.alvevel.presentation.ui.forget_password

import androidx.lifecycle.MutableLiveData

import app.alvevel.data.entities.ResetPasswordRequestData
import app.alvevel.domain.entities.ForgetPasswordEntity
import app.alvevel.domain.entities.MessageEntity
import app.alvevel.domain.use_cases.ForgetPassword
import app.alvevel.domain.use_cases.ResetPassword
import app.alvevel.utils.tools.SingleLiveEvent

import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success

import javax.inject.Inject

class ForgetPasswordViewModel @Inject constructor(
        private val forgetPassword: ForgetPassword,
        private val resetPassword: ResetPassword
) : BaseViewModel() {


    /**
     * Declared as MutableLiveData but created as SingleLiveEvent.
     */
    val requestCode: MutableLiveData<Response<ForgetPasswordEntity>> = SingleLiveEvent()

    val changePassword: MutableLiveData<Response<MessageEntity>> = MutableLiveData()

    fun requestCode(username: String?) {
        // Null and "" stop here without a call; a blank string such as " " still goes to the use
        // case.
        if (username.isNullOrEmpty()) {
            requestCode.value = ErrorIn("Username/Password is empty.")
        } else {
            // Loading is set before subscribing, so observers show the spinner before any result.
            requestCode.value = Loading(true)
            compositeDisposable.add(
                    forgetPassword.requestCode(username)
                            .subscribe({
                                // setValue must be called on the main thread, so the use case
                                // result is expected to arrive there.
                                requestCode.value = Success(it)
                            }, {
                                requestCode.value = ErrorIn(it.message)
                            })
            )
        }
    }

    fun resetPassword(request: ResetPasswordRequestData?) {
        // Only a null request is rejected; its individual fields are not checked here.
        if(request == null){
            changePassword.postValue(ErrorIn("fields is empty."))
        }else {
            // postValue can be called from any thread; the value reaches observers later on the
            // main thread.
            changePassword.postValue(Loading(true))
            compositeDisposable.add(
                    resetPassword.resetPassword(request)
                            .subscribe({
                                changePassword.postValue(Success(it))
                            }, {
                                changePassword.postValue(ErrorIn(it.message))
                            })
            )
        }
    }


}
