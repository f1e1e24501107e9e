/*
 * Calls the API for the user profile: fetching details, updating the profile, changing the
 * password, uploading an avatar and deleting the account. Each call that returns user data maps it
 * to UserEntity through one shared UserDataEntityMapper, while changePassword returns the API's
 * MessageData unmapped. The avatar upload wraps the file in a multipart part before sending and
 * logs the file size on success and on error.
 */
package app.alvevel.data.repositories.user_details

import app.alvevel.data.api.Api
import app.alvevel.data.entities.ChangePasswordRequestData
import app.alvevel.data.entities.MessageData
import app.alvevel.data.entities.UpdateProfileRequestData
import app.alvevel.data.mappers.UserDataEntityMapper
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_details.UserDetailsRepository
import com.meltadex.utils.tools.log
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserDetailsRemoteRepository(
        private val api: Api
) : UserDetailsRepository {

    private val userDataMapper = UserDataEntityMapper()

    override fun getDetails(): Observable<UserEntity> {
        return api.getUserDetails().flatMap { userData ->
            Observable.just(userDataMapper.mapFrom(userData))
        }
    }

    override fun updateProfile(data: UpdateProfileRequestData): Observable<UserEntity> {
        return api.updateProfile(data).flatMap { userData ->
            Observable.just(userDataMapper.mapFrom(userData))
        }
    }

    override fun changePassword(data: ChangePasswordRequestData): Observable<MessageData> {
        return api.changePassword(data)
    }

    override fun uploadAvatar(avatar: File): Observable<UserEntity> {
        // OkHttp's file RequestBody reads the file only when the body is written, so the file must
        // still exist at that point.
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), avatar)

        // The part is sent under the form field name avatar, with the local file name.
        val body = MultipartBody.Part.createFormData("avatar", avatar.name, requestFile)

        return api.uploadAvatar(body)
                .flatMap { userData ->
                    log(avatar.length().toString(), "upload_file 9")

                    Observable.just(userDataMapper.mapFrom(userData))
                }.doOnError {
                    // doOnError only logs, and the error still reaches the subscriber.
                    log(avatar.length().toString(), "upload_file 10 "+it)
                }


    }

    override fun deleteUser(): Observable<UserEntity> {
        return api.deleteUser().flatMap { userData ->
            Observable.just(userDataMapper.mapFrom(userData))
        }
    }

}
