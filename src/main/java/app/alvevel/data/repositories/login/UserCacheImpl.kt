/*
 * Keeps the logged-in user in DataProvider under the single key USER_KEY. setUser writes it,
 * isUserLoggedIn and getUser read it, and removeUser clears it.
 */
package app.alvevel.data.repositories.login

import app.alvevel.domain.common.Optional
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_login.UserCache
import app.alvevel.utils.tools.DataProvider
import io.reactivex.Observable
import javax.inject.Inject

class UserCacheImpl @Inject constructor(private val dataProvider: DataProvider) : UserCache {

    companion object {
        const val USER_KEY = "user"
    }

    override fun isUserLoggedIn(): Observable<Boolean> {
        val data: Any? = dataProvider.getData(USER_KEY)
        // A missing or non-UserEntity value counts as logged out, and the read happens when the
        // method is called, not on subscribe.
        return Observable.just(data is UserEntity)
    }

    override fun setUser(user: UserEntity): Observable<Boolean> {
        // The save happens right away, even if no one subscribes to the returned Observable.
        dataProvider.saveData(USER_KEY, user)
        return Observable.just(true)
    }

    override fun getUser(): Observable<Optional<UserEntity>> {
        // fromCallable delays the read until subscription, and a missing or wrong-typed value is
        // wrapped as null.
        return Observable.fromCallable {
            Optional.of(dataProvider.getData(USER_KEY) as? UserEntity)
        }
    }

    override fun removeUser(): Observable<Boolean> {
        dataProvider.cleanAll()
        dataProvider.removeData(USER_KEY)
        return Observable.just(true)
    }
}
