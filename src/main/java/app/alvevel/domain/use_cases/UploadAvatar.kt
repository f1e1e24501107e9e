/*
 * Uploads a file as the user's avatar. upload puts the file in a map. createObservable, called
 * through observable, reads the file back, logs its length and hands it to the repository, which
 * emits the updated user.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_details.UserDetailsRepository
import com.meltadex.utils.tools.log
import io.reactivex.Observable
import java.io.File

class UploadAvatar(
    transformer: Transformer<UserEntity>,
    private val userDetailsRepository: UserDetailsRepository
) : UseCase<UserEntity>(transformer) {

    companion object {
        private const val AVATAR = "avatar"
    }

    fun upload(avatar: File
    ): Observable<UserEntity> {
        val map = HashMap<String, Any>()
        map[AVATAR] = avatar

        return observable(map)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<UserEntity> {
        val avatar = (data?.get(AVATAR) as? File)

        return if (avatar != null) {
            // File.length returns 0 for a file that does not exist, and here it is read when the
            // stream is built, before any upload runs.
            log(avatar.length().toString(), "upload_file 1")

            userDetailsRepository.uploadAvatar(avatar)
        } else
            Observable.error { IllegalArgumentException("File wrong.") }
    }
}
