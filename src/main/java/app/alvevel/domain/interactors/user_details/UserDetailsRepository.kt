/*
 * The signed-in user's account: read and update the profile, change the password, upload an avatar
 * file and delete the user. Every call except the password change emits the resulting UserEntity.
 */
package app.alvevel.domain.interactors.user_details

import app.alvevel.data.entities.ChangePasswordRequestData
import app.alvevel.data.entities.MessageData
import app.alvevel.data.entities.UpdateProfileRequestData
import app.alvevel.domain.entities.UserEntity
import io.reactivex.Observable
import java.io.File

interface UserDetailsRepository {

    fun getDetails(): Observable<UserEntity>

    fun updateProfile(data: UpdateProfileRequestData): Observable<UserEntity>

    /**
     * Returns the server's message as it is, without a domain mapping.
     */
    fun changePassword(data: ChangePasswordRequestData): Observable<MessageData>

    fun uploadAvatar(avatar: File): Observable<UserEntity>

    fun deleteUser(): Observable<UserEntity>

}
