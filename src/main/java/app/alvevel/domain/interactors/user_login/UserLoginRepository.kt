package app.alvevel.domain.interactors.user_login

import app.alvevel.domain.entities.UserEntity
import io.reactivex.Observable

/**
 * Source of the login call that produces the signed-in user.
 */
interface UserLoginRepository {

    /**
     * The result type is nullable, so subscribers must handle a null user.
     */
    fun login(username: String, password: String): Observable<UserEntity?>

}
