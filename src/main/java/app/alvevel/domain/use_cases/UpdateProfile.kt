/*
 * Updates the user's profile. updateProfile stores the request object in a map under one key.
 * createObservable, reached through the base observable method, reads it back and passes it to the
 * user details repository, whose stream of the updated user is composed with the transformer.
 */
package app.alvevel.domain.use_cases

import app.alvevel.data.entities.UpdateProfileRequestData
import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_details.UserDetailsRepository
import io.reactivex.Observable

class UpdateProfile(
    transformer: Transformer<UserEntity>,
    private val userDetailsRepository: UserDetailsRepository
) : UseCase<UserEntity>(transformer) {

    companion object {
        private const val USER_DETAILS = "details"
    }

    fun updateProfile(userDetails: UpdateProfileRequestData): Observable<UserEntity> {
        val map = HashMap<String, Any>()
        map[USER_DETAILS] = userDetails

        return observable(map)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<UserEntity> {
        val userDetails = (data?.get(USER_DETAILS) as UpdateProfileRequestData)
        return userDetailsRepository.updateProfile(userDetails)
    }
}
