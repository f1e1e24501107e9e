package app.alvevel.domain.interactors.user_login

import app.alvevel.domain.entities.UserEntity
import io.reactivex.Observable

/**
 * Source of the login call that produces the signed-in user.
 */
interface UserLoginRepository {

    /**
     * Emits the signed-in user; a failed login arrives as an error.
     */
    fun login(username: String, password: String): Observable<UserEntity>

}
