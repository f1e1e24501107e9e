/*
 * Use case that ignores its input and returns UserCache.getUser, so an empty Optional signals that
 * no user is cached.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Optional
import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_login.UserCache
import io.reactivex.Observable

class GetCachedUser(private val userCache: UserCache,
                    transformer: Transformer<Optional<UserEntity>>) :
    UseCase<Optional<UserEntity>>(transformer) {

    override fun createObservable(data: Map<String, Any>?): Observable<Optional<UserEntity>> {
        return this.userCache.getUser()
    }

}
