/*
 * Logs in against the Api by sending username and password as LoginRequestData, then converts the
 * returned user data into a domain UserEntity.
 */
package app.alvevel.data.repositories.login

import app.alvevel.data.api.Api
import app.alvevel.data.entities.LoginRequestData
import app.alvevel.data.mappers.UserDataEntityMapper
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_login.UserLoginRepository
import io.reactivex.Observable

class UserLoginRemoteRepository(private val api: Api) : UserLoginRepository {

    private val userDataMapper: UserDataEntityMapper = UserDataEntityMapper()

    override fun login(username: String, password: String): Observable<UserEntity> {
        // No caching happens here, because UserLoginRepositoryImpl does that.
        return api.login(LoginRequestData(username, password))
            .flatMap { Observable.just(userDataMapper.mapFrom(it)) }
    }
}
