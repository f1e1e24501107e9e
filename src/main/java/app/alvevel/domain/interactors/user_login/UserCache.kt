/*
 * Contract for storing, checking, reading and clearing one signed-in user, where getUser wraps the
 * user in an Optional so that absence is a value rather than an error.
 */
package app.alvevel.domain.interactors.user_login

import app.alvevel.domain.common.Optional
import app.alvevel.domain.entities.UserEntity
import io.reactivex.Observable

interface UserCache {

    fun setUser(user: UserEntity): Observable<Boolean>

    fun isUserLoggedIn(): Observable<Boolean>

    fun getUser(): Observable<Optional<UserEntity>>

    fun removeUser(): Observable<Boolean>

}
