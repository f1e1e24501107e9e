package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_details.UserDetailsRepository

import io.reactivex.Observable

/**
 * Get User Details use case that is a wrapper for returning user details
 */
class GetUserDetails(
    transformer: Transformer<UserEntity>,
    private val userDetailsRepository: UserDetailsRepository
) : UseCase<UserEntity>(transformer) {

    /**
     * Takes no input. The repository decides which user's details are returned.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<UserEntity> {
        return userDetailsRepository.getDetails()
    }

}
