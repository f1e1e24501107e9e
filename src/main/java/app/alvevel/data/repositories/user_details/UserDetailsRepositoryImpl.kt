/*
 * Implements UserDetailsRepository by passing every method straight to
 * UserDetailsRemoteRepository, with no caching, mapping or error handling of its own, so each
 * Observable it returns is the remote one unchanged.
 */
package app.alvevel.data.repositories.user_details

import app.alvevel.data.entities.ChangePasswordRequestData
import app.alvevel.data.entities.MessageData
import app.alvevel.data.entities.UpdateProfileRequestData
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_details.UserDetailsRepository
import io.reactivex.Observable
import java.io.File

/**
 * This takes the concrete remote class rather than the interface, so only a
 * UserDetailsRemoteRepository can be supplied here.
 */
class UserDetailsRepositoryImpl(
        private val userDetailsRemoteRepository: UserDetailsRemoteRepository
) : UserDetailsRepository {

    override fun getDetails(): Observable<UserEntity> {
        return userDetailsRemoteRepository.getDetails()
    }

    override fun updateProfile(data: UpdateProfileRequestData): Observable<UserEntity> {
        return userDetailsRemoteRepository.updateProfile(data)
    }

    override fun changePassword(data: ChangePasswordRequestData): Observable<MessageData> {
        return userDetailsRemoteRepository.changePassword(data)
    }

    override fun uploadAvatar(avatar: File): Observable<UserEntity> {
        // The multipart wrapping of the file and the size logging happen in the remote repository.
        return userDetailsRemoteRepository.uploadAvatar(avatar)
    }

    override fun deleteUser(): Observable<UserEntity> {
        return userDetailsRemoteRepository.deleteUser()
    }


}
