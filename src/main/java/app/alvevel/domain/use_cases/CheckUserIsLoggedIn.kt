/*
 * Use case that ignores its input map and simply forwards to UserCache.isUserLoggedIn, while the
 * transformer goes to the base UseCase.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.interactors.user_login.UserCache
import io.reactivex.Observable

class CheckUserIsLoggedIn(
    private val userCache: UserCache,
    transformer: Transformer<Boolean>
) : UseCase<Boolean>(transformer) {

    override fun createObservable(data: Map<String, Any>?): Observable<Boolean> {
        return this.userCache.isUserLoggedIn()
    }

}
