/*
 * Loads, edits, uploads the avatar for and deletes the current user through injected use cases,
 * and reports each outcome as a Response on LiveData. userState carries the profile,
 * updateProfileState carries saves and avatar uploads, and deleteUserState carries deletion. Each
 * call adds its subscription to compositeDisposable from BaseViewModel. An avatar upload also
 * reloads the user, so the screen picks up the new image.
 */
package app.alvevel.presentation.ui.settings

import androidx.lifecycle.MutableLiveData

import app.alvevel.data.entities.UpdateProfileRequestData
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.use_cases.DeleteUser
import app.alvevel.domain.use_cases.GetUserDetails
import app.alvevel.domain.use_cases.LogOutUser
import app.alvevel.domain.use_cases.UpdateProfile
import app.alvevel.domain.use_cases.UploadAvatar
import app.alvevel.utils.tools.SingleLiveEvent

import com.onesignal.OneSignal
import com.meltadex.utils.base.BaseViewModel
import com.meltadex.utils.models.ErrorIn
import com.meltadex.utils.models.Loading
import com.meltadex.utils.models.Response
import com.meltadex.utils.models.Success

import java.io.File

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val userDetails: GetUserDetails,
    private val updateProfile: UpdateProfile,
    private val uploadAvatar: UploadAvatar,
    private val deleteUser: DeleteUser,
    private val logOutUser: LogOutUser
) : BaseViewModel() {
    val userState = MutableLiveData<Response<UserEntity>>()
    val deleteUserState = MutableLiveData<Response<UserEntity>>()
    /**
     * Created as SingleLiveEvent but exposed as MutableLiveData; its delivery behaviour comes from
     * that class.
     */
    val updateProfileState: MutableLiveData<Response<UserEntity>> = SingleLiveEvent()

    override fun onViewResumed() {
        super.onViewResumed()
        // Runs on every resume, so returning to the screen always starts a fresh fetch.
        getUserDetails()
    }

    private fun getUserDetails() {
        userState.value = Loading(true)
        compositeDisposable.add(
            userDetails.observable()
                .subscribe({
                    // Loading(false) is set before the outcome so the fragment stops the spinner
                    // and then handles Success or ErrorIn.
                    userState.value = Loading(false)
                    userState.value = Success(it)
                }, {
                    userState.value = Loading(false)
                    userState.value = ErrorIn(it.message)
                })
        )
    }

    fun updateProfile(userDetails: UpdateProfileRequestData) {
        updateProfileState.value = Loading(true)
        compositeDisposable.add(
            updateProfile.updateProfile(userDetails)
                .subscribe({
                    // The spinner-off signal goes to userState, because the fragment drives the
                    // Save button spinner from Loading events on either stream.
                    userState.value = Loading(false)
                    updateProfileState.value = Success(it)
                }, {
                    userState.value = Loading(false)
                    updateProfileState.value = ErrorIn(it.message)
                })
        )
    }

    fun deleteUser() {
        deleteUserState.value = Loading(true)
        compositeDisposable.add(
            deleteUser.delete()
                .subscribe({
                    // A successful delete makes the fragment show a message, log out and navigate
                    // to login.
                    userState.value = Loading(false)
                    deleteUserState.value = Success(it)
                }, {
                    userState.value = Loading(false)
                    deleteUserState.value = ErrorIn(it.message)
                })
        )
    }

    fun uploadAvatar(avatar: File) {
        updateProfileState.value = Loading(true)
        compositeDisposable.add(
            uploadAvatar.upload(avatar)
                .subscribe({
                    // The reload emits Loading(true) and later Loading(false) on userState, and
                    // that ends the spinner started by the upload.
                    getUserDetails()
                    updateProfileState.value = Success(it)
                }, {
                    userState.value = Loading(false)
                    updateProfileState.value = ErrorIn(it.message)
                })
        )
    }

    fun logOut() {
        // Push delivery is turned off first; the logout request's success and error are both
        // ignored.
        OneSignal.disablePush(true)
        compositeDisposable.add(
            logOutUser.observable()
                .subscribe({}, {})
        )
    }
}
