package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.interactors.user_login.UserCache

import io.reactivex.Observable

/**
 * Logout User use case that is a wrapper for returning boolean status
 */
class LogOutUser (
    private val userCache: UserCache,
    transformer: Transformer<Boolean>
        ) : UseCase<Boolean>(transformer) {

    override fun createObservable(data: Map<String, Any>?): Observable<Boolean> {
        // The returned Boolean is whatever the user cache reports for removing the user.
        return userCache.removeUser()
    }

}
