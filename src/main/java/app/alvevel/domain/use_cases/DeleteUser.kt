/*
 * Use case for deleting the current user, taking no input and emitting the UserEntity produced by
 * UserDetailsRepository.deleteUser.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_details.UserDetailsRepository
import io.reactivex.Observable

class DeleteUser(
    transformer: Transformer<UserEntity>,
    private val userDetailsRepository: UserDetailsRepository
) :
    UseCase<UserEntity>(transformer) {

    /**
     * Null is passed because createObservable never reads the map.
     */
    fun delete(): Observable<UserEntity> {
        return observable(null)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<UserEntity> {
        return userDetailsRepository.deleteUser()
    }
}
