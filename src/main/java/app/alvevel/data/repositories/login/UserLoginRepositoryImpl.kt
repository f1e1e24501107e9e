/*
 * Logs in through the remote repository and stores each emitted user in UserCache only when its
 * access_token is non-null and non-empty. The user is passed on downstream either way, so callers
 * get it whether or not it was cached.
 */
package app.alvevel.data.repositories.login

import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_login.UserCache
import app.alvevel.domain.interactors.user_login.UserLoginRepository
import io.reactivex.Observable

class UserLoginRepositoryImpl(
        private val userLoginRemoteRepository: UserLoginRemoteRepository,
        private val userCache: UserCache
) : UserLoginRepository {

    override fun login(username: String, password: String): Observable<UserEntity> {
        return userLoginRemoteRepository.login(username, password).doOnNext { user ->
            // Only cache users that came back with a usable access token
            user.access_token?.takeIf { it.isNotEmpty() }?.let {
                userCache.setUser(user)
            }
        }
    }
}
