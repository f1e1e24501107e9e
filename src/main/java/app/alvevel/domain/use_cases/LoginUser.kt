package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_login.UserLoginRepository

import io.reactivex.Observable

/**
 * Login User use case that is a wrapper for returning user details
 */
class LoginUser (
    transformer: Transformer<UserEntity>,
    private val userLoginRepository: UserLoginRepository
        ) : UseCase<UserEntity>(transformer) {

    /**
     * @param username and password are the arguments of the function
     * @return User @see [UserEntity] observable
     */
    fun login(username: String, password: String): Observable<UserEntity> {
        // Both credentials go into the map under private keys and are read back in
        // createObservable.
        val data = mutableMapOf<String, Any>()
        data[USERNAME] = username
        data[PASSWORD] = password
        return observable(data)
    }

    override fun createObservable(data: Map<String, Any>?): Observable<UserEntity> {
        val username = data?.get(USERNAME) as? String
        val password = data?.get(PASSWORD) as? String
        // The error is returned when the username or the password is null or empty.
        return if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
            Observable.error { IllegalArgumentException("Username/Password must be provided.") }
        } else {
            userLoginRepository.login(username, password)
        }
    }

    companion object {
        private const val USERNAME = "username"
        private const val PASSWORD = "password"
    }

}
